/*
 * Each getDbProvider call opens a new Realm instance from the shared configuration. The caller
 * owns that instance and must call close on the provider.
 */
package ru.cylatro.scpfoundation.db;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class DbProviderFactory {

    private final RealmConfiguration mRealmConfiguration;

    public DbProviderFactory(RealmConfiguration realmConfiguration) {
        mRealmConfiguration = realmConfiguration;
    }

    public DbProvider getDbProvider() {
        return new DbProvider(Realm.getInstance(mRealmConfiguration));
    }
}
