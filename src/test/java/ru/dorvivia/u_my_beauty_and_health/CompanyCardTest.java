/*
 * Tests the company card against a test server. Each test starts the server, loads the catalogue
 * and opens the card at a catalogue position through card, then clicks a tab header and reads the
 * views that tab fills. Tabs that load in the background are awaited before any view is read, by
 * polling until a task field returns to null, a static box reaches its size, or a progress bar
 * hides. Position 0 is a company with promotions, reviews and certificates; position 2 has none of
 * them. The last test renames the server between two requests, so the second one fails.
 */
package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/** The company card's tabs: about with its buttons, promotions, reviews, certificates. */
public class CompanyCardTest extends AppTest {

    /**
     * Keeps the started server in the inherited server field before the catalogue loads, because
     * the catalogue fetches its companies from it; position is the catalogue row whose card is
     * opened, 0 or 2 in these tests.
     */
    private Company_Card card(int position) {
        server = Run.server();
        return Run.card(Run.loaded(), position);
    }

    /** Job 4: name, address, hours with the day off in red, logo; call, e-mail and WhatsApp. */
    @Test
    public void aboutTabShowsCompanyAndOpensCallMailWhatsApp() {
        Company_Card card = card(0);
        assertEquals("Салон красоты «Лотос»", Run.text(card, R.id.tv_header));
        assertEquals("г.Москва, ул.Тверская, д.12, 2 этаж", Run.text(card, R.id.tv_company_adress));
        assertEquals("Режим работы салона", Run.text(card, R.id.tv_zagolovok_work));
        assertEquals("09:00", Run.text(card, R.id.tv_1_ot));
        assertEquals("18:00", Run.text(card, R.id.tv_6_do));
        assertEquals("выходной", Run.text(card, R.id.tv_7_ot));
        // The day off is day seven: both its hours text and its weekday label are red, while a
        // working day's label, here day one, stays black.
        assertEquals(Color.RED, ((TextView) card.findViewById(R.id.tv_7_ot)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) card.findViewById(R.id.tv_w7)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) card.findViewById(R.id.tv_w1)).getCurrentTextColor());
        assertNotNull(((ImageView) card.findViewById(R.id.img_logo_tab1)).getDrawable());

        // Robolectric's getNextStartedActivity pops each started intent, so the call, mail and
        // WhatsApp intents are read back in the order their buttons are clicked.
        card.findViewById(R.id.img_call).performClick();
        Intent call = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:89031234567", call.getDataString());
        card.findViewById(R.id.img_mail).performClick();
        Intent chooser = shadowOf(card).getNextStartedActivity();
        // The mail button wraps its ACTION_SEND in a chooser, so the intent that holds the address
        // is the chooser's EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("lotos@example.ru", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        card.findViewById(R.id.img_whatsapp).performClick();
        // The WhatsApp number is the call number with its leading 8 replaced by 7, 89031234567
        // becoming 79031234567; the message text after text= is not checked.
        assertTrue(shadowOf(card).getNextStartedActivity().getDataString().startsWith("https://api.whatsapp.com/send/?phone=79031234567&text="));
    }

    /** Job 9: the running promotions listed and counted, announced by a toast. */
    @Test
    public void promotionsTabListsRunningPromotions() {
        Company_Card card = card(0);
        // The toast is checked before any tab is clicked, so a company with running promotions
        // must announce them as soon as its card opens.
        assertEquals("У нас для Вас есть Акция сейчас!\nСмотри закладку \"АКЦИИ\".", Run.toast());
        // tv_scroll4 is the promotions tab header; company 0 has two running promotions, and the
        // first row shows its old and new price.
        card.findViewById(R.id.tv_scroll4).performClick();
        assertEquals("Найдено Акций: 2", Run.text(card, R.id.tv_akcii));
        ListView list = card.findViewById(R.id.lv_company_akcii);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Окрашивание волос", Run.text(first, R.id.tv_akcii_service_name));
        assertEquals("3500", Run.text(first, R.id.tv_akcii_cost_old));
        assertEquals("2800", Run.text(first, R.id.tv_akcii_cost_new));
    }

    /** Job 10: the reviews counted, newest first, with their stars. */
    @Test
    public void reviewsTabShowsCountNewestFirstWithStars() {
        Company_Card card = card(0);
        card.findViewById(R.id.tv_scroll5).performClick();
        // The reviews load in the background, and the task field returning to null marks the list
        // as filled.
        Run.until(() -> card.myTaskOtziv == null);
        assertEquals("Всего отзывов: 2", Run.text(card, R.id.tv_otziv_count));
        ListView list = card.findViewById(R.id.lv_get_otziv);
        // Row 0 is the newest review and has four stars, so star 4 is visible and star 5
        // invisible; the older review at row 1 shows all five.
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("Хороший мастер, но пришлось немного подождать.", Run.text(newest, R.id.tv_otziv_text));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.img_star_4).getVisibility());
        assertEquals(View.INVISIBLE, newest.findViewById(R.id.img_star_5).getVisibility());
        View older = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, older.findViewById(R.id.img_star_5).getVisibility());
    }

    /** Job 11: the certificates shown, one opened full screen (Company_Card_Img). */
    @Test
    public void certificatesTabOpensAPictureFullScreen() {
        Company_Card card = card(0);
        card.findViewById(R.id.tv_scroll6).performClick();
        // The certificates tab is done once the static box_pic holds company 0's two pictures;
        // with two, the second slot is visible and the third stays invisible.
        Run.until(() -> Company_Card.box_pic.size() == 2);
        assertEquals(View.VISIBLE, card.findViewById(R.id.img_doctor_doc2).getVisibility());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.img_doctor_doc3).getVisibility());
        card.findViewById(R.id.img_doctor_doc2).performClick();
        Company_Card_Img full = Run.next(card, Company_Card_Img.class);
        // The full-screen screen must show the drawable of the thumbnail that was clicked,
        // compared with equals.
        assertEquals(((ImageView) card.findViewById(R.id.img_doctor_doc2)).getDrawable(),
                ((ImageView) full.findViewById(R.id.img_doc_full)).getDrawable());
    }

    /** A company without promotions, reviews or certificates says so. */
    @Test
    public void companyWithoutPromotionsReviewsOrCertificatesSaysSo() {
        // Company 2 has no promotions, and the promotions text says so as soon as the card opens,
        // without its tab being clicked.
        Company_Card card = card(2);
        assertEquals("Пока нет Акций", Run.text(card, R.id.tv_akcii));
        card.findViewById(R.id.tv_scroll5).performClick();
        Run.until(() -> card.myTaskOtziv == null);
        assertEquals("Отзывов пока нет, Ваш может быть первым", Run.text(card, R.id.tv_otziv_count));
        card.findViewById(R.id.tv_scroll6).performClick();
        // With no certificates box_pic does not grow, so the tab is taken as finished when its
        // progress bar hides.
        Run.until(() -> card.progress_doctor.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, card.findViewById(R.id.img_doctor_doc1).getVisibility());
    }

    /** The masters tab when the masters' request finds no server by name after their ids came: an empty list. */
    @Test
    public void mastersTabStaysEmptyWhenTheMastersRequestFindsNoServer() throws Exception {
        Company_Card card = card(0);
        card.findViewById(R.id.tv_scroll3).performClick();
        // Blocks for up to ten seconds until the masters' id request finishes, so the server name
        // changes only between the two requests and the second one cannot reach the server.
        card.myTaskGetMasterID.get(10, java.util.concurrent.TimeUnit.SECONDS);
        Run.serverName("salon.invalid");
        // With both task fields back to null the failed request has run its course: the masters
        // box stays empty and the list gets no adapter.
        Run.until(() -> card.myTaskGetMasterID == null && card.myTaskGetMaster == null);
        assertEquals(0, Company_Card.box_master.size());
        assertEquals(null, ((ListView) card.findViewById(R.id.lv_company_master)).getAdapter());
    }
}
