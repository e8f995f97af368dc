/*
 * Schedules Net_Service to start interval milliseconds from now, using the most exact AlarmManager
 * call the device's Android version offers. For example, an interval of 60000 starts it one minute
 * later.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class SetUpAlarm {
    Context ctx;
    public SetUpAlarm(Context context,long interval) {
        ctx = context;

        Intent intent = new Intent(ctx, Net_Service.class);
        AlarmManager alarmManager = (AlarmManager)ctx.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(ctx, 0, intent, 0);
        // Cancelling the matching pending intent first leaves only one pending start of
        // Net_Service.
        alarmManager.cancel(pendingIntent);

        //запланировать запуск службы через interval мс
        if (Build.VERSION.SDK_INT >= 23) { //Android 6
            // An alarm-clock alarm fires at the exact time even in idle mode; the same pending
            // intent is passed as the show intent.
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + interval, pendingIntent), pendingIntent);
        } else if (Build.VERSION.SDK_INT >= 21) { //Android 5
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + interval, pendingIntent), pendingIntent);
        } else if (Build.VERSION.SDK_INT >= 19) { //Android 4.4
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, pendingIntent);
        } else { //ниже Android 4.4
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, pendingIntent);
        }
    }
}
