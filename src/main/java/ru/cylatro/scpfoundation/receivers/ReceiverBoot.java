/*
 * On any broadcast it receives, injects its dependency and asks MyNotificationManager to check the
 * alarm.
 */
package ru.cylatro.scpfoundation.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.manager.MyNotificationManager;

public class ReceiverBoot extends BroadcastReceiver {

    @Inject
    MyNotificationManager mMyNotificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system creates receivers, so fields are injected here, before the manager is used.
        MyApplication.getAppComponent().inject(this);
        mMyNotificationManager.checkAlarm();
    }
}
