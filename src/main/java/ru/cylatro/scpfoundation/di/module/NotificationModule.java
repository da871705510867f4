/*
 * Provides the one MyNotificationManager, built from the app Context and the shared
 * MyPreferenceManager that decides whether its alarm is set or cancelled.
 */
package ru.cylatro.scpfoundation.di.module;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

@Module
public class NotificationModule {

    @Provides
    @Singleton
    MyNotificationManager providesNotificationManager(Context context, MyPreferenceManager preferenceManager) {
        return new MyNotificationManager(context, preferenceManager);
    }
}
