/*
 * Robolectric tests of the background poll. poll() takes the next alarm out of Robolectric's alarm
 * list and runs the Net_Service that its PendingIntent names, from create through destroy. The
 * tests then read Client_Message and Client_Order rows, posted notifications and Pref, and peek at
 * the alarm left after the poll. Alarms and rows come from Main's setup, OrdersTest.book or
 * order().
 */
package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The background sync: the alarm starts Net_Service, whose read_msg stores and notifies, reminds and reschedules. */
public class SyncTest extends AppTest {

    private void register() {
        server = Run.server();
        Run.registered();
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) Run.app().getSystemService(Context.ALARM_SERVICE));
    }

    /** Runs the service the next alarm starts, as the system does: start, then destroy after its stopSelf. */
    private static void poll() {
        // getNextScheduledAlarm removes the alarm it returns, so a later peekNextScheduledAlarm
        // does not see this one again and shows the one set afterwards.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        // Starts the service with the exact intent held by the alarm's PendingIntent;
        // startCommand(0, 1) passes no flags and start id 1.
        ServiceController<Net_Service> service = Robolectric.buildService(Net_Service.class,
                shadowOf(alarm.operation).getSavedIntent()).create().startCommand(0, 1);
        // The service must already have called stopSelf by the time startCommand returns, before
        // destroy is run.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    /**
     * Gives null when nothing was posted under that id without a tag, as the order test checks for
     * id 12.
     */
    static Notification notification(int id) {
        return shadowOf((NotificationManager) Run.app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    static String text(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private static int messages(String title) {
        // Counts Client_Message rows whose msg_title equals title, bound as a query parameter;
        // try-with-resources closes the cursor.
        try (Cursor c = DBHelper.getDBconnect().rawQuery("select * from Client_Message where msg_title=?", new String[] {title})) {
            return c.getCount();
        }
    }

    @Test
    public void alarmPollStoresAMessageNotifiesAndSchedulesTheNextPoll() {
        register();
        // Main's setup schedules the Net_Service alarm, as StartTest checks, and poll() then takes
        // that alarm.
        Robolectric.buildActivity(Main.class).setup();
        server.console("msg 1 Скидка | Скидка 20% на маникюр");
        poll();
        Run.until(() -> messages("Скидка") == 1);
        Notification n = notification(11);
        assertTrue(text(n).startsWith("Новое сообщение, "));
        // Masks the defaults bits: only DEFAULT_SOUND must be set, and other bits are ignored.
        assertEquals(Notification.DEFAULT_SOUND, n.defaults & Notification.DEFAULT_SOUND);
        // the next poll in Pref's TIME_REPEAT_NET_SERVICE (5) minutes
        ShadowAlarmManager.ScheduledAlarm next = alarms().peekNextScheduledAlarm();
        assertEquals(Net_Service.class.getName(), shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
        // With a delta of 5000 ms, triggerAtTime minus now must fall between 295,000 and 305,000
        // ms.
        assertEquals(5 * 60000, next.triggerAtTime - System.currentTimeMillis(), 5000);
    }

    @Test
    public void deliveredOrderReachesTheLocalOrderWithANotification() {
        register();
        OrdersTest.book(0);
        poll();
        Run.until(() -> "1".equals(OrdersTest.column(1001, "status")));
        assertTrue(text(notification(13)).startsWith("Обновлен статус заказа, "));
        assertNull(notification(12));
    }

    /** An order row as Master_Calendar_Ready.INSERT_TO_CLIENT_BD saves it, due the given minutes from now. */
    private static long order(int id, int minutes) {
        Date at = new Date(System.currentTimeMillis() + minutes * 60000L);
        ContentValues v = new ContentValues();
        v.put("id_company", 1);
        v.put("company_name", "Салон красоты «Лотос»");
        v.put("master_fio", "Иванова Мария Сергеевна");
        v.put("service_name", "Стрижка женская");
        v.put("rec_date", new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(at));
        v.put("rec_time", new SimpleDateFormat("HH:mm", Locale.getDefault()).format(at));
        v.put("id_Order", id);
        v.put("history", 0);
        v.put("status", 0);
        return DBHelper.getDBconnect().insert("Client_Order", null, v);
    }

    @Test
    public void reminderFiresSixToEightHoursBeforeAnAppointment() {
        register();
        // These are due in 7, 9 and 5 hours. Only the 7-hour order lies in the six-to-eight-hour
        // window, so only 1001 gets notify "1" and the others keep a null notify.
        order(1001, 7 * 60);
        order(1002, 9 * 60);
        order(1003, 5 * 60);
        Robolectric.buildActivity(Main.class).setup();
        poll();
        Run.until(() -> "1".equals(OrdersTest.column(1001, "notify")));
        assertNull(OrdersTest.column(1002, "notify"));
        assertNull(OrdersTest.column(1003, "notify"));
        Notification n = notification(204);
        assertEquals("Напоминание о записи", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The text must open with the order's own stored rec_date and rec_time, read back from its
        // row.
        assertTrue(text(n).startsWith("на " + OrdersTest.column(1001, "rec_date") + " в " + OrdersTest.column(1001, "rec_time") + ", "));
    }

    @Test
    public void unregisteredDeviceSkipsThePollButSchedulesTheNext() {
        // There is no register() here, and REG is set to 1 beforehand; the poll must leave REG at
        // 0 and still set a next alarm.
        Pref.getInstance(Run.app()).setREG(1);
        Robolectric.buildActivity(Main.class).setup();
        poll();
        assertEquals(0, Pref.getInstance(Run.app()).getREG());
        assertNotNull(alarms().peekNextScheduledAlarm());
    }
}
