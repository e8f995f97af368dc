/*
 * Tests the client's profile screen, hiding the keyboard on a tap outside the fields, and the
 * Settings screen, all opened from a loaded catalogue. The profile tests seed or read the values
 * stored in Pref and compare them with the fields and toasts. The settings test checks that the
 * choice of message sound is saved in Pref and shown again. It then checks that the next message
 * notification is posted without the default sound.
 */
package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;

/** The client's profile (Client_Profil), the keyboard hidden by Hide_KeyBoard, and Settings. */
public class ProfileSettingsTest extends AppTest {

    /**
     * Starts the server replacement, loads the catalogue and opens the profile from it; the
     * profile reads Pref when it is created, so Pref must be seeded first.
     */
    private Client_Profil profile() {
        server = Run.server();
        Main_Start start = Run.loaded();
        start.findViewById(R.id.tv_client_profil).performClick();
        return Run.next(start, Client_Profil.class);
    }

    /**
     * Sets all three fields and presses save, so each call is one save attempt with its own toast.
     */
    private static void fill(Client_Profil p, String name, String birth, String mail) {
        ((EditText) p.findViewById(R.id.ed_client_profil_fio)).setText(name);
        ((EditText) p.findViewById(R.id.ed_client_profil_datebirth)).setText(birth);
        ((EditText) p.findViewById(R.id.ed_client_profil_mail)).setText(mail);
        p.findViewById(R.id.btn_save_fio).performClick();
    }

    @Test
    public void profileShowsAndSavesNameBirthDateAndMail() {
        Pref pref = Pref.getInstance(Run.app());
        pref.setPHONE("9000000001");
        pref.setFIO("Анна");
        pref.setDATEofBIRTH("01.02.1990");
        pref.setMAIL("anna@mail.example");
        Client_Profil p = profile();
        // The stored ten-digit phone is shown with a "+7" prefix.
        assertEquals("+79000000001", Run.text(p, R.id.tv_client_profil_phone));
        assertEquals("Анна", Run.text(p, R.id.ed_client_profil_fio));
        assertEquals("01.02.1990", Run.text(p, R.id.ed_client_profil_datebirth));
        assertEquals("anna@mail.example", Run.text(p, R.id.ed_client_profil_mail));

        fill(p, "Анна Петрова", "03.04.1991", "petrova@mail.example");
        assertEquals("Изменения сохранены", Run.toast());
        assertEquals("Анна Петрова", pref.getFIO());
        assertEquals("03.04.1991", pref.getDATEofBIRTH());
        assertEquals("petrova@mail.example", pref.getMAIL());
    }

    @Test
    public void profileRefusesAnEmptyFieldOrAShortDate() {
        Pref pref = Pref.getInstance(Run.app());
        Client_Profil p = profile();
        // An empty mail is refused.
        fill(p, "Анна", "03.04.1991", "");
        assertEquals("Не все поля заполнены", Run.toast());
        // A birth date shorter than dd.mm.yyyy gets the same toast.
        fill(p, "Анна", "3.4.1991", "anna@mail.example");
        assertEquals("Не все поля заполнены", Run.toast());
        // Neither attempt wrote to Pref, so name and mail keep their empty values.
        assertEquals("", pref.getFIO());
        assertEquals("", pref.getMAIL());
    }

    @Test
    public void tapOutsideTheFieldsHidesTheKeyboard() {
        Client_Profil p = profile();
        EditText name = p.findViewById(R.id.ed_client_profil_fio);
        name.requestFocus();
        InputMethodManager imm = (InputMethodManager) p.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(name, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());

        // a tap on the form's label "Номер телефона:", in the scrolled part of lay_client_profil
        View root = p.findViewById(R.id.lay_client_profil), label = p.findViewById(R.id.textView1);
        // dispatchTouchEvent on root takes coordinates in root's own frame, so the root's window
        // position is subtracted from the label's window position.
        int[] at = new int[2], rootAt = new int[2];
        label.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at the label's centre is enough to reach the hiding logic.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                at[0] - rootAt[0] + label.getWidth() / 2f, at[1] - rootAt[1] + label.getHeight() / 2f, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    /** Sound off is kept and shown again, and the next notification (a message at the catalogue's sync) is silent. */
    @Test
    public void settingsTurnMessageSoundOffAndShowTheVersion() {
        // Run.registered() runs first, so the catalogue opened below is that of a registered
        // client.
        Run.registered();
        Pref pref = Pref.getInstance(Run.app());
        server = Run.server();
        Main_Start start = Run.loaded();
        start.findViewById(R.id.img_settings).performClick();
        Settings settings = Run.next(start, Settings.class);
        // The version shown must match the string resource.
        assertEquals(Run.app().getString(R.string.version), Run.text(settings, R.id.tv_cur_ver));
        assertTrue(((RadioButton) settings.findViewById(R.id.r_sound_msg_on_main)).isChecked());

        settings.findViewById(R.id.r_sound_msg_off_main).performClick();
        // Sound off is stored as 1 and sound on as 0.
        assertEquals(1, pref.getSOUND_MSG());
        start.findViewById(R.id.img_settings).performClick();
        Settings again = Run.next(start, Settings.class);
        assertTrue(((RadioButton) again.findViewById(R.id.r_sound_msg_off_main)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.r_sound_msg_on_main)).isChecked());

        // Queues a message for client 1 on the server; the new catalogue's sync fetches it and
        // posts notification 11.
        server.console("msg 1 Скидки | Неделя скидок");
        Run.loaded();
        NotificationManager nm = (NotificationManager) Run.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Run.until(() -> shadowOf(nm).getNotification(11) != null);
        // The DEFAULT_SOUND bit must be clear in the notification's defaults.
        assertEquals(0, shadowOf(nm).getNotification(11).defaults & Notification.DEFAULT_SOUND);

        again.findViewById(R.id.r_sound_msg_on_main).performClick();
        assertEquals(0, pref.getSOUND_MSG());
    }
}
