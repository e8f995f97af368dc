/*
 * Robolectric tests of the Main activity's start: each builds Main and checks the intro
 * ViewFlipper and its dot image, the toast from the server check, or the alarm that starts
 * Net_Service. Only the tests that call Run.server() give AppTest's server field a server, so the
 * third test runs Main once without one and once with one.
 */
package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The app's start: Main, its intro slides, the server check and the poll alarm. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    /**
     * Returns the resource id that the dot image's drawable was created from, read through
     * Robolectric's drawable shadow, so it can be matched against R.drawable.points_N.
     */
    private int dot(Main main) {
        return shadowOf(((ImageView) main.findViewById(R.id.img_points)).getDrawable()).getCreatedFromResId();
    }

    /** The README's start command: Main against the server replacement, and a picture of it. */
    @Test
    public void mainShowsFirstSlideWithItsDotAndChecksTheServer() throws Exception {
        server = Run.server();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        Run.until(() -> main.findViewById(R.id.btn_reg).isShown());
        Thread.sleep(300);
        Run.until(() -> true);

        assertEquals(0, ((ViewFlipper) main.findViewById(R.id.viewflipper)).getDisplayedChild());
        assertEquals(R.drawable.points_1, dot(main));
        // No toast at all here, unlike the CustomToast the check shows when no server answers.
        assertEquals(null, ShadowToast.getLatestToast());
        // getNextAlarmClock sees only alarms set as alarm clocks, and the show intent inside its
        // PendingIntent must name Net_Service.
        AlarmManager.AlarmClockInfo poll = ((AlarmManager) Run.app().getSystemService(Context.ALARM_SERVICE)).getNextAlarmClock();
        assertNotNull(poll);
        assertEquals(Net_Service.class.getName(), shadowOf(poll.getShowIntent()).getSavedIntent().getComponent().getClassName());
        Run.picture(main, "main");
    }

    @Test
    public void swipesFlipSlidesWithMatchingDots() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ViewFlipper flipper = main.findViewById(R.id.viewflipper);
        // Calls the listener directly instead of dispatching touches: a right-to-left fling (x 300
        // to 100, velocity -1000), which from child 0 is expected to show child 2.
        main.simpleOnGestureListener.onFling(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0),
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0), -1000, 0);
        assertEquals(2, flipper.getDisplayedChild());
        assertEquals(R.drawable.points_2, dot(main));
        // Two left-to-right flings from child 2 end at child 1, so the dot and child index differ:
        // child 1 shows points_3.
        main.simpleOnGestureListener.onFling(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0),
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 100, 0), 1000, 0);
        main.simpleOnGestureListener.onFling(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0),
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 100, 0), 1000, 0);
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals(R.drawable.points_3, dot(main));
    }

    /** No server answers, or neither of its names is found: both are told with the error toast. */
    @Test
    public void serverCheckWithoutServerShowsErrorToast() {
        Robolectric.buildActivity(Main.class).setup();
        Run.until(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getLatestToast() instanceof CustomToast);

        server = Run.server();
        // Clears the first toast so that the wait below sees only the second Main's toast.
        ShadowToast.reset();
        Pref pref = Pref.getInstance(Run.app());
        // .invalid is reserved by RFC 6761 and never resolves, so both server names fail even
        // though the server replacement runs.
        pref.IP_SERVER1 = pref.IP_SERVER2 = "salon.invalid";
        Robolectric.buildActivity(Main.class).setup();
        Run.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Сервер временно не доступен, попробуйте не много позже.", Run.toast());
    }
}
