package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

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
}
