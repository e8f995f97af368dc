/*
 * Drives the booking screens end to end under Robolectric against the replacement salon server.
 * Each test opens the first company's card as a registered client, then picks a service or a
 * master, finds a calendar day with slots, takes a time, fills the client form and places the
 * order. The static helpers chain in that order: each returns the next screen through Run.next,
 * and most pass Run.until a condition that the screen's task field is cleared. Results are read
 * from screen texts, toasts, the Client_Order table, the masters' busy lists in static boxes, and
 * the server's console.
 */
package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ToggleButton;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

/** Booking from the company card to a saved order: service first, master first, calendar, time slot, form, confirm. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookingTest extends AppTest {
    /**
     * Day and month are zero-padded, so date(b) gives text in the same form as the screens and the
     * stored rec_date column, and the two can be compared directly.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    /**
     * Indexed by getDayOfWeek().getValue() % 7. Monday to Saturday keep their values 1 to 6, and
     * Sunday's 7 becomes 0, which selects the first entry. Wednesday, for example, gives 3 and so
     * "Среда".
     */
    private static final String[] WEEK = {"Воскресение", "Понедельник", "Вторник", "Среда", "Четверг", "Пятница", "Суббота"};
    /**
     * Captured when the test instance is built, before card(String) changes the default, so
     * restoreZone can put back the runner's own zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Main_Start start;

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Uses GMT+03:00, the zone in which dayWithSlots and passedSlotIsRefused compute the company's
     * today, so client and company days coincide.
     */
    private Company_Card card() {
        return card("GMT+03:00");
    }

    /** The catalogue's first company, «Лотос» (GMT+0300), opened by a registered client whose device is in the given zone. */
    private Company_Card card(String clientZone) {
        // The device zone is set before the app is set up and any screen is opened.
        TimeZone.setDefault(TimeZone.getTimeZone(clientZone));
        Run.registered();
        // Kept in the inherited field, so AppTest's stopServer stops it after the test.
        server = Run.server();
        start = Run.loaded();
        // Position 0 opens the first company of the loaded catalogue.
        return Run.card(start, 0);
    }

    static void click(ListView list, int position) {
        Run.click(list, position);
    }

    static Client_Service_Choose service(Company_Card card, int position) {
        // Opens the services tab. The condition then asks for the card's service task to be
        // cleared and exactly four services listed before a row is clicked.
        card.findViewById(R.id.tv_scroll2).performClick();
        Run.until(() -> card.myTaskGetService == null && Company_Card.box_service.size() == 4);
        click(card.findViewById(R.id.lv_get_service), position);
        Client_Service_Choose choose = Run.next(card, Client_Service_Choose.class);
        // Both the master-id task and the master-list task of the chooser must be cleared before
        // the chooser is returned.
        Run.until(() -> choose.myTaskGetMasterID == null && choose.myTaskGetMaster == null);
        return choose;
    }

    static Client_Master_Choose master(Company_Card card, int position) {
        card.findViewById(R.id.tv_scroll3).performClick();
        // Opens the masters tab; the company is expected to list exactly three masters.
        Run.until(() -> card.myTaskGetMaster == null && Company_Card.box_master.size() == 3);
        click(card.findViewById(R.id.lv_company_master), position);
        Client_Master_Choose choose = Run.next(card, Client_Master_Choose.class);
        // Waits for the chosen master's services to be cleared and at least one to be in
        // box_service_2.
        Run.until(() -> choose.myTaskGetService == null && Client_Master_Choose.box_service_2.size() > 0);
        return choose;
    }

    /** Draws every cell, as the grid does, so each cell gets its slot count. */
    static void draw(Master_Calendar cal) {
        GridView grid = cal.findViewById(R.id.calendar_grid);
        // Each position gets a fresh view (null convertView), so every cell is built anew against
        // the current month.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) grid.getAdapter().getView(i, null, grid);
    }

    static String date(Calendar_Box b) {
        // LocalDate.of accepts months 1 to 12 only, so this throws unless the box's month is
        // stored 1-based.
        return LocalDate.of(b.year, b.month, b.day).format(DAY);
    }

    /** The first cell after the company's today with slots, moving to the next month when needed. */
    static int dayWithSlots(Master_Calendar cal) {
        return dayWithSlots(cal, d -> true);
    }

    static int dayWithSlots(Master_Calendar cal, java.util.function.Predicate<LocalDate> fits) {
        // The cut-off day is the company's, in GMT+03:00, not the device's. A client in GMT-10:00
        // therefore gets the same first bookable day as one in the salon's zone.
        String today = LocalDate.now(ZoneId.of("GMT+03:00")).format(DAY);
        // Searches the shown month and at most one following month.
        for (int month = 0; month < 2; month++) {
            draw(cal);
            for (int i = 0; i < 42; i++) {
                Calendar_Box b = Master_Calendar.cal_box.get(i);
                LocalDate d = LocalDate.of(b.year, b.month, b.day);
                // The day must be strictly after today, so today is skipped even when it still has
                // slots.
                if (b.kol_vo > 0 && d.isAfter(LocalDate.parse(today, DAY)) && fits.test(d)) return i;
            }
            // The right arrow moves the calendar one month on. The next round redraws the cells
            // before reading cal_box again.
            cal.findViewById(R.id.img_cal_r).performClick();
        }
        throw new AssertionError("no day with slots");
    }

    static Master_Calendar_Choose day(Master_Calendar cal, int cell) {
        GridView grid = cal.findViewById(R.id.calendar_grid);
        // The cell is clicked with its own freshly built view, and the cell index serves as both
        // position and id.
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, cell);
        return Run.next(cal, Master_Calendar_Choose.class);
    }

    static ToggleButton firstFree(Master_Calendar_Choose choose) {
        // Takes the first visible, enabled toggle in mas_tog order, so a test gets the earliest
        // slot the screen offers.
        for (ToggleButton t : choose.mas_tog) if (t.getVisibility() == View.VISIBLE && t.isEnabled()) return t;
        throw new AssertionError("no free slot");
    }

    static ToggleButton slot(Master_Calendar_Choose choose, String time) {
        // Matches by the toggle's on-text, the slot's time such as "10:00", and looks at visible
        // toggles only.
        for (ToggleButton t : choose.mas_tog) if (t.getVisibility() == View.VISIBLE && t.getTextOn().toString().equals(time)) return t;
        throw new AssertionError("no slot " + time);
    }

    static Master_Calendar_Ready form(Master_Calendar_Choose choose) {
        // The record button opens the client form. It needs a slot chosen first, as the zone test
        // shows with its toast.
        choose.findViewById(R.id.btn_rec).performClick();
        Master_Calendar_FIO fio = Run.next(choose, Master_Calendar_FIO.class);
        ((EditText) fio.findViewById(R.id.ed_client_fio)).setText("Котова Ирина");
        ((EditText) fio.findViewById(R.id.ed_client_datebirth)).setText("12.05.1990");
        ((EditText) fio.findViewById(R.id.ed_client_mail)).setText("irina@example.ru");
        fio.findViewById(R.id.btn_rec_fio).performClick();
        return Run.next(fio, Master_Calendar_Ready.class);
    }

    static void order(Master_Calendar_Ready ready) {
        ready.findViewById(R.id.btn_rec_ready).performClick();
        // The confirm dialog's next button sends the order; the caller then waits for the order
        // task to be cleared.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_next).performClick();
        Run.until(() -> ready.myTaskOrder == null);
    }

    static Cursor savedOrder() {
        Cursor c = DBHelper.getDBconnect().rawQuery("select * from Client_Order", null);
        // Exactly one row must exist, so an order saved twice or not at all fails here.
        assertEquals(1, c.getCount());
        c.moveToFirst();
        return c;
    }

    static String col(Cursor c, String name) {
        // getColumnIndexOrThrow fails on a missing column instead of returning -1 and reading a
        // wrong one.
        return c.getString(c.getColumnIndexOrThrow(name));
    }

    private static boolean busy(Box_Master m, String date, String time) throws Exception {
        for (int k = 0; k < m.json_mas_date.length(); k++) {
            // json_mas_date and json_mas_time_free_buzy are parallel arrays, and index k of the
            // second holds the busy times of date k. The time is quoted so that it matches one
            // whole JSON string element. A date not in the list counts as not busy.
            if (m.json_mas_date.getString(k).equals(date)) return m.json_mas_time_free_buzy.getJSONArray(k).toString().contains("\"" + time + "\"");
        }
        return false;
    }

    /** Jobs 6, 12, 13, 15, 16: a priced service, its second master, a day, a slot, the form, the order; pictures on the way. */
    @Test
    public void serviceFirstBookingIsSavedForTheChosenMasterAndCounted() throws Exception {
        Company_Card card = card();
        Run.picture(start, "catalogue");
        Run.picture(card, "company_card");
        Client_Service_Choose choose = service(card, 0);
        assertEquals("Стрижка женская", Run.text(choose, R.id.tv_service_choose_name));
        choose.findViewById(R.id.btn_service_choose_info).performClick();
        assertEquals("Мытьё головы, стрижка и укладка. Около часа.", Run.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_text));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_next).performClick();
        ListView masters = choose.findViewById(R.id.lv_service_shoose);
        // The first service has two masters, and the second row is Смирнов.
        assertEquals(2, masters.getAdapter().getCount());
        assertEquals("Смирнов", Run.text(masters.getAdapter().getView(1, null, masters), R.id.tv_master_surname));

        click(masters, 1);
        Master_Calendar cal = Run.next(choose, Master_Calendar.class);
        int cell = dayWithSlots(cal);
        Run.picture(cal, "calendar");
        Calendar_Box b = Master_Calendar.cal_box.get(cell);
        Master_Calendar_Choose slots = day(cal, cell);
        ToggleButton slot = firstFree(slots);
        slot.performClick();
        String time = slot.getTextOn().toString();
        assertTrue(slot.isChecked());
        // Checking a slot turns its text color_red.
        assertEquals(Run.app().getResources().getColor(R.color.color_red), slot.getCurrentTextColor());
        // The selected slot is echoed as "date time".
        assertEquals(date(b) + " " + time, Run.text(slots, R.id.tv_rec_date));

        Master_Calendar_Ready ready = form(slots);
        // The first master's busy list is saved before the order, so the test can show later that
        // only the booked master's list changed.
        String other = Client_Service_Choose.box_master_2.get(0).json_mas_time_free_buzy.toString();
        assertEquals("Смирнов Олег Викторович", Run.text(ready, R.id.tv_fio_ready));
        // The price shown on the confirm screen is the first service's full price, 1500.
        assertEquals("1500", Run.text(ready, R.id.tv_service_cost));
        order(ready);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(Run.text(done.getWindow().getDecorView(), R.id.tv_dialog_text).startsWith("Ваша запись успешно создана."));

        Cursor c = savedOrder();
        // Master 13 and service 101 are the replacement server's ids for Смирнов and «Стрижка
        // женская».
        assertEquals(13, c.getInt(c.getColumnIndexOrThrow("id_master")));
        assertEquals(101, c.getInt(c.getColumnIndexOrThrow("id_service")));
        assertEquals(date(b), col(c, "rec_date"));
        assertEquals(time, col(c, "rec_time"));
        // The weekday is stored as the name from WEEK for the booked day, by the same % 7 rule.
        assertEquals(WEEK[LocalDate.of(b.year, b.month, b.day).getDayOfWeek().getValue() % 7], col(c, "rec_week"));
        // The server's own order log must carry the master, service, date and time, not only the
        // local table.
        assertTrue(server.console("orders").contains("master 13: Стрижка женская, " + date(b) + " " + time));
        // The order's busy slots go to the booked master's row, so the slot is disabled when the day opens again.
        assertTrue(busy(Client_Service_Choose.box_master_2.get(1), date(b), time));
        assertEquals(other, Client_Service_Choose.box_master_2.get(0).json_mas_time_free_buzy.toString());
        // Opening the same cell again builds a new slot screen, where the booked time must now be
        // disabled.
        assertFalse(slot(day(cal, cell), time).isEnabled());

        done.findViewById(R.id.dialog_btn_next).performClick();
        Main_Start back = Run.next(ready, Main_Start.class);
        // Closing the success dialog returns to the start screen, which now counts one order.
        assertEquals("1", Run.text(back, R.id.tv_count_order));
    }

    /** Job 8 and id_n from Client_Master_Choose: the third master's service is booked for that master. */
    @Test
    public void masterFirstBookingGoesToTheBookedMaster() throws Exception {
        // Position 2 is the third of the card's three masters.
        Client_Master_Choose choose = master(card(), 2);
        assertEquals("Смирнов", Run.text(choose, R.id.tv_surname_choose));
        ListView services = choose.findViewById(R.id.lv_master_shoose);
        assertEquals(2, services.getAdapter().getCount());
        // This master lists two services, the first being «Стрижка мужская» at 800.
        assertEquals("Стрижка мужская", Run.text(services.getAdapter().getView(0, null, services), R.id.tv_service_name));
        click(services, 0);
        Master_Calendar cal = Run.next(choose, Master_Calendar.class);
        Calendar_Box b = Master_Calendar.cal_box.get(dayWithSlots(cal));
        // The box's id is used as its grid position here.
        Master_Calendar_Choose slots = day(cal, b.id);
        ToggleButton slot = firstFree(slots);
        slot.performClick();
        Master_Calendar_Ready ready = form(slots);
        assertEquals("Стрижка мужская", Run.text(ready, R.id.tv_service_name));
        assertEquals("800", Run.text(ready, R.id.tv_service_cost));
        String other = Company_Card.box_master.get(0).json_mas_time_free_buzy.toString();
        order(ready);

        Cursor c = savedOrder();
        assertEquals(13, c.getInt(c.getColumnIndexOrThrow("id_master")));
        assertEquals(102, c.getInt(c.getColumnIndexOrThrow("id_service")));
        assertEquals(date(b) + " " + slot.getTextOn(), col(c, "rec_date") + " " + col(c, "rec_time"));
        // The busy time goes to box_master position 2, the master the booking started from.
        assertTrue(busy(Company_Card.box_master.get(2), date(b), slot.getTextOn().toString()));
        assertEquals(other, Company_Card.box_master.get(0).json_mas_time_free_buzy.toString());
    }

    /** Job 7 from the services tab, job 9 on the confirm screen: a category's sub-service, its master, its promotion price. */
    @Test
    public void categoryFromServicesLeadsToSubServiceMastersAndPromotionPrice() {
        Company_Card card = card();
        card.findViewById(R.id.tv_scroll2).performClick();
        Run.until(() -> card.myTaskGetService == null && Company_Card.box_service.size() == 4);
        // Position 2 in the services list is a category, which opens the sub-category screen
        // instead of the master chooser.
        click(card.findViewById(R.id.lv_get_service), 2);
        Client_Service_Sub sub = Run.next(card, Client_Service_Sub.class);
        Run.until(() -> sub.taskGetServiceSub == null);
        assertEquals("Ногтевой сервис:", Run.text(sub, R.id.tv_service_sub_name));
        ListView cats = sub.findViewById(R.id.lv_service_sub);
        assertEquals(2, cats.getAdapter().getCount());
        assertEquals("Маникюр", Run.text(cats.getAdapter().getView(0, null, cats), R.id.tv_service_name));
        click(cats, 0);
        Client_Service_Sub2 sub2 = Run.next(sub, Client_Service_Sub2.class);
        Run.until(() -> sub2.taskGetServiceSub2 == null);
        ListView items = sub2.findViewById(R.id.lv_service_sub2);
        assertEquals(3, items.getAdapter().getCount());
        // The list shows 900 for the first manicure; the confirm screen later shows 750 with 900
        // as the old price.
        assertEquals("900", Run.text(items.getAdapter().getView(0, null, items), R.id.tv_service_cost));
        click(items, 0);
        Client_Service_Choose choose = Run.next(sub2, Client_Service_Choose.class);
        Run.until(() -> choose.myTaskGetMasterID == null && choose.myTaskGetMaster == null);
        assertEquals("Маникюр классический", Run.text(choose, R.id.tv_service_choose_name));
        choose.findViewById(R.id.btn_service_choose_info).performClick();
        assertEquals("Обрезной маникюр без покрытия.", Run.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_text));
        ListView masters = choose.findViewById(R.id.lv_service_shoose);
        assertEquals(1, masters.getAdapter().getCount());
        assertEquals("Петрова", Run.text(masters.getAdapter().getView(0, null, masters), R.id.tv_master_surname));

        click(masters, 0);
        Master_Calendar cal = Run.next(choose, Master_Calendar.class);
        Master_Calendar_Choose slots = day(cal, dayWithSlots(cal));
        firstFree(slots).performClick();
        Master_Calendar_Ready ready = form(slots);
        assertEquals("Маникюр классический", Run.text(ready, R.id.tv_service_name));
        assertEquals("750", Run.text(ready, R.id.tv_service_cost));
        assertEquals("900", Run.text(ready, R.id.tv_service_cost_old));
        assertEquals("По акции: ", Run.text(ready, R.id.tv_po_akcii));
        ((EditText) ready.findViewById(R.id.ed_promo_code)).setText("SKIDKA10");
        ready.findViewById(R.id.btn_promo_code_apply).performClick();
        // A promo code on a promotion-priced service is refused at once with a toast.
        assertEquals("Нельзя применять промо-код к услуге по Акции.", Run.toast());
    }

    /** Job 7 from the masters tab and id_n from Client_Service_Sub2: a category's sub-service booked for the second master. */
    @Test
    public void categoryFromMasterBooksTheSubServiceForThatMaster() throws Exception {
        Client_Master_Choose choose = master(card(), 1);
        // The master's first service row is a category, so it opens the sub-category screen.
        click(choose.findViewById(R.id.lv_master_shoose), 0);
        Client_Service_Sub sub = Run.next(choose, Client_Service_Sub.class);
        Run.until(() -> sub.taskGetServiceSub == null);
        click(sub.findViewById(R.id.lv_service_sub), 1);
        Client_Service_Sub2 sub2 = Run.next(sub, Client_Service_Sub2.class);
        Run.until(() -> sub2.taskGetServiceSub2 == null);
        assertEquals("Педикюр", Run.text(sub2, R.id.tv_service_name_sub2));
        // A sub-service picked after a master goes straight to the calendar, skipping the master
        // chooser.
        click(sub2.findViewById(R.id.lv_service_sub2), 1);
        Master_Calendar cal = Run.next(sub2, Master_Calendar.class);
        Calendar_Box b = Master_Calendar.cal_box.get(dayWithSlots(cal));
        Master_Calendar_Choose slots = day(cal, b.id);
        ToggleButton slot = firstFree(slots);
        slot.performClick();
        Master_Calendar_Ready ready = form(slots);
        assertEquals("Петрова Мария Игоревна", Run.text(ready, R.id.tv_fio_ready));
        assertEquals("Педикюр аппаратный", Run.text(ready, R.id.tv_service_name));
        assertEquals("1800", Run.text(ready, R.id.tv_service_cost));
        String other = Company_Card.box_master.get(0).json_mas_time_free_buzy.toString();
        order(ready);

        Cursor c = savedOrder();
        // Master 12 is the card's second master, Петрова, the one chosen at the start.
        assertEquals(12, c.getInt(c.getColumnIndexOrThrow("id_master")));
        assertEquals("Педикюр аппаратный", col(c, "service_name"));
        assertTrue(busy(Company_Card.box_master.get(1), date(b), slot.getTextOn().toString()));
        assertEquals(other, Company_Card.box_master.get(0).json_mas_time_free_buzy.toString());
    }

    /** Job 12: slot counts per day, next and previous month, today, and the warning on a day without slots. */
    @Test
    public void calendarCountsSlotsMovesMonthsAndWarnsOnEmptyDay() {
        Client_Service_Choose choose = service(card(), 0);
        click(choose.findViewById(R.id.lv_service_shoose), 0);
        Master_Calendar cal = Run.next(choose, Master_Calendar.class);
        String today = Run.text(cal, R.id.tv_day);
        // Master 11 works 10:00 to 19:00 in 60-minute slots on weekdays.
        Calendar_Box b = Master_Calendar.cal_box.get(dayWithSlots(cal, d -> d.getDayOfWeek().getValue() <= 5));
        GridView grid = cal.findViewById(R.id.calendar_grid);
        // The hours 10:00 to 19:00 in 60-minute slots give 10, 11 … 18, which is nine slots.
        assertEquals("9", Run.text(grid.getAdapter().getView(b.id, null, grid), R.id.textpart1));

        // Today is pressed first, so the arrows below count from the current month.
        cal.findViewById(R.id.btnToday).performClick();
        // This uses the default zone, GMT+03:00 as set by card(), so it matches the calendar's
        // month.
        LocalDate now = LocalDate.now();
        cal.findViewById(R.id.img_cal_r).performClick();
        // Month names are compared in the genitive form the header shows, indexed by month value
        // minus one.
        assertTrue(Run.text(cal, R.id.tv_day).endsWith(new String[] {"ЯНВАРЯ", "ФЕВРАЛЯ", "МАРТА", "АПРЕЛЯ", "МАЯ", "ИЮНЯ",
                "ИЮЛЯ", "АВГУСТА", "СЕНТЯБРЯ", "ОКТЯБРЯ", "НОЯБРЯ", "ДЕКАБРЯ"}[now.plusMonths(1).getMonthValue() - 1]));
        assertEquals("" + now.plusMonths(1).getYear(), Run.text(cal, R.id.tv_year));
        cal.findViewById(R.id.img_cal_l).performClick();
        // Two left clicks from next month land on the previous month, whose year can differ across
        // New Year.
        cal.findViewById(R.id.img_cal_l).performClick();
        assertEquals("" + now.minusMonths(1).getYear(), Run.text(cal, R.id.tv_year));
        cal.findViewById(R.id.btnToday).performClick();
        // Pressing Today again must restore the header shown when the calendar opened.
        assertEquals(today, Run.text(cal, R.id.tv_day));

        // The first cell is a day of the previous month: past, so without slots.
        draw(cal);
        // Cell 0 lies in the previous month, so the click must give the no-slots toast and start
        // no screen.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals("На эту дату нет записей. Выбирите дату с числом в левом углу.", Run.toast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(cal).getNextStartedActivity());
    }

    /** CELL_FILL across new year: December's trailing cells are January of the next year (slots shown), January's leading ones December of the last. */
    @Test
    public void decemberCalendarShowsJanuaryOfTheNextYear() throws Exception {
        Client_Service_Choose choose = service(card(), 0);
        // Position 1 picks the second master, whose dates are read from box_master_2 index 1
        // below.
        click(choose.findViewById(R.id.lv_service_shoose), 1);
        Master_Calendar cal = Run.next(choose, Master_Calendar.class);
        while (!Run.text(cal, R.id.tv_day).endsWith("ДЕКАБРЯ")) cal.findViewById(R.id.img_cal_r).performClick();
        int year = Integer.parseInt(Run.text(cal, R.id.tv_year));
        JSONArray dates = Client_Service_Choose.box_master_2.get(1).json_mas_date;
        for (String month : new String[] {"ДЕКАБРЯ", "ЯНВАРЯ"}) {
            assertTrue(Run.text(cal, R.id.tv_day).endsWith(month));
            draw(cal);
            for (Calendar_Box b : Master_Calendar.cal_box) {
                LocalDate d = LocalDate.of(b.year, b.month, b.day);
                // Cells of type 3 under December must carry the next year, and cells of type 1
                // under January the December year.
                if (b.type == 3 && month.equals("ДЕКАБРЯ")) assertEquals(year + 1, b.year);
                if (b.type == 1 && month.equals("ЯНВАРЯ")) assertEquals(year, b.year);
                // week is stored with Sunday as 0, the same % 7 rule as WEEK.
                assertEquals(d.getDayOfWeek().getValue() % 7, b.week);
                // A cell shows slots exactly when the master's date list contains its date; a
                // failure names the ISO date.
                assertEquals(d.toString(), dates.toString().contains(date(b)), b.kol_vo > 0);
            }
            cal.findViewById(R.id.img_cal_r).performClick();
        }
    }

    /** Job 13 and the weekday rule: a client 13 hours behind the salon sees the zone dialog and gets the order in their own day and weekday. */
    @Test
    public void clientInAnotherZoneGetsConvertedTimeAndWeekday() {
        // The client is at GMT-10:00 and the salon at GMT+03:00, so the client runs 13 hours
        // behind.
        Client_Service_Choose choose = service(card("GMT-10:00"), 0);
        click(choose.findViewById(R.id.lv_service_shoose), 1);
        Master_Calendar cal = Run.next(choose, Master_Calendar.class);
        // A day whose previous day is not Sunday, so that the client's weekday cannot be the default "Воскресение".
        Calendar_Box b = Master_Calendar.cal_box.get(dayWithSlots(cal, d -> d.getDayOfWeek().getValue() != 1));
        Master_Calendar_Choose slots = day(cal, b.id);
        // The time-zone panel has a non-zero height only when the zones differ.
        assertTrue(slots.findViewById(R.id.lay_timezone).getLayoutParams().height != 0);
        slots.findViewById(R.id.btn_timezone).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog shows the 13-hour gap as "13:00".
        assertEquals("13:00", Run.text(dialog, R.id.tv_timezone_raznica_time));
        assertTrue(Run.text(dialog, R.id.tv_timezone_text_top).contains("Москва"));
        dialog.findViewById(R.id.btn_timezone_ok).performClick();

        slots.findViewById(R.id.btn_rec).performClick();
        // Pressing record before choosing a slot gives a toast and opens nothing.
        assertEquals("Вы не указали время консультации", Run.toast());
        ToggleButton slot = firstFree(slots);
        slot.performClick();
        java.time.LocalDateTime master = java.time.LocalDateTime.of(LocalDate.of(b.year, b.month, b.day),
                java.time.LocalTime.parse(slot.getTextOn()));
        // A 10:00 slot at the salon, for example, is 21:00 of the previous day for the client.
        java.time.LocalDateTime client = master.minusHours(13);
        assertEquals(client.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")), Run.text(slots, R.id.tv_rec_date_timezone));
        order(form(slots));

        Cursor c = savedOrder();
        // The salon's date, time and weekday go to the _master columns, and the client's converted
        // values to the plain ones.
        assertEquals(master.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")), col(c, "rec_date_master") + " " + col(c, "rec_time_master"));
        assertEquals(WEEK[master.getDayOfWeek().getValue() % 7], col(c, "rec_week_master"));
        assertEquals(client.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")), col(c, "rec_date") + " " + col(c, "rec_time"));
        assertEquals(WEEK[client.getDayOfWeek().getValue() % 7], col(c, "rec_week"));
    }

    /** Job 13: a slot of a past day, which the schedule still lists, is refused. */
    @Test
    public void passedSlotIsRefused() {
        Client_Service_Choose choose = service(card(), 0);
        click(choose.findViewById(R.id.lv_service_shoose), 1);
        Master_Calendar cal = Run.next(choose, Master_Calendar.class);
        // Past is judged against the salon's today.
        LocalDate today = LocalDate.now(ZoneId.of("GMT+03:00"));
        int cell = -1;
        // Searches the current month and, if nothing is found there, the previous one.
        for (int month = 0; month < 2 && cell < 0; month++) {
            if (month > 0) cal.findViewById(R.id.img_cal_l).performClick();
            draw(cal);
            for (int i = 0; i < 42; i++) {
                Calendar_Box b = Master_Calendar.cal_box.get(i);
                // The loop keeps overwriting cell, so the latest past day with slots in the month
                // is used.
                if (b.kol_vo > 0 && LocalDate.of(b.year, b.month, b.day).isBefore(today)) cell = i;
            }
        }
        Master_Calendar_Choose slots = day(cal, cell);
        firstFree(slots).performClick();
        slots.findViewById(R.id.btn_rec).performClick();
        // The slot is shown and can be checked, but recording it is refused with a toast.
        assertEquals("Нельзя записаться на прошедшее время", Run.toast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(slots).getNextStartedActivity());
    }

    /** Job 15: the client data form refuses empty fields, a wrong date and an e-mail without "@". */
    @Test
    public void clientFormChecksFieldsDateAndMail() {
        Client_Service_Choose choose = service(card(), 0);
        click(choose.findViewById(R.id.lv_service_shoose), 0);
        Master_Calendar cal = Run.next(choose, Master_Calendar.class);
        Master_Calendar_Choose slots = day(cal, dayWithSlots(cal));
        firstFree(slots).performClick();
        slots.findViewById(R.id.btn_rec).performClick();
        Master_Calendar_FIO fio = Run.next(slots, Master_Calendar_FIO.class);
        EditText name = fio.findViewById(R.id.ed_client_fio), birth = fio.findViewById(R.id.ed_client_datebirth),
                mail = fio.findViewById(R.id.ed_client_mail);
        // All fields are empty, so the first check refuses.
        fio.findViewById(R.id.btn_rec_fio).performClick();
        assertEquals("Не все поля заполнены", Run.toast());
        name.setText("Котова Ирина");
        // An ISO-style date is refused; the form wants dd.MM.yyyy.
        birth.setText("1990-05-12");
        mail.setText("irina@example.ru");
        fio.findViewById(R.id.btn_rec_fio).performClick();
        assertEquals("Некорректно указана дата", Run.toast());
        birth.setText("12.05.1990");
        // A mail with a space but no "@" is refused, and no screen starts.
        mail.setText("irina example.ru");
        fio.findViewById(R.id.btn_rec_fio).performClick();
        assertEquals("Некорректно указан e-mail", Run.toast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(fio).getNextStartedActivity());
        // A space after "@" is accepted, and the stored mail has the space removed.
        mail.setText("irina@ example.ru");
        fio.findViewById(R.id.btn_rec_fio).performClick();
        Master_Calendar_Ready ready = Run.next(fio, Master_Calendar_Ready.class);
        assertEquals("irina@example.ru", Pref.getInstance(Run.app()).getMAIL());
        assertNotNull(ready);
    }

    /** The confirm screen for the first free slot of «Лотос»'s first service with its second master. */
    private Master_Calendar_Ready confirmScreen() {
        Client_Service_Choose choose = service(card(), 0);
        click(choose.findViewById(R.id.lv_service_shoose), 1);
        Master_Calendar cal = Run.next(choose, Master_Calendar.class);
        Master_Calendar_Choose slots = day(cal, dayWithSlots(cal));
        firstFree(slots).performClick();
        Master_Calendar_Ready ready = form(slots);
        return ready;
    }

    /** Job 16 and the promo retry: code checks, a refused code, then a code sent while the server is down is retried and discounts the order. */
    @Test
    public void promoCodeChecksAndDiscountSurviveAServerOutage() {
        Master_Calendar_Ready ready = confirmScreen();
        EditText code = ready.findViewById(R.id.ed_promo_code);
        View apply = ready.findViewById(R.id.btn_promo_code_apply);
        // "SKIDKA" is refused at once without waiting for a task, and the toast counts down to two
        // attempts left.
        code.setText("SKIDKA");
        apply.performClick();
        assertEquals("Некорректный промо-код. Осталось 2 попытки.", Run.toast());
        code.setText("NOSUCHCODE");
        apply.performClick();
        // "NOSUCHCODE" goes to the server, which refuses it.
        Run.until(() -> ready.myTaskPromoApplay == null);
        assertEquals("Промо-код не верный или использован ранее.", Run.toast());

        server.stop();
        code.setText("LOTOS-15");
        apply.performClick();
        // With the server stopped, ready.repeat rising above 0 shows the request is being retried.
        Run.until(() -> ready.repeat > 0);
        // Restarting the server lets the pending retry get through.
        server = Run.server();
        Run.until(() -> ready.myTaskPromoApplay == null);
        // LOTOS-15 takes 15% off 1500: 225, leaving 1275.
        assertEquals("1275", Run.text(ready, R.id.tv_service_cost));
        assertEquals("Скидка=-225руб.", Run.text(ready, R.id.tv_promo_info));
        // After a successful code the apply button is disabled.
        assertFalse(apply.isEnabled());
        order(ready);
        assertTrue(server.console("orders").contains("Стрижка женская"));
        // The server's order carries the discounted 1275.
        assertTrue(server.console("orders").contains("1275"));
    }

    /** Job 16's rules: a second promo code replaces the first discount; an order the server is not found for is not
     *  shown as created; an order whose reply is lost is not sent again. */
    @Test
    public void secondPromoCodeReplacesTheFirstAndALostOrderIsNotSentTwice() throws Exception {
        Master_Calendar_Ready ready = confirmScreen();
        EditText code = ready.findViewById(R.id.ed_promo_code);
        // SKIDKA10 is applied first, then LOTOS-15, each waiting for its task.
        for (String promo : new String[] {"SKIDKA10", "LOTOS-15"}) {
            code.setText(promo);
            ready.findViewById(R.id.btn_promo_code_apply).performClick();
            Run.until(() -> ready.myTaskPromoApplay == null);
        }
        // Stacking 10% then 15% would give 1500 → 1350 → 1147.5. The 1275 here is LOTOS-15 alone
        // on 1500, so the second code replaced the first.
        assertEquals("1275", Run.text(ready, R.id.tv_service_cost));
        assertEquals("Скидка=-225руб.", Run.text(ready, R.id.tv_promo_info));

        // With a server name that cannot be found, the order fails with the connection toast.
        Run.serverName("salon.invalid");
        order(ready);
        assertEquals("Ошибка соединения с сервером, попробуйте немного позже", Run.toast());
        // After that failure, FLAG_DLG must not reach 3.
        assertTrue(ready.FLAG_DLG != 3);
        // Restores the normal server name.
        Run.serverName(null);

        try (Run.NoReply lost = new Run.NoReply()) {
            // The order port is pointed at the NoReply socket, whose reply never arrives.
            Pref.getInstance(Run.app()).SERVER_PORT_2 = lost.socket.getLocalPort();
            order(ready);
            // The lost order is sent exactly once, and the No_Connection screen is started instead
            // of a retry.
            assertEquals(1, lost.requests.get());
            assertEquals(No_Connection.class.getName(), org.robolectric.Shadows.shadowOf(ready).getNextStartedActivity().getComponent().getClassName());
        }
        try (Cursor c = DBHelper.getDBconnect().rawQuery("select * from Client_Order", null)) {
            // Neither failed attempt saved an order locally.
            assertEquals(0, c.getCount());
        }
    }

    /** Job 7's lists when the server's name is not found: the sub-categories and the sub-services say so. */
    @Test
    public void subServiceListsSayWhenTheServerIsNotFound() {
        Company_Card card = card();
        card.findViewById(R.id.tv_scroll2).performClick();
        Run.until(() -> card.myTaskGetService == null && Company_Card.box_service.size() == 4);
        // The name is broken only after the services list has loaded, so just the sub-category
        // request fails.
        Run.serverName("salon.invalid");
        // Clearing earlier toasts ensures the toast checked next comes from this failure.
        ShadowToast.reset();
        click(card.findViewById(R.id.lv_get_service), 2);
        Client_Service_Sub failed = Run.next(card, Client_Service_Sub.class);
        Run.until(() -> failed.taskGetServiceSub == null);
        assertEquals("Попробуйте перезапустить приложение немного позже", Run.toast());

        Run.serverName(null);
        click(card.findViewById(R.id.lv_get_service), 2);
        Client_Service_Sub sub = Run.next(card, Client_Service_Sub.class);
        Run.until(() -> sub.taskGetServiceSub == null);
        // Broken again after the sub-categories loaded, so only the sub-service request fails.
        Run.serverName("salon.invalid");
        ShadowToast.reset();
        click(sub.findViewById(R.id.lv_service_sub), 0);
        Client_Service_Sub2 sub2 = Run.next(sub, Client_Service_Sub2.class);
        Run.until(() -> sub2.taskGetServiceSub2 == null);
        assertEquals("Попробуйте перезапустить приложение немного позже", Run.toast());
        // The failed sub-service list stays empty.
        assertEquals(0, ((ListView) sub2.findViewById(R.id.lv_service_sub2)).getAdapter().getCount());
    }
}
