// A replacement of the app's server for local runs and tests: the salon's data (companies,
// services, masters, promotions, reviews, clients, orders, promo codes), read from seed.json.
package salonserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the server replacement's data in memory. fromSeed builds a fresh instance from seed.json,
 * and the lookups below scan in seed order, returning the first match or null.
 */
final class Model {

    static final class Company {
        int id;
        String name, phone, mail, region, regionCode, city, street, house, dop, tz, graficTitle, logo;
        List<String> grafic = new ArrayList<>();      // 7 "from" then 7 "to", Monday first
        List<String> certs = new ArrayList<>();
        List<Service> services = new ArrayList<>();
        List<Master> masters = new ArrayList<>();
        List<Akcia> akcii = new ArrayList<>();

        /**
         * Linear scan: with duplicate ids the first service in seed order wins, and an unknown id
         * gives null.
         */
        Service service(int id) {
            for (Service s : services) if (s.id == id) return s;
            return null;
        }

        Master master(int id) {
            for (Master m : masters) if (m.id == id) return m;
            return null;
        }
    }

    static final class Service {
        int id;
        String name, cost, info;
        List<Sub> subs = new ArrayList<>();          // only for a category (cost "0")

        /**
         * Searches every group's items for a level-2 id and returns the item, while subOf returns
         * the group holding that same first match. For a found id, subOf(id).items therefore
         * contains sub2(id). Both give null when the id is absent.
         */
        Sub2 sub2(int idLevel2) {
            for (Sub s : subs) for (Sub2 x : s.items) if (x.id == idLevel2) return x;
            return null;
        }

        Sub subOf(int idLevel2) {
            for (Sub s : subs) for (Sub2 x : s.items) if (x.id == idLevel2) return s;
            return null;
        }
    }

    static final class Sub {
        int id;
        String name;
        List<Sub2> items = new ArrayList<>();
    }

    static final class Sub2 {
        int id;
        String name, cost, info;
    }

    static final class Master {
        /**
         * company is not read from the seed; parse copies the id of the enclosing company into it.
         */
        int id, company, slotMinutes;
        String surname, name, otchestvo, info, avatar;
        List<Integer> services = new ArrayList<>();
        String[] hours = new String[7];                 // Monday first, "HH:mm-HH:mm" or a day off

        /**
         * Joins surname, name and otchestvo with single spaces; a null part prints as "null".
         */
        String fio() {
            return surname + " " + name + " " + otchestvo;
        }

        /** The master's slots ("HH:mm") on a weekday (1 = Monday ... 7 = Sunday), at most 40. */
        List<String> slots(int dayOfWeek) {
            List<String> out = new ArrayList<>();
            // A dayOfWeek outside 1..7 throws ArrayIndexOutOfBoundsException. A null entry, left
            // when the seed lists fewer than seven days, gives no slots.
            String h = hours[dayOfWeek - 1];
            // Accepted entries look like "9:00 - 18:00", with one- or two-digit hours and optional
            // spaces, and any other text gives an empty list. slotMinutes of zero or less is
            // refused, since the loop below could then never end.
            if (h == null || !h.matches("\\s*\\d{1,2}:\\d{2}\\s*-\\s*\\d{1,2}:\\d{2}\\s*") || slotMinutes <= 0) return out;
            String[] p = h.split("-");
            int from = Util.minutes(p[0]), to = Util.minutes(p[1]);
            // A slot must fit before to. With from 600, to 720 and slotMinutes 45, t takes 600 and
            // 645, then stops at 690 because 690 + 45 exceeds 720. Output also stops at 40 slots,
            // whatever the span.
            for (int t = from; t + slotMinutes <= to && out.size() < 40; t += slotMinutes) out.add(Util.hhmm(t));
            return out;
        }
    }

    static final class Akcia {
        int id, idService, idLevel2;
        String type, costNew, info;
        /**
         * Absolute dates, fixed when the seed is parsed, built from day offsets in the seed.
         */
        LocalDate from, to;
    }

    static final class Review {
        int company;
        String master, service, text;
        LocalDate date;
        int ocenka;
    }

    static final class Client {
        int id, balance;
        String phone;
        boolean blocked;
    }

    static final class Promo {
        String code;
        int percent, company;
    }

    static final class Order {
        int id, client, company, master, service, status;   // status 1 delivered, 2 done, -1 cancelled
        /**
         * recept starts as an empty string, not null.
         */
        String serviceName, cost, date, time, fio, phone, recept = "";
        boolean reviewed;
    }

    String version = "";
    final List<Company> companies = new ArrayList<>();
    final List<Review> reviews = new ArrayList<>();
    /**
     * Keyed by id. LinkedHashMap keeps seed order when iterating, and a repeated id replaces the
     * earlier client.
     */
    final Map<Integer, Client> clients = new LinkedHashMap<>();
    final List<Promo> promos = new ArrayList<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();

    Company company(int id) {
        for (Company c : companies) if (c.id == id) return c;
        return null;
    }

    /**
     * Exact string match, scanned in seed order; phones are not normalized, so formats must be
     * identical.
     */
    Client clientByPhone(String phone) {
        for (Client c : clients.values()) if (c.phone.equals(phone)) return c;
        return null;
    }

    /** Fresh state from /seed.json. */
    static Model fromSeed() {
        // Reads the resource again on each call, so each Model is independent of earlier ones.
        String text = Util.resourceText("/seed.json");
        if (text == null) throw new IllegalStateException("seed.json not found on the class path");
        try {
            return parse(new JSONObject(text));
        } catch (JSONException e) {
            throw new IllegalStateException("seed.json: " + e.getMessage(), e);
        }
    }

    /**
     * Reads clients, then promo codes, then companies with their services, masters, promotions and
     * reviews, and sorts reviews last. Keys read with getJSONArray, getJSONObject or getInt are
     * required and throw JSONException when missing. Util.num supplies a default, and sub is the
     * only nested array checked with has.
     */
    private static Model parse(JSONObject seed) throws JSONException {
        Model m = new Model();
        m.version = Util.str(seed, "version");
        // Review dates count back from this date in the JVM's default zone, while promotion dates
        // use Util.today with the company's time zone.
        LocalDate today = LocalDate.now();

        JSONArray cl = seed.getJSONArray("clients");
        for (int i = 0; i < cl.length(); i++) {
            JSONObject o = cl.getJSONObject(i);
            Client c = new Client();
            c.id = o.getInt("id");
            c.phone = Util.str(o, "phone");
            c.balance = Util.num(o, "balance", 0);
            // Only the exact text "true" marks a client blocked; anything else, null included,
            // leaves false.
            c.blocked = "true".equals(Util.str(o, "blocked"));
            m.clients.put(c.id, c);
        }

        JSONArray pr = seed.getJSONArray("promo_codes");
        for (int i = 0; i < pr.length(); i++) {
            JSONObject o = pr.getJSONObject(i);
            Promo p = new Promo();
            p.code = Util.str(o, "code");
            p.percent = o.getInt("percent");
            // A missing id_company leaves 0.
            p.company = Util.num(o, "id_company", 0);
            m.promos.add(p);
        }

        JSONArray cs = seed.getJSONArray("companies");
        for (int i = 0; i < cs.length(); i++) {
            JSONObject o = cs.getJSONObject(i);
            Company c = new Company();
            c.id = o.getInt("_id");
            c.name = Util.str(o, "company_name");
            c.phone = Util.str(o, "company_phone");
            c.mail = Util.str(o, "company_mail");
            c.region = Util.str(o, "company_region");
            c.regionCode = Util.str(o, "company_region_code");
            c.city = Util.str(o, "company_city");
            c.street = Util.str(o, "company_street");
            c.house = Util.str(o, "company_house");
            c.dop = Util.str(o, "company_adress_dop");
            c.tz = Util.str(o, "time_zone_gmt");
            c.graficTitle = Util.str(o, "grafic_zagolovok");
            c.logo = Util.str(o, "logo");
            JSONArray g = o.getJSONArray("grafic");
            // Copied as given; the seven-plus-seven layout is not checked here.
            for (int k = 0; k < g.length(); k++) c.grafic.add(g.getString(k));
            JSONArray ce = o.getJSONArray("certs");
            for (int k = 0; k < ce.length(); k++) c.certs.add(ce.getString(k));

            JSONArray sv = o.getJSONArray("services");
            for (int k = 0; k < sv.length(); k++) {
                JSONObject so = sv.getJSONObject(k);
                Service s = new Service();
                s.id = so.getInt("id_service");
                s.name = Util.str(so, "service_name");
                s.cost = Util.str(so, "service_cost");
                s.info = Util.str(so, "service_info");
                if (so.has("sub")) {
                    JSONArray sb = so.getJSONArray("sub");
                    for (int a = 0; a < sb.length(); a++) {
                        JSONObject bo = sb.getJSONObject(a);
                        Sub sub = new Sub();
                        sub.id = bo.getInt("id_level_1");
                        sub.name = Util.str(bo, "service_name");
                        JSONArray s2 = bo.getJSONArray("sub2");
                        for (int b = 0; b < s2.length(); b++) {
                            JSONObject xo = s2.getJSONObject(b);
                            Sub2 x = new Sub2();
                            x.id = xo.getInt("id_level_2");
                            x.name = Util.str(xo, "service_name");
                            x.cost = Util.str(xo, "service_cost");
                            x.info = Util.str(xo, "service_info");
                            sub.items.add(x);
                        }
                        s.subs.add(sub);
                    }
                }
                c.services.add(s);
            }

            JSONArray ms = o.getJSONArray("masters");
            for (int k = 0; k < ms.length(); k++) {
                JSONObject mo = ms.getJSONObject(k);
                Master ma = new Master();
                ma.id = mo.getInt("id_master");
                ma.company = c.id;
                ma.surname = Util.str(mo, "master_surname");
                ma.name = Util.str(mo, "master_name");
                ma.otchestvo = Util.str(mo, "master_otchestvo");
                ma.info = Util.str(mo, "master_info");
                ma.avatar = Util.str(mo, "avatar");
                ma.slotMinutes = mo.getInt("slot_minutes");
                JSONArray sa = mo.getJSONArray("services");
                for (int a = 0; a < sa.length(); a++) ma.services.add(sa.getInt(a));
                JSONArray h = mo.getJSONArray("hours");
                // Entries past the seventh are ignored, and missing days stay null.
                for (int a = 0; a < 7 && a < h.length(); a++) ma.hours[a] = h.getString(a);
                c.masters.add(ma);
            }

            JSONArray ak = o.getJSONArray("akcii");
            for (int k = 0; k < ak.length(); k++) {
                JSONObject ao = ak.getJSONObject(k);
                Akcia a = new Akcia();
                a.id = ao.getInt("_id_Srv");
                a.type = Util.str(ao, "type");
                a.idService = ao.getInt("id_service");
                // A missing id_level_2 gives 0.
                a.idLevel2 = Util.num(ao, "id_level_2", 0);
                a.costNew = Util.str(ao, "service_cost_new");
                a.info = Util.str(ao, "info");
                // from_days and to_days are offsets from the company's today at parse time. With 0
                // and 7, the promotion runs from today through the seventh day after, and these
                // dates do not move later.
                LocalDate t = Util.today(c.tz);
                a.from = t.plusDays(ao.getInt("from_days"));
                a.to = t.plusDays(ao.getInt("to_days"));
                c.akcii.add(a);
            }

            JSONArray rv = o.getJSONArray("reviews");
            for (int k = 0; k < rv.length(); k++) {
                JSONObject ro = rv.getJSONObject(k);
                Review r = new Review();
                r.company = c.id;
                // This company's masters are already parsed, so the id resolves within the
                // company; an unknown master or service leaves an empty string. Only top-level
                // services are searched, not sub2 items.
                Master ma = c.master(ro.getInt("id_master"));
                Service s = c.service(ro.getInt("id_service"));
                // Uses the surname and name only, without otchestvo.
                r.master = ma == null ? "" : ma.surname + " " + ma.name;
                r.service = s == null ? "" : s.name;
                r.text = Util.str(ro, "text");
                // A days_ago of 3 dates the review three days before today.
                r.date = today.minusDays(ro.getInt("days_ago"));
                r.ocenka = ro.getInt("ocenka");
                m.reviews.add(r);
            }
            m.companies.add(c);
        }
        // List.sort is stable, so reviews on the same date keep their company and seed-entry
        // order.
        m.reviews.sort((a, b) -> a.date.compareTo(b.date));   // oldest first
        return m;
    }
}
