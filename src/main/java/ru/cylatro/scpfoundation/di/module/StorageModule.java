/*
 * Provides the storage singletons: the preference wrapper over the default SharedPreferences, and
 * the Realm configuration behind every DbProvider.
 */
package ru.cylatro.scpfoundation.di.module;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.realm.RealmConfiguration;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

@Module
public class StorageModule {

    @Provides
    @Singleton
    MyPreferenceManager providesPreferencesManager(Context context) {
        return new MyPreferenceManager(context);
    }

    @Provides
    @Singleton
    RealmConfiguration providesRealmConfiguration() {
        // Renaming this file points the app at a new, empty database.
        return new RealmConfiguration.Builder().name("scp.realm").build();
    }

    @Provides
    @Singleton
    DbProviderFactory providesDbProviderFactory(RealmConfiguration configuration) {
        return new DbProviderFactory(configuration);
    }
}
