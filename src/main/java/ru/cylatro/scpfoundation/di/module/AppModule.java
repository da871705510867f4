/*
 * Supplies the Context given by MyApplication as a singleton to the providers that need one, such
 * as preferences and notifications.
 */
package ru.cylatro.scpfoundation.di.module;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final Context mContext;

    public AppModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    Context providesContext() {
        return mContext;
    }
}
