package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import salonserver.SalonServer;

/** Test helpers: the server replacement, waiting for the app's background replies, the next screen. */
final class Run {
    private Run() {
    }

    /** The server replacement in this JVM, or null when one already listens (started by hand). */
    static SalonServer server() {
        try {
            return SalonServer.start();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Client 1 of the server's seed, registered on this device. */
    static void registered() {
        Pref.getInstance(app()).setId_REG(1);
        Pref.getInstance(app()).setPHONE("9000000001");
        Pref.getInstance(app()).setREG(1);
    }

    /** Points the app at a server name that no lookup finds, or with null back at the server's address. */
    static void serverName(String name) {
        Pref pref = Pref.getInstance(app());
        pref.setIP_SERVER(name == null ? pref.IP_SERVER1 : name);
    }

    /** A port on this machine that takes each request and closes without a reply, as a connection lost on the way
     *  back does; it counts the requests. */
    static final class NoReply implements Closeable {
        final ServerSocket socket;
        final AtomicInteger requests = new AtomicInteger();

        NoReply() throws IOException {
            socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread t = new Thread(() -> {
                while (!socket.isClosed()) {
                    try (Socket s = socket.accept()) {
                        new DataInputStream(s.getInputStream()).readUTF();
                        requests.incrementAndGet();
                    } catch (IOException e) {
                        // closed
                    }
                }
            });
            t.setDaemon(true);
            t.start();
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }

    /** Main's button to the catalogue, as the user starts it. */
    static Main_Start catalogue() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(R.id.btn_reg).performClick();
        return next(main, Main_Start.class);
    }

    /** The catalogue, once its companies are listed. */
    static Main_Start loaded() {
        Main_Start start = catalogue();
        until(() -> start.getCompanyIDTask == null && start.getCompanyTask == null && start.lv_get_master.getAdapter() != null);
        return start;
    }

    /** The company card of the catalogue's row, once its tabs have loaded. */
    static Company_Card card(Main_Start start, int position) {
        click(start.lv_get_master, position);
        Company_Card card = next(start, Company_Card.class);
        until(() -> card.myTaskAkciiGet == null);
        return card;
    }

    static void click(android.widget.AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Idles the main looper until the condition holds: AsyncTask replies arrive on it. */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) fail("not started: " + type + ", but " + intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Saves a picture of the activity's window to target/screenshots/NAME.png (needs GraphicsMode NATIVE). */
    static void picture(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The text of the latest toast, a CustomToast or a plain one. */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        android.widget.TextView tv = t.getView() == null ? null : t.getView().findViewById(R.id.textView1);
        return tv != null ? tv.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
