/*
 * Tests the client's order screens end to end under Robolectric against the server replacement:
 * each order is booked through the same screens a user taps, then checked on screen and in its
 * Client_Order row in the local database. The helpers chain together. book walks from company card
 * to booking confirmation, catalogue closes the success dialog and waits for the order's status
 * column to read "1", and openOrder opens a row of My orders. The tests expect order ids 1001 and
 * 1002 for the first and second booking and read state through column by those ids. Changes made
 * on the server through console commands reach the app through sync.
 */
package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.TimeZone;

/** My orders: an order booked through the app, its detail, cancelling, review, recommendation, history. */
public class OrdersTest extends AppTest {

    /**
     * Runs before each test: a fresh server replacement and client 1 registered on the device, so
     * a booking goes straight on without the registration screens.
     */
    @Before
    public void registered() {
        server = Run.server();
        Run.registered();
    }

    /**
     * Builds the row's view with no view to reuse and passes the position as the id too, so the
     * list's item-click listener fires as it would for a tap.
     */
    static void click(AdapterView<?> list, int pos) {
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
    }

    /** Books the first free slot of the first service's first master at the company, as a user would. */
    static Master_Calendar_Ready book(int company) {
        Company_Card card = Run.card(Run.loaded(), company);
        card.findViewById(R.id.tv_scroll2).performClick();
        // Waits until the services task has finished (its field is cleared) and at least one
        // service is in box_service, so position 0 of the services list exists.
        Run.until(() -> card.myTaskGetService == null && Company_Card.box_service.size() > 0);
        click(card.findViewById(R.id.lv_get_service), 0);
        Client_Service_Choose service = Run.next(card, Client_Service_Choose.class);
        ListView masters = service.findViewById(R.id.lv_service_shoose);
        // Both master tasks must be done and the adapter set before row 0 of the masters list can
        // be clicked.
        Run.until(() -> service.myTaskGetMasterID == null && service.myTaskGetMaster == null && masters.getAdapter() != null);
        click(masters, 0);
        Master_Calendar calendar = Run.next(service, Master_Calendar.class);
        Master_Calendar_Choose choose = null;
        // No upper bound: months are scanned until a day with a slot that takes a click is found,
        // moving the calendar on with img_cal_r from the second pass.
        for (int month = 0; choose == null; month++) {
            if (month > 0) calendar.findViewById(R.id.img_cal_r).performClick();
            GridView grid = calendar.findViewById(R.id.calendar_grid);
            // the first day after today with free slots (today's may have passed)
            Calendar now = Calendar.getInstance();
            // Packs today as year*10000 + month*100 + day, so comparing two ints compares two
            // days; Calendar.MONTH counts from zero, hence the +1.
            int today = now.get(Calendar.YEAR) * 10000 + (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
            for (int i = 0; i < grid.getAdapter().getCount() && choose == null; i++) {
                // Builds the cell's view before the calendar's per-cell lists are read for index
                // i.
                grid.getAdapter().getView(i, null, grid);
                int day = calendar.cells_y.get(i) * 10000 + calendar.cells_m.get(i) * 100 + calendar.cells_d.get(i);
                // Skips cells with no free slots (kol_vo 0) and every day up to today, so a booked
                // slot can never already lie in the past.
                if (Master_Calendar.cal_box.get(i).kol_vo == 0 || day <= today) continue;
                click(grid, i);
                choose = Run.next(calendar, Master_Calendar_Choose.class);
                boolean picked = false;
                // performClick returns true only when a listener handled the click, so the loop
                // stops at the first slot toggle that accepts it.
                for (int k = 0; k < choose.count_tog && !picked; k++) picked = choose.mas_tog[k].performClick();
                // With no slot taken on this day, the search goes on at the next cell.
                if (!picked) choose = null;
            }
        }
        choose.findViewById(R.id.btn_rec).performClick();
        Master_Calendar_FIO fio = Run.next(choose, Master_Calendar_FIO.class);
        fio.ed_client_fio.setText("Иванова Анна");
        fio.ed_client_datebirth.setText("01.02.1990");
        fio.ed_client_mail.setText("anna@example.ru");
        fio.findViewById(R.id.btn_rec_fio).performClick();
        Master_Calendar_Ready ready = Run.next(fio, Master_Calendar_Ready.class);
        ready.findViewById(R.id.btn_rec_ready).performClick();
        // Confirms the dialog shown after the booking is sent; the order task starts only then.
        dialogOk();
        // Done once the order task has ended and the screen has reached dialog state 3, the
        // success dialog that catalogue closes.
        Run.until(() -> ready.myTaskOrder == null && ready.FLAG_DLG == 3);
        return ready;
    }

    /** A column of the order's row in the local database. */
    static String column(int id, String name) {
        // The id is passed as a bound argument, and try-with-resources closes the cursor on every
        // return.
        try (Cursor c = DBHelper.getDBconnect().rawQuery("select * from Client_Order where id_Order=?", new String[] {String.valueOf(id)})) {
            // Expects the row to exist: with none, the cursor stays before the first row and
            // getString throws.
            c.moveToFirst();
            return c.getString(c.getColumnIndexOrThrow(name));
        }
    }

    /** Closes the booking's success dialog; the catalogue it returns to syncs the order's STATUS_1. */
    static Main_Start catalogue(Master_Calendar_Ready ready, int id) {
        dialogOk();
        Main_Start start = Run.next(ready, Main_Start.class);
        // Status "1" in the local row means the sync started by the catalogue has stored the
        // server's reply.
        Run.until(() -> "1".equals(column(id, "status")));
        return start;
    }

    /**
     * Opens My orders from the catalogue and the order at list position pos; the returned detail
     * screen is built from the started intent.
     */
    static Client_Order_Choose openOrder(Main_Start start, int pos) {
        start.findViewById(R.id.tv_order).performClick();
        Client_Order orders = Run.next(start, Client_Order.class);
        click(orders.findViewById(R.id.list_order_c), pos);
        return Run.next(orders, Client_Order_Choose.class);
    }

    /** The background poll, as the alarm starts it. */
    static void sync() {
        // Starts the service once with flags 0 and start id 1, as the system would on an alarm.
        Robolectric.buildService(Net_Service.class).create().startCommand(0, 1);
    }

    /**
     * Acts on the most recent dialog only, so it must follow the click that shows the dialog.
     */
    static void dialogOk() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_next).performClick();
    }

    static String dialogText() {
        return Run.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_text);
    }

    @Test
    public void bookedOrderShowsInMyOrdersWithItsStatusAndTimeZoneDialog() {
        // a device outside the salon's zone (GMT+0300), whatever the host's zone
        TimeZone host = TimeZone.getDefault();
        // The default zone is process-wide, so the finally block restores the host's zone for
        // later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            Main_Start start = catalogue(book(0), 1001);
            start.findViewById(R.id.tv_order).performClick();
            Client_Order orders = Run.next(start, Client_Order.class);
            ListView list = orders.findViewById(R.id.list_order_c);
            assertEquals(1, list.getAdapter().getCount());
            assertEquals("Салон красоты «Лотос»", Run.text(list.getAdapter().getView(0, null, list), R.id.tv_company_name_item));

            click(list, 0);
            Client_Order_Choose detail = Run.next(orders, Client_Order_Choose.class);
            // The status text is matched with its trailing space.
            assertEquals("Доставлен ", Run.text(detail, R.id.tv_order_status_choose));
            assertEquals(column(1001, "rec_time_master"), Run.text(detail, R.id.tv_rec_time_choose));
            // the info icon tells the booked time in the device's zone
            assertEquals(View.VISIBLE, detail.img_order_choose_1.getVisibility());
            detail.img_order_choose_1.performClick();
            // The dialog must hold the device-zone date and time columns, while the detail screen
            // shows the salon's time from rec_time_master.
            assertTrue(dialogText().contains(column(1001, "rec_date") + " " + column(1001, "rec_time")));
        } finally {
            TimeZone.setDefault(host);
        }
    }

    @Test
    public void cancellingAnOrderFreesItsSlotOnTheServer() {
        Main_Start start = catalogue(book(0), 1001);
        // a cancel whose server is not found changes nothing
        Run.serverName("salon.invalid");
        Client_Order_Choose failed = openOrder(start, 0);
        failed.img_cansel_order.performClick();
        dialogOk();
        Run.until(() -> "Попробуйте отменить позже.".equals(Run.toast()));
        assertEquals("Доставлен ", Run.text(failed, R.id.tv_order_status_choose));
        assertEquals("1", column(1001, "status"));
        // null points the app back at the server's address for the rest of the test.
        Run.serverName(null);

        Client_Order_Choose detail = openOrder(start, 0);
        detail.img_cansel_order.performClick();
        dialogOk();
        Run.until(() -> "Ваш заказ успешно отменен".equals(Run.toast()));
        assertEquals("Отменен", Run.text(detail, R.id.tv_order_status_choose));
        assertEquals("-1", column(1001, "status"));
        // The server's order listing must show the cancel, not just the local row.
        assertTrue(server.console("orders").contains("(cancelled)"));
        // the same first free slot is offered and taken again
        book(0);
        assertEquals(column(1001, "rec_date_master"), column(1002, "rec_date_master"));
        assertEquals(column(1001, "rec_time_master"), column(1002, "rec_time_master"));
        // the cancelled order's row (white number), reused for the new order, shows its number in black
        start.findViewById(R.id.tv_order).performClick();
        ListView list = Run.next(start, Client_Order.class).findViewById(R.id.list_order_c);
        // Row 1 is the cancelled order, built fresh; the next line hands that same view back as
        // convertView for row 0 to check that the adapter resets the number's colour on reuse.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(Color.WHITE, ((TextView) row.findViewById(R.id.tv_id_n)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) list.getAdapter().getView(0, row, list).findViewById(R.id.tv_id_n)).getCurrentTextColor());
    }

    /** The salon marks the order done with a recommendation: the sync stores it and notifies, the detail shows it. */
    @Test
    public void doneOrderShowsTheSalonsRecommendation() {
        Main_Start start = catalogue(book(0), 1001);
        // The console marks order 1001 done with this recommendation text; the app learns it only
        // through sync.
        server.console("done 1001 Пейте больше воды");
        sync();
        Run.until(() -> "2".equals(column(1001, "status")));
        // Notification id 12 is the order-done one.
        assertTrue(SyncTest.text(SyncTest.notification(12)).startsWith("Заказ выполнен, "));
        Client_Order_Choose detail = openOrder(start, 0);
        assertEquals("Выполнен", Run.text(detail, R.id.tv_order_status_choose));
        // A done order cannot be cancelled, so the cancel icon is hidden.
        assertEquals(View.INVISIBLE, detail.img_cansel_order.getVisibility());
        detail.btn_recept.performClick();
        assertEquals("Пейте больше воды", dialogText());
    }

    @Test
    public void reviewNeedsADoneOrderAndSomeTextThenIsReadOnlyAndListedBySalon() {
        Main_Start start = catalogue(book(0), 1001);
        Client_Order_Choose detail = openOrder(start, 0);
        detail.ed_text_otziv.setText("Всё отлично, спасибо мастеру");
        detail.btn_otziv.performClick();
        // Refused while the order is only delivered, before any text check.
        assertEquals("Отзыв можно оставить только по выполненому заказу", Run.toast());

        server.console("done 1001 Пейте больше воды");
        sync();
        Run.until(() -> "2".equals(column(1001, "status")));
        Client_Order_Choose done = openOrder(start, 0);
        done.ed_text_otziv.setText("Супер");
        done.btn_otziv.performClick();
        // Now done, the order's review is refused for its short text.
        assertEquals("Извините, но текст отзыва не может быть таким коротким", Run.toast());
        // a review whose server is not found is not stored as sent
        Run.serverName("salon.invalid");
        done.ed_text_otziv.setText("Всё отлично, спасибо мастеру");
        done.btn_otziv.performClick();
        dialogOk();
        Run.until(() -> "Попробуйте отправить отзыв позже.".equals(Run.toast()));
        // With no reply, the rating column stays null, so the review can be sent again.
        assertEquals(null, column(1001, "otziv_ocenka"));
        Run.serverName(null);

        Client_Order_Choose again = openOrder(start, 0);
        // A four-star rating is chosen before the text is sent.
        again.img_star_4.performClick();
        again.ed_text_otziv.setText("Всё отлично, спасибо мастеру");
        again.btn_otziv.performClick();
        dialogOk();
        Run.until(() -> "4".equals(column(1001, "otziv_ocenka")));
        assertEquals("Ваш отзыв успешно отправлен. Спасибо", Run.toast());

        Client_Order_Choose sent = openOrder(start, 0);
        assertEquals("Ваш отзыв", Run.text(sent, R.id.tv_title_otziv));
        assertEquals("Всё отлично, спасибо мастеру", sent.ed_text_otziv.getText().toString());
        assertEquals(View.INVISIBLE, sent.btn_otziv.getVisibility());
        assertTrue(!sent.ed_text_otziv.isEnabled() && !sent.img_star_1.isEnabled());
        // Stars 1 to 4 are drawn from star and star 5 from star_, which shows the rating as sent.
        assertEquals(R.drawable.star, shadowOf(sent.img_star_4.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.star_, shadowOf(sent.img_star_5.getDrawable()).getCreatedFromResId());

        // Row 0 of the catalogue is the company of book(0); its reviews tab must list the review
        // just sent.
        click(start.findViewById(R.id.lv_get_master), 0);
        Company_Card card = Run.next(start, Company_Card.class);
        card.findViewById(R.id.tv_scroll5).performClick();
        Run.until(() -> card.myTaskOtziv == null);
        ListView reviews = card.findViewById(R.id.lv_get_otziv);
        assertEquals("Всё отлично, спасибо мастеру", Run.text(reviews.getAdapter().getView(0, null, reviews), R.id.tv_otziv_text));
    }

    @Test
    public void cancelledOrderMovesToHistoryAndCallsItsOwnSalonFromThere() {
        catalogue(book(0), 1001);
        // The second booking goes to catalogue row 1; the tests use the Main_Start returned by
        // this call.
        Main_Start start = catalogue(book(1), 1002);
        // Position 1 of My orders is order 1001, from the first booking.
        Client_Order_Choose lotos = openOrder(start, 1);
        lotos.img_order_history.performClick();
        // History is refused while the order is still delivered.
        assertEquals("Только выполненный или отмененный заказ можно перенести в историю. Проверьте статус позже", Run.toast());
        lotos.img_cansel_order.performClick();
        dialogOk();
        Run.until(() -> "-1".equals(column(1001, "status")));
        lotos.img_order_history.performClick();
        dialogOk();
        // Moving the order to history closes the detail screen and sets the row's history column
        // to "1".
        assertTrue(lotos.isFinishing());
        assertEquals("1", column(1001, "history"));

        start.findViewById(R.id.tv_order).performClick();
        Client_Order orders = Run.next(start, Client_Order.class);
        assertEquals(1, ((ListView) orders.findViewById(R.id.list_order_c)).getAdapter().getCount());
        start.findViewById(R.id.tv_order_history).performClick();
        Client_Order_History history = Run.next(start, Client_Order_History.class);
        ListView list = history.findViewById(R.id.list_order_c_h);
        assertEquals(1, list.getAdapter().getCount());
        click(list, 0);
        Client_Order_Choose old = Run.next(history, Client_Order_Choose.class);
        assertEquals("Отменен", Run.text(old, R.id.tv_order_status_choose));
        // the current list holds Гармония's order: the buttons must use the history's own order (Лотос)
        old.img_call.performClick();
        // Each button starts an intent; the call must dial the first company's number, not the one
        // of the order left in the current list.
        Intent dial = shadowOf(old).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+79031234567", dial.getDataString());
        old.img_whatsapp_c_o_ch.performClick();
        assertTrue(shadowOf(old).getNextStartedActivity().getDataString().startsWith("https://api.whatsapp.com/send/?phone=79031234567&"));
    }
}
