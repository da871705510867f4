/*
 * Sets up app-wide services when the process starts. It keeps the single dependency component in a
 * static field, which other classes reach through getAppComponent.
 */
package ru.cylatro.scpfoundation;

import android.app.Application;

import io.realm.Realm;
import ru.cylatro.scpfoundation.di.AppComponent;
import ru.cylatro.scpfoundation.di.DaggerAppComponent;
import ru.cylatro.scpfoundation.di.module.AppModule;
import timber.log.Timber;

public class MyApplication extends Application {

    private static AppComponent sAppComponent;

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        // This must run before the component is built, because the Realm configuration that the
        // component provides needs Realm to be initialized first.
        Realm.init(this);
        sAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }
}
