package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import java.time.Duration;
import java.util.TimeZone;

/** Registration on the way to a booking: Main_Reg's phone checks, the code sent by the server, Main_Confirm_Reg. */
public class RegistrationTest extends AppTest {
    private final TimeZone zone = TimeZone.getDefault();

    @org.junit.After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** A new user's chosen time slot: the catalogue's first company, its first service and master, a day, a free slot. */
    private Master_Calendar_Choose slotChosen() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        server = Run.server();
        Company_Card card = Run.card(Run.loaded(), 0);
        Client_Service_Choose choose = BookingTest.service(card, 0);
        BookingTest.click(choose.findViewById(R.id.lv_service_shoose), 0);
        Master_Calendar cal = Run.next(choose, Master_Calendar.class);
        Master_Calendar_Choose slots = BookingTest.day(cal, BookingTest.dayWithSlots(cal));
        BookingTest.firstFree(slots).performClick();
        return slots;
    }

    private static Main_Reg phone(Main_Reg reg, String phone) {
        ((EditText) reg.findViewById(R.id.ed_phone)).setText(phone);
        reg.findViewById(R.id.btn_continues).performClick();
        return reg;
    }

    /** Jobs 13 and 14: not registered, the booking goes to registration; phone and code checks; the id stored; the booking goes on. */
    @Test
    public void newUserRegistersFromTheTimeSlotAndGoesOn() {
        Master_Calendar_Choose slots = slotChosen();
        slots.findViewById(R.id.btn_rec).performClick();
        Main_Reg reg = Run.next(slots, Main_Reg.class);
        phone(reg, "");
        assertEquals("Введите номер телефона (10 цифр, начиная с цифры \"9\" )", Run.toast());
        phone(reg, "8001234567");
        assertEquals("Проверьте правильность ввода номера", Run.toast());
        phone(reg, "900123456");
        assertEquals("Проверьте правильность ввода номера", Run.toast());
        phone(reg, "9001234567");
        Run.until(() -> reg.isFinishing());
        Main_Confirm_Reg confirm = Run.next(reg, Main_Confirm_Reg.class);
        EditText code = confirm.findViewById(R.id.et_egree);
        code.setText("123");
        confirm.findViewById(R.id.btn_confirm_reg).performClick();
        assertEquals("Неверный код", Run.toast());
        code.setText(Long.toString(server.lastCode("9001234567")));
        confirm.findViewById(R.id.btn_confirm_reg).performClick();
        Run.until(() -> confirm.isFinishing());

        assertEquals(3, Pref.getInstance(Run.app()).getId_REG());
        assertEquals(1, Pref.getInstance(Run.app()).getREG());
        assertEquals("9001234567", Pref.getInstance(Run.app()).getPHONE());
        assertNotNull(shadowOf((AlarmManager) Run.app().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        slots.findViewById(R.id.btn_rec).performClick();
        Run.next(slots, Master_Calendar_FIO.class);
    }

    /** Job 14: when the code did not come, the user asks again after the two minutes and the code is filled in for them. */
    @Test
    public void codeThatDidNotComeIsFilledInOnTheSecondTry() {
        Master_Calendar_Choose slots = slotChosen();
        slots.findViewById(R.id.btn_rec).performClick();
        Main_Reg reg = phone(Run.next(slots, Main_Reg.class), "9001234567");
        Run.until(() -> reg.isFinishing());
        Main_Confirm_Reg confirm = Run.next(reg, Main_Confirm_Reg.class);
        assertEquals(View.INVISIBLE, confirm.findViewById(R.id.btn_not_come).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.btn_not_come).getVisibility());
        confirm.findViewById(R.id.btn_not_come).performClick();

        Main_Reg again = Run.next(confirm, Main_Reg.class);
        assertEquals("9001234567", ((EditText) again.findViewById(R.id.ed_phone)).getText().toString());
        again.findViewById(R.id.btn_continues).performClick();
        Main_Confirm_Reg second = Run.next(again, Main_Confirm_Reg.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertEquals(Long.toString(server.lastCode("9001234567")), ((EditText) second.findViewById(R.id.et_egree)).getText().toString());
        second.findViewById(R.id.btn_confirm_reg).performClick();
        Run.until(() -> second.isFinishing());
        assertEquals(3, Pref.getInstance(Run.app()).getId_REG());
    }
}
