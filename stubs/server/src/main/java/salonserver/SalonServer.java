// A replacement of the app's server for local runs and tests.
//
// Listens on 127.0.0.1, ports 15015, 15016 and 15017 (the app's SERVER_PORT_1..3; every port
// answers every command). One request per connection: one readUTF frame in, the frames the
// app's reader waits for out (writeUTF), then close. A connection that ends before a frame (the
// app's probe) is dropped quietly. State starts fresh from seed.json at each start().
//
// Run: mvn -q -f stubs/server/pom.xml compile exec:java   (console commands on stdin, "help")
// In tests: SalonServer s = SalonServer.start(); ... s.console("done 1001 Пейте воду"); s.stop();
package salonserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SalonServer {

    public static final String HOST = "127.0.0.1";
    public static final int PORT_1 = 15015;
    public static final int PORT_2 = 15016;
    public static final int PORT_3 = 15017;

    private final Salon salon = new Salon(System.out);
    private final List<ServerSocket> listeners = new ArrayList<>();
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private volatile boolean running = true;

    private SalonServer() {
    }

    /** Binds the three ports with fresh state from the seed and returns at once. */
    public static SalonServer start() {
        SalonServer s = new SalonServer();
        int[] ports = {PORT_1, PORT_2, PORT_3};
        try {
            for (int port : ports) {
                ServerSocket ss = new ServerSocket();
                ss.setReuseAddress(true);
                ss.bind(new InetSocketAddress(InetAddress.getByName(HOST), port));
                s.listeners.add(ss);
            }
        } catch (IOException e) {
            s.stop();
            throw new UncheckedIOException("cannot bind " + HOST + " ports " + ports[0] + ", " + ports[1] + ", " + ports[2], e);
        }
        for (ServerSocket ss : s.listeners) {
            Thread t = new Thread(() -> s.accept(ss), "salon-accept-" + ss.getLocalPort());
            t.setDaemon(true);
            t.start();
        }
        return s;
    }

    /** Closes the listening sockets and open connections; the ports are free again at once. */
    public void stop() {
        running = false;
        for (ServerSocket ss : listeners) {
            try {
                ss.close();
            } catch (IOException ignored) {
            }
        }
        for (Socket c : open) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Runs one console command as the salon's side and returns what it printed. */
    public String console(String line) {
        return salon.console(line);
    }

    /** The last SMS code sent to a phone (10 digits), -1 when none was. */
    public long lastCode(String phone) {
        return salon.lastCode(phone);
    }

    private void accept(ServerSocket ss) {
        while (running) {
            try {
                Socket c = ss.accept();
                open.add(c);
                Thread t = new Thread(() -> serve(c, ss.getLocalPort()), "salon-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) System.out.println("[" + ss.getLocalPort() + "] accept failed: " + e.getMessage());
            }
        }
    }

    private void serve(Socket c, int port) {
        try (Socket sock = c) {
            sock.setSoTimeout(30000);
            DataInputStream in = new DataInputStream(new BufferedInputStream(sock.getInputStream()));
            String request;
            try {
                request = in.readUTF();
            } catch (EOFException | SocketTimeoutException e) {
                return;                                       // a probe, or nothing sent
            }
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(sock.getOutputStream()));
            for (String frame : salon.handle(request, port)) out.writeUTF(frame);
            out.flush();
        } catch (IOException e) {
            if (running) System.out.println("[" + port + "] connection: " + e.getMessage());
        } finally {
            open.remove(c);
        }
    }

    public static void main(String[] args) throws IOException {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        SalonServer s = start();
        System.out.println("Salon server (replacement of the app's server) on " + HOST + ", ports "
                + s.listeners.get(0).getLocalPort() + ", " + s.listeners.get(1).getLocalPort() + ", "
                + s.listeners.get(2).getLocalPort());
        System.out.println(Salon.HELP + "\n  quit                           stop the server");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().equals("quit") || line.trim().equals("exit")) {
                s.stop();
                return;
            }
            String said = s.console(line);
            if (!said.isEmpty()) System.out.println(said);
        }
        // No console (stdin closed, e.g. run in the background): keep serving until killed.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }
}
