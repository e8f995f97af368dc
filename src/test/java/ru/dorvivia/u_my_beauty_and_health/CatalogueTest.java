package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The catalogue: Main's button opens Main_Start, which loads the companies from the server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogueTest extends AppTest {

    /** With the README's start command: a picture of the catalogue. */
    @Test
    public void catalogueLoadsCompaniesWithLogosFromTheServer() throws Exception {
        server = Run.server();
        Main_Start start = Run.catalogue();
        Run.until(() -> start.getCompanyTask == null && Main_Start.box_company.size() == 3);

        ListView list = start.findViewById(R.id.lv_get_master);
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Салон красоты «Лотос»", Run.text(first, R.id.tv_company_name));
        assertEquals("4.5", Run.text(first, R.id.tv_company_rating));
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_akcii).getVisibility());
        assertTrue(((ImageView) first.findViewById(R.id.img_company_logo)).getDrawable() != null);
        View third = list.getAdapter().getView(2, null, list);
        assertEquals(View.INVISIBLE, third.findViewById(R.id.lay_rating).getVisibility());
        assertEquals(View.INVISIBLE, third.findViewById(R.id.img_akcii).getVisibility());
        Run.picture(start, "catalogue");
    }

    /** The companies' request finds no server by name after their ids came: the catalogue stays, without a list. */
    @Test
    public void catalogueStaysWhenTheCompaniesRequestFindsNoServer() throws Exception {
        server = Run.server();
        // the background work runs only when let, so that the name can go between two requests
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Main_Start start = Run.catalogue();
        while (start.getCompanyIDTask == null) {
            background.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        }
        background.runAll();
        Run.serverName("salon.invalid");
        while (start.getCompanyIDTask != null || start.getCompanyTask != null) {
            shadowOf(Looper.getMainLooper()).idle();
            background.runAll();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ((ListView) start.findViewById(R.id.lv_get_master)).getAdapter());
    }
}
