/*
 * Tests No_Connection as reached from the catalogue with no server running: Main's button leads to
 * Main_Start, which starts No_Connection once its requests fail, and that started intent builds
 * the screen. One test checks the store button, then shows that going back and resuming the
 * catalogue once a server is up loads the list. The other runs a local SMTP server and checks the
 * error report mail: its subject, its recipient, and the client and request fields in its body.
 */
package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** No_Connection, opened by the catalogue when the server does not answer: back (the catalogue retries), the store, the error report by e-mail. */
public class NoConnectionTest extends AppTest {
    /**
     * Set only by the mail test, and stopped after each test if it was started.
     */
    private GreenMail mail;

    @After
    public void stopMail() {
        if (mail != null) mail.stop();
    }

    /** The catalogue without a server: six retries, then No_Connection with the request that failed. */
    private static Intent noConnection(Main_Start start) {
        // Waits without consuming the intent, because peekNextStartedActivity leaves it in place
        // for the get call below.
        Run.until(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(No_Connection.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ActivityController<Main_Start> catalogue() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(R.id.btn_reg).performClick();
        // The catalogue is built from the intent Main started, so it gets whatever that intent
        // carries.
        return Robolectric.buildActivity(Main_Start.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    @Test
    public void backMakesTheCatalogueRetryAndTheStoreOpens() {
        ActivityController<Main_Start> catalogue = catalogue();
        Main_Start start = catalogue.get();
        No_Connection screen = Robolectric.buildActivity(No_Connection.class, noConnection(start)).setup().get();

        screen.findViewById(R.id.btn_chk_alarm).performClick();
        assertEquals(BuildConfig.APPLICATION_ID, MenuLinksTest.storePage(screen));

        screen.findViewById(R.id.btn_back_error).performClick();
        assertTrue(screen.isFinishing());
        // The server is started only now, after the screen was left, so the load below must come
        // from the catalogue retrying.
        server = Run.server();
        // Cycles the catalogue through pause, stop, restart, start and resume, so it comes back to
        // the foreground as after leaving No_Connection.
        catalogue.pause().stop().restart().start().resume();
        Run.until(() -> start.getCompanyIDTask == null && start.getCompanyTask == null && start.lv_get_master.getAdapter() != null);
        assertEquals(3, start.lv_get_master.getAdapter().getCount());
    }

    @Test
    public void errorReportArrivesByMail() throws Exception {
        // a mail server on this machine on the code's port; the hosts file maps the code's SMTP host here.
        // It offers no STARTTLS (the code enables but does not require it) and takes any login.
        mail = new GreenMail(new ServerSetup(587, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        mail.start();
        // These registration fields must reappear in the mail body as id_REG=1; and
        // PHONE=9000000001;.
        Pref.getInstance(Run.app()).setId_REG(1);
        Pref.getInstance(Run.app()).setPHONE("9000000001");
        No_Connection screen = Robolectric.buildActivity(No_Connection.class, noConnection(catalogue().get())).setup().get();

        screen.findViewById(R.id.btn_alarm).performClick();
        // The screen finishing is the signal awaited before the mailbox is read.
        Run.until(screen::isFinishing);

        MimeMessage[] received = mail.getReceivedMessages();
        assertEquals(1, received.length);
        assertEquals("No connection", received[0].getSubject());
        // The recipient may carry a display name; the regex keeps only the address inside the
        // angle brackets.
        assertEquals("support@mail.example", received[0].getAllRecipients()[0].toString().replaceAll(".*<|>", ""));
        String body = GreenMailUtil.getBody(received[0]);
        assertTrue(body, body.contains("id_REG=1;"));
        assertTrue(body, body.contains("PHONE=9000000001;"));
        assertTrue(body, body.contains("name_page=Main_Start;"));
        // The body carries the failed request as msgToServer, a JSON text starting with the
        // connect_start_client command.
        assertTrue(body, body.contains("msgToServer={\"command\":\"connect_start_client\""));
    }
}
