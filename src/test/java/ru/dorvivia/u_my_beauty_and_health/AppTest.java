package ru.dorvivia.u_my_beauty_and_health;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import salonserver.SalonServer;

/**
 * Base of the app's tests: each test starts with the app's own singletons (Pref, DBHelper) made
 * anew for its Application, as after a fresh install; a test that talks to the server starts the
 * replacement with server = Run.server().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    SalonServer server;

    @Before
    public void freshInstall() throws Exception {
        for (String name : new String[] {"Pref.sInstance", "DBHelper.sInstance", "DBHelper.db"}) {
            String[] p = name.split("\\.");
            Field f = Class.forName(BuildConfig.APPLICATION_ID + "." + p[0]).getDeclaredField(p[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        Pref.initializeInstance(Run.app());
        DBHelper.getInstance(Run.app());
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }
}
