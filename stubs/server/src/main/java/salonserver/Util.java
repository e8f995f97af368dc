// A replacement of the app's server for local runs and tests: small helpers (lenient JSON reads,
// dates, the PHOTO block of frames, resource loading).
// Only the org.json API common to org.json and Android's org.json is used here.
package salonserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

final class Util {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final DateTimeFormatter DAY_ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    /** Base64 pieces of one PHOTO block stay under writeUTF's 65535-byte limit. */
    static final int CHUNK = 60000;

    private Util() {
    }

    /** The value as text whatever its JSON type; "" when absent or null. */
    static String str(JSONObject o, String key) {
        if (o == null || !o.has(key) || o.isNull(key)) return "";
        return String.valueOf(o.opt(key));
    }

    /** The value as an int, from a number or a decimal string; def when absent or not a number. */
    static int num(JSONObject o, String key, int def) {
        if (o == null || !o.has(key) || o.isNull(key)) return def;
        Object v = o.opt(key);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return Integer.parseInt(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** "GMT+0300" (the app's form) to a zone; the server's own zone when it can't be read. */
    static ZoneId zone(String gmt) {
        try {
            return TimeZone.getTimeZone(gmt).toZoneId();
        } catch (RuntimeException e) {
            return ZoneId.systemDefault();
        }
    }

    static LocalDate today(String gmt) {
        return LocalDate.now(zone(gmt));
    }

    /** dd.MM.yyyy to a date, null when it can't be read. */
    static LocalDate parseDay(String s) {
        try {
            return LocalDate.parse(s.trim(), DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int minutes(String hhmm) {
        String[] p = hhmm.trim().split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    static String hhmm(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    static byte[] resource(String path) {
        try (InputStream in = SalonServer.class.getResourceAsStream(path)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    static String resourceText(String path) {
        byte[] b = resource(path);
        return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }

    /**
     * The PHOTO block: COUNT, then COUNT+1 frames whose concatenation is the Base64 of the image
     * (COUNT pieces and a closing ""). "0" alone when there is no image.
     */
    static List<String> photo(String name) {
        List<String> frames = new ArrayList<>();
        byte[] png = (name == null || name.isEmpty()) ? null : resource("/img/" + name);
        if (png == null) {
            frames.add("0");
            return frames;
        }
        String b64 = Base64.getEncoder().encodeToString(png);
        List<String> pieces = new ArrayList<>();
        for (int i = 0; i < b64.length(); i += CHUNK) pieces.add(b64.substring(i, Math.min(b64.length(), i + CHUNK)));
        frames.add(String.valueOf(pieces.size()));
        frames.addAll(pieces);
        frames.add("");
        return frames;
    }

    /** Bytes that writeUTF would send for s (modified UTF-8), to keep a frame under 65535. */
    static int utfLength(String s) {
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            n += (c >= 1 && c <= 0x7f) ? 1 : (c <= 0x7ff ? 2 : 3);
        }
        return n;
    }
}
