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

    /** Job 14: when the code did not come, the user asks again after the two minutes and types the code; it is never filled in. */
    @Test
    public void codeThatDidNotComeIsTypedOnTheSecondTry() {
        Main_Confirm_Reg confirm = notCome(codeSent());

        Main_Reg again = Run.next(confirm, Main_Reg.class);
        assertEquals("9001234567", ((EditText) again.findViewById(R.id.ed_phone)).getText().toString());
        again.findViewById(R.id.btn_continues).performClick();
        Main_Confirm_Reg second = Run.next(again, Main_Confirm_Reg.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        EditText code = second.findViewById(R.id.et_egree);
        assertEquals("", code.getText().toString());
        code.setText(Long.toString(server.lastCode("9001234567")));
        second.findViewById(R.id.btn_confirm_reg).performClick();
        Run.until(() -> second.isFinishing());
        assertEquals(3, Pref.getInstance(Run.app()).getId_REG());
    }

    /** From a chosen time slot to the confirm screen, with a code sent to 9001234567. */
    private Main_Confirm_Reg codeSent() {
        Master_Calendar_Choose slots = slotChosen();
        slots.findViewById(R.id.btn_rec).performClick();
        Main_Reg reg = phone(Run.next(slots, Main_Reg.class), "9001234567");
        Run.until(() -> reg.isFinishing());
        return Run.next(reg, Main_Confirm_Reg.class);
    }

    /** The two minutes pass on the confirm screen and the user presses "SMS не пришло". */
    private static Main_Confirm_Reg notCome(Main_Confirm_Reg confirm) {
        assertEquals(View.INVISIBLE, confirm.findViewById(R.id.btn_not_come).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.btn_not_come).getVisibility());
        confirm.findViewById(R.id.btn_not_come).performClick();
        return confirm;
    }

    /** A code check whose server is not found asks for a new code; a new phone then gets its own code and is registered. */
    @Test
    public void failedCheckThenANewPhoneGetsItsOwnCode() {
        Main_Confirm_Reg confirm = codeSent();
        Run.serverName("salon.invalid");
        ((EditText) confirm.findViewById(R.id.et_egree)).setText(Long.toString(server.lastCode("9001234567")));
        confirm.findViewById(R.id.btn_confirm_reg).performClick();
        Run.until(() -> Run.toast() != null && Run.toast().startsWith("Повторите регистрацию"));
        assertEquals(0, Pref.getInstance(Run.app()).getREG());
        Run.serverName(null);

        Main_Reg again = phone(Run.next(notCome(confirm), Main_Reg.class), "9007654321");
        Run.until(() -> again.isFinishing());
        Main_Confirm_Reg second = Run.next(again, Main_Confirm_Reg.class);
        ((EditText) second.findViewById(R.id.et_egree)).setText(Long.toString(server.lastCode("9007654321")));
        second.findViewById(R.id.btn_confirm_reg).performClick();
        Run.until(() -> second.isFinishing());
        assertEquals(1, Pref.getInstance(Run.app()).getREG());
        assertEquals("9007654321", Pref.getInstance(Run.app()).getPHONE());
    }
}
