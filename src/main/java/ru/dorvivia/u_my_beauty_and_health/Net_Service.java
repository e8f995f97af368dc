/*
 * Background service that, on each start, constructs a Net_Manual with the application context and
 * the tag "Client_Net_Service" if Pref holds a registration id or a phone number, and otherwise
 * sets REG in Pref to 0. Either way it stops itself at once. Its onDestroy sets an alarm that
 * starts it again after the number of minutes Pref stores, so every stop schedules the next run.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Net_Service extends Service {

    public void onCreate() {
        super.onCreate();
    }

    /**
     * Scheduling happens here and not in onStartCommand, so the restart is set whenever the
     * service is torn down, including after stopSelf().
     */
    public void onDestroy() {
        REPEAT();
        super.onDestroy();
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // Net_Manual runs unless both checks hold: id_REG equals 0 and the phone is null or empty.
        // For example, id_REG 0 with phone "" resets REG, while id_REG 0 with a phone number set
        // still runs Net_Manual.
        if (!((Pref.getInstance(getApplicationContext()).getId_REG() == 0)
                && (Pref.getInstance(getApplicationContext()).getPHONE() == null
                || Pref.getInstance(getApplicationContext()).getPHONE().isEmpty()))) {
            try {
                new Net_Manual(getApplicationContext(), "Client_Net_Service");
                TimeUnit.MILLISECONDS.sleep(300); // небольшая пауза перед stopSelf()
            } catch (Exception ignored) {
            }
        } else {
            Pref.getInstance(getApplicationContext()).setREG(0);
        }

        // The service stops after every start. The next run comes from the alarm set in onDestroy.
        stopSelf();

        // START_STICKY asks the system to recreate the service if its process is killed, but
        // stopSelf() above has already ended this start.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start the service.
        return null;
    }

    // перезапуск сервиса через TIME_REPEAT_NET_SERVICE минут
    private void REPEAT() {
        Date now = new Date();
        long time = now.getTime();
        long interval = Pref.getInstance(getApplicationContext()).getTIME_REPEAT_NET_SERVICE(); // min
        // The interval is in minutes, so 15 gives 15 × 60000 = 900000 ms after the current
        // wall-clock time.
        long delay = interval * 60000;

        AlarmManager alarmManager;
        Intent intent1;
        PendingIntent pendingIntent;
        alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        intent1 = new Intent(getApplicationContext(), Net_Service.class); // в какой класс
        // FLAG_CANCEL_CURRENT with request code 0 cancels any matching earlier PendingIntent, so
        // repeated destroys keep one pending restart.
        pendingIntent = PendingIntent.getService(getApplicationContext(), 0, intent1, PendingIntent.FLAG_CANCEL_CURRENT);
        // RTC_WAKEUP uses wall-clock time and can wake the device to start the service.
        alarmManager.set(AlarmManager.RTC_WAKEUP, time + delay, pendingIntent);
    }
}
