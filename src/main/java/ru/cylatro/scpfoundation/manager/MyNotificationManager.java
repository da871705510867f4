/*
 * Keeps a repeating broadcast alarm to ReceiverTimer in step with the notification preference.
 * checkAlarm can be called any number of times without piling up alarms.
 */
package ru.cylatro.scpfoundation.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import ru.cylatro.scpfoundation.receivers.ReceiverTimer;

public class MyNotificationManager {

    /**
     * Twelve hours, used both as the first delay and as the repeat interval.
     */
    private static final long CHECK_PERIOD = AlarmManager.INTERVAL_HALF_DAY;

    private final Context mContext;
    private final MyPreferenceManager mMyPreferenceManager;

    public MyNotificationManager(Context context, MyPreferenceManager myPreferenceManager) {
        mContext = context;
        mMyPreferenceManager = myPreferenceManager;
    }

    public void checkAlarm() {
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(mContext, ReceiverTimer.class);
        // With FLAG_NO_CREATE, getBroadcast returns null when no matching PendingIntent exists.
        // This probe must therefore run before the FLAG_UPDATE_CURRENT call below, which creates
        // one.
        boolean isAlarmSet = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_NO_CREATE) != null;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (mMyPreferenceManager.isNotificationEnabled()) {
            // Scheduling an existing alarm again would restart its first delay, so an alarm that
            // is already set is left alone.
            if (!isAlarmSet) {
                alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + CHECK_PERIOD, CHECK_PERIOD, pendingIntent);
            }
        } else {
            alarmManager.cancel(pendingIntent);
            // Cancelling the PendingIntent as well makes the next probe find nothing, so turning
            // notifications back on schedules the alarm again.
            pendingIntent.cancel();
        }
    }
}
