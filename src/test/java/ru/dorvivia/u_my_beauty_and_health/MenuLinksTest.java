/*
 * Tests the catalogue's header links and folding menu, the connect_start_client outcomes for
 * blocked, unknown and outdated clients, and the Help and Other apps screens. Most tests start the
 * server and wait for the catalogue to load. The client tests first write registration fields to
 * Pref and only then build the catalogue. Started activities are popped one by one, and a store
 * page is identified by the id query parameter of its URI, compared with the application id.
 */
package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/** The catalogue's links and menu (Main_Start), its connect_start_client branches, Help and Other apps. */
public class MenuLinksTest extends AppTest {

    /** The app whose store page the ACTION_VIEW that the activity started last opens. */
    static String storePage(Activity from) {
        // Pops the next started intent, so each call consumes one; the package comes from the id
        // query parameter of its data URI.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getData().getQueryParameter("id");
    }

    @Test
    public void shareRateAboutAndExit() {
        server = Run.server();
        Main_Start start = Run.loaded();

        start.findViewById(R.id.img_share).performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(BuildConfig.APPLICATION_ID, Uri.parse(text.substring(text.indexOf("https://"))).getQueryParameter("id"));

        start.findViewById(R.id.img_star).performClick();
        assertEquals(BuildConfig.APPLICATION_ID, storePage(start));
        start.findViewById(R.id.tv_about).performClick();
        assertEquals(Uri.parse("https://app-info.example/beauty"), shadowOf(start).getNextStartedActivity().getData());

        start.findViewById(R.id.img_door).performClick();
        // The door button exits by finishing the catalogue activity.
        assertTrue(start.isFinishing());
    }

    @Test
    public void menuFoldsOutAndOpensEachScreen() {
        server = Run.server();
        Main_Start start = Run.loaded();
        LinearLayout menu = start.findViewById(R.id.menu);
        start.findViewById(R.id.img_menu).performClick();
        // The same button toggles the menu by its height: WRAP_CONTENT when open and 0 when
        // closed.
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, menu.getLayoutParams().height);
        start.findViewById(R.id.img_menu).performClick();
        assertEquals(0, menu.getLayoutParams().height);

        // each screen is built and shown (its banner with the ad stand-in included)
        Object[][] links = {{R.id.img_settings, Settings.class}, {R.id.img_spravka, Menu_Spravka.class},
                {R.id.tv_other_soft, Other_Soft.class}, {R.id.tv_order, Client_Order.class},
                {R.id.tv_order_history, Client_Order_History.class}, {R.id.tv_client_profil, Client_Profil.class},
                {R.id.tv_message, Client_Msg.class}};
        // Each click starts one screen; the screen taken as started from the catalogue must not be
        // finishing right after it is built.
        for (Object[] link : links) {
            start.findViewById((Integer) link[0]).performClick();
            // Casting the class out of the Object array needs the unchecked warning suppressed.
            @SuppressWarnings("unchecked")
            Activity screen = Run.next(start, (Class<Activity>) link[1]);
            assertFalse(link[1].toString(), screen.isFinishing());
        }
    }

    @Test
    public void blockedClientGetsToastAndNoCatalogue() {
        server = Run.server();
        // Registers client id 2 with this phone; the test server answers this client as blocked.
        Pref.getInstance(Run.app()).setId_REG(2);
        Pref.getInstance(Run.app()).setPHONE("9000000002");
        Pref.getInstance(Run.app()).setREG(1);
        Main_Start start = Run.catalogue();
        // myTaskConnect returning to null marks the connect_start_client answer as handled.
        Run.until(() -> start.myTaskConnect == null);

        assertTrue(Run.toast().contains("ваш номер заблокирован"));
        assertNull(start.getCompanyIDTask);
        // For a blocked client the companies id task is not started, and the list gets no adapter.
        assertNull(start.lv_get_master.getAdapter());
    }

    @Test
    public void unknownRegistrationIsClearedAndCatalogueLoads() {
        server = Run.server();
        // Id 77 is not known to the test server, so the answer resets id_REG and REG to 0 and the
        // catalogue still loads all three companies.
        Pref.getInstance(Run.app()).setId_REG(77);
        Pref.getInstance(Run.app()).setREG(1);
        Main_Start start = Run.loaded();

        assertEquals(0, Pref.getInstance(Run.app()).getId_REG());
        assertEquals(0, Pref.getInstance(Run.app()).getREG());
        assertEquals(3, start.lv_get_master.getAdapter().getCount());
    }

    private static Button updateDialogButton(Main_Start start, int id) {
        // Waits for a dialog owned by this very catalogue, because each loop pass builds a new
        // Main_Start while an older dialog may still be the latest one.
        Run.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getOwnerActivity() == start);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void newVersionAsksToUpdateAndNotNowIsCountedUpToMaxThenExit() {
        server = Run.server();
        // The console makes the server report version 9.9, so every start of the catalogue asks
        // the user to update.
        server.console("version 9.9");
        // max_update is a string resource parsed as an int; if it were 3, the loop would run three
        // starts, and UPDATE would read 1, 2 and 3 after them.
        int max = Integer.parseInt(Run.app().getString(R.string.max_update));
        for (int i = 1; i <= max; i++) {
            Main_Start start = Run.catalogue();
            Button notNow = updateDialogButton(start, R.id.dialog_btn_cansel);
            assertEquals("Не сейчас", notNow.getText().toString());
            notNow.performClick();
            // After Not now the catalogue goes on loading; the count is read only once both tasks
            // are done and the list has its adapter.
            Run.until(() -> start.getCompanyIDTask == null && start.getCompanyTask == null && start.lv_get_master.getAdapter() != null);
            assertEquals(i, Pref.getInstance(Run.app()).getUPDATE());
        }
        // With UPDATE at max, the update button of this dialog still opens the store page of this
        // app.
        Main_Start start = Run.catalogue();
        updateDialogButton(start, R.id.dialog_btn_next).performClick();
        assertEquals(BuildConfig.APPLICATION_ID, storePage(start));

        // The start after that shows Exit on the cancel button, and it finishes the catalogue
        // before the companies id task is started.
        Main_Start last = Run.catalogue();
        Button exit = updateDialogButton(last, R.id.dialog_btn_cansel);
        assertEquals("Выход", exit.getText().toString());
        exit.performClick();
        assertTrue(last.isFinishing());
        assertNull(last.getCompanyIDTask);
    }

    @Test
    public void helpSwitchesBetweenFiveTopics() {
        server = Run.server();
        Main_Start start = Run.loaded();
        start.findViewById(R.id.img_spravka).performClick();
        Menu_Spravka help = Run.next(start, Menu_Spravka.class);
        int[] buttons = {R.id.btn_spravka1, R.id.btn_spravka2, R.id.btn_spravka3, R.id.btn_spravka4, R.id.btn_spravka5};
        int[] titles = {R.string.spravka_title1, R.string.spravka_title2, R.string.spravka_title3, R.string.spravka_title4, R.string.spravka_title5};
        int[] texts = {R.string.spravka_text1, R.string.spravka_text2, R.string.spravka_text3, R.string.spravka_text4, R.string.spravka_text5};
        // The topics are clicked from the fifth down to the first, so each click moves the
        // selection away from the previous one; only the selected button's text is white, the rest
        // black.
        for (int i = 4; i >= 0; i--) {
            help.findViewById(buttons[i]).performClick();
            assertEquals(help.getString(titles[i]), Run.text(help, R.id.tv_spravka_title));
            assertEquals(help.getString(texts[i]), Run.text(help, R.id.tv_spravka_text));
            for (int b = 0; b < 5; b++) {
                assertEquals(b == i ? Color.WHITE : Color.BLACK, ((TextView) help.findViewById(buttons[b])).getCurrentTextColor());
            }
        }
    }

    @Test
    public void otherAppsOpenNineStorePages() {
        server = Run.server();
        Main_Start start = Run.loaded();
        start.findViewById(R.id.tv_other_soft).performClick();
        Other_Soft other = Run.next(start, Other_Soft.class);
        Set<String> pages = new HashSet<>();
        // Each of the nine rows has an image, a title and a text view named with suffix n, and all
        // three must open the same store page.
        for (int n = 0; n < 9; n++) {
            String row = null;
            for (String view : new String[] {"img_soft", "tv_soft", "text_soft"}) {
                // The ids are looked up by name because each one is built from a prefix and the
                // row number.
                other.findViewById(other.getResources().getIdentifier(view + n, "id", other.getPackageName())).performClick();
                String page = storePage(other);
                if (row == null) row = page;
                assertEquals(view + n, row, page);
            }
            // Each page must be another app under the ru.dorvivia. prefix, not this one; the set
            // then proves that the nine pages are distinct.
            assertTrue(row, row.startsWith("ru.dorvivia.") && !row.equals(BuildConfig.APPLICATION_ID));
            pages.add(row);
        }
        assertEquals(9, pages.size());

        // a device without a store app
        shadowOf((android.app.Application) Run.app()).checkActivities(true);
        // checkActivities(true) makes starting an intent that no activity resolves fail, and the
        // store click then shows the try-later toast.
        other.findViewById(R.id.img_soft0).performClick();
        assertEquals("Попробуйте позже еще раз", Run.toast());
    }
}
