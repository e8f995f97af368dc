// A replacement of the app's server for local runs and tests: the salon's state and the answer
// to each command of the app's protocol (shared/PROTOCOL.md, the client code being the judge),
// plus the console commands of the salon's side. Every answer is computed from the request and
// the state; one lock guards it all.
package salonserver;

import java.io.PrintStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Salon {

    static final String HELP =
            "Console (the salon's side):\n"
            + "  orders                         list the orders\n"
            + "  clients                        list the registered clients\n"
            + "  done <id_Order> <text>         mark the order done and send its recommendation (RECEPT)\n"
            + "  msg <id_client> <title> | <text>   send a message to the client's inbox\n"
            + "  block <id_client> | unblock <id_client>\n"
            + "  balance <id_client> <amount>   set the client's balance\n"
            + "  version <x.y.z>                set the app version the server announces\n"
            + "  help";

    private final Model m = Model.fromSeed();
    private final Map<String, Long> codes = new HashMap<>();            // phone -> last SMS code
    private final Map<Integer, List<String>> inbox = new HashMap<>();   // id_client -> queued messages
    private final Set<String> usedPromos = new HashSet<>();             // "id_client|code"
    private final PrintStream log;
    private int nextOrder = 1001;
    private String note;

    Salon(PrintStream log) {
        this.log = log;
    }

    synchronized long lastCode(String phone) {
        Long c = codes.get(phone);
        return c == null ? -1 : c;
    }

    // ---------------------------------------------------------------- requests

    /** The frames to send back for one request frame. */
    synchronized List<String> handle(String request, int port) {
        note = "";
        List<String> out;
        String cmd = "?";
        try {
            JSONObject q = new JSONObject(request);
            cmd = Util.str(q, "command");
            out = dispatch(cmd, q);
        } catch (Exception e) {
            note = "error: " + e;
            out = one("");
        }
        log.println("[" + port + "] " + cmd + (note.isEmpty() ? "" : ": " + note));
        return out;
    }

    private List<String> dispatch(String cmd, JSONObject q) throws JSONException {
        switch (cmd) {
            case "connect_start_client": return connectStart(q);
            case "sms": return sms(q);
            case "reg": return reg(q);
            case "read_msg": return readMsg(q);
            case "promo_code_applay": return promo(q);
            case "get_company_id": return companyIds();
            case "get_company": return companies(q);
            case "get_company_service": return services(q);
            case "get_service_sub": return serviceSub(q);
            case "get_service_sub2": return serviceSub2(q);
            case "get_company_master_id": return masterIds(q);
            case "get_company_master": return masters(q);
            case "get_company_cert": return certs(q);
            case "client_akcii_get": return akcii(q);
            case "get_company_otziv": return reviews(q);
            case "create_order": return createOrder(q);
            case "cansel_order": return cancelOrder(q);
            case "send_otziv": return sendReview(q);
            default:
                note = "unknown command";
                return one("");
        }
    }

    private List<String> connectStart(JSONObject q) throws JSONException {
        int id = Util.num(q, "id_reg", 0);
        Model.Client c = m.clients.get(id);
        // 0 = not registered yet: nothing to clear; an unknown id makes the app drop its registration.
        int block = id == 0 ? 0 : c == null ? -1 : c.blocked ? 1 : 0;
        JSONObject r = new JSONObject();
        r.put("block", block);
        r.put("balance", c == null ? 0 : c.balance);
        r.put("version_new", m.version);
        note = "id_reg " + id + " -> block " + block;
        return one(r.toString());
    }

    private List<String> sms(JSONObject q) {
        String phone = Util.str(q, "phone").trim(), code = Util.str(q, "code").trim();
        if (!phone.matches("\\d{10}") || !code.matches("\\d{1,18}")) {
            note = "refused (phone '" + phone + "', code '" + code + "')";
            return one("");
        }
        codes.put(phone, Long.parseLong(code));
        log.println("SMS to " + phone + ": code " + code);
        note = "sent";
        return one("Ok");
    }

    private List<String> reg(JSONObject q) {
        String phone = Util.str(q, "phone").trim(), code = Util.str(q, "code").trim();
        Long sent = codes.get(phone);
        if (sent == null || !String.valueOf(sent).equals(code)) {
            note = "refused: code " + code + " was not sent to " + phone;
            return one("");
        }
        Model.Client c = m.clientByPhone(phone);
        if (c == null) {
            c = new Model.Client();
            c.id = 1;
            for (int id : m.clients.keySet()) c.id = Math.max(c.id, id + 1);
            c.phone = phone;
            m.clients.put(c.id, c);
        }
        note = phone + " -> id " + c.id;
        return one(String.valueOf(c.id));
    }

    private List<String> readMsg(JSONObject q) {
        int id = Util.num(q, "id_reg", 0);
        List<String> queued = inbox.remove(id);
        List<String> out = new ArrayList<>();
        out.add(String.valueOf(queued == null ? 0 : queued.size()));
        if (queued != null) out.addAll(queued);
        note = "id_reg " + id + " -> " + (out.size() - 1) + " message(s)";
        return out;
    }

    private List<String> promo(JSONObject q) {
        int id = Util.num(q, "id_reg", 0), company = Util.num(q, "id_company", 0);
        String code = Util.str(q, "promo_code").trim();
        for (Model.Promo p : m.promos) {
            if (p.code.equalsIgnoreCase(code) && (p.company == 0 || p.company == company)) {
                if (!usedPromos.add(id + "|" + p.code)) {
                    note = code + " already used by " + id;
                    return one("");
                }
                note = code + " -> " + p.percent + "%";
                return one(String.valueOf(p.percent));
            }
        }
        note = code + " unknown (for company " + company + ")";
        return one("");
    }

    private List<String> companyIds() throws JSONException {
        JSONArray ids = new JSONArray();
        for (Model.Company c : m.companies) ids.put(c.id);
        JSONObject r = new JSONObject();
        r.put("list_id", ids);
        note = ids.toString();
        return one(r.toString());
    }

    private List<String> companies(JSONObject q) throws JSONException {
        List<String> out = new ArrayList<>();
        for (int id : ids(q, "list_id")) {
            Model.Company c = m.company(id);
            if (c == null) {
                out.add("");
                continue;
            }
            JSONObject o = new JSONObject();
            o.put("_id", c.id);
            o.put("flag_akcii", running(c) ? 1 : 0);
            o.put("company_name", c.name);
            o.put("company_phone", c.phone);
            o.put("company_mail", c.mail);
            o.put("company_region", c.region);
            o.put("company_region_code", c.regionCode);
            o.put("company_city", c.city);
            o.put("company_street", c.street);
            o.put("company_house", c.house);
            o.put("company_adress_dop", c.dop);
            o.put("time_zone_gmt", c.tz);
            o.put("grafic_zagolovok", c.graficTitle);
            JSONArray g = new JSONArray();
            for (String s : c.grafic) g.put(s);
            o.put("grafic_raspisanie", g.toString());
            o.put("rating_avg", rating(c));
            out.add(o.toString());
            out.addAll(Util.photo(c.logo));
        }
        note = ids(q, "list_id").size() + " compan(ies)";
        return out;
    }

    private List<String> services(JSONObject q) throws JSONException {
        Model.Company c = m.company(Util.num(q, "id_company", 0));
        List<String> out = new ArrayList<>();
        out.add(String.valueOf(c == null ? 0 : c.services.size()));
        if (c != null) {
            int n = 1;
            for (Model.Service s : c.services) {
                JSONObject o = new JSONObject();
                o.put("n", n++);
                o.put("_id", s.id);
                o.put("id_service", s.id);
                o.put("id_company", c.id);
                o.put("service_name", s.name);
                o.put("service_cost", s.cost);
                o.put("service_info", s.info);
                out.add(o.toString());
            }
        }
        note = "company " + Util.str(q, "id_company") + " -> " + out.get(0);
        return out;
    }

    private List<String> serviceSub(JSONObject q) throws JSONException {
        Model.Service s = service(q);
        JSONArray a = new JSONArray();
        if (s != null) {
            for (Model.Sub sub : s.subs) {
                JSONObject o = new JSONObject();
                o.put("_id", sub.id);
                o.put("id_level_1", sub.id);
                o.put("service_name", sub.name);
                a.put(o);
            }
        }
        note = "service " + Util.str(q, "id_service") + " -> " + a.length();
        return one(a.toString());
    }

    private List<String> serviceSub2(JSONObject q) throws JSONException {
        Model.Service s = service(q);
        int level1 = Util.num(q, "id_level_1", 0);
        JSONArray a = new JSONArray();
        if (s != null) {
            for (Model.Sub sub : s.subs) {
                if (sub.id != level1) continue;
                for (Model.Sub2 x : sub.items) {
                    JSONObject o = new JSONObject();
                    o.put("_id", x.id);
                    o.put("id_level_2", x.id);
                    o.put("service_name", x.name);
                    o.put("service_cost", x.cost);
                    o.put("service_info", x.info);
                    a.put(o);
                }
            }
        }
        note = "service " + Util.str(q, "id_service") + "/" + level1 + " -> " + a.length();
        return one(a.toString());
    }

    private List<String> masterIds(JSONObject q) throws JSONException {
        Model.Company c = m.company(Util.num(q, "id_company", 0));
        int service = Util.num(q, "id_service", 0);
        JSONArray ids = new JSONArray();
        if (c != null) {
            for (Model.Master ma : c.masters) if (service == 0 || ma.services.contains(service)) ids.put(ma.id);
        }
        JSONObject r = new JSONObject();
        r.put("list_id", ids);
        note = "company " + Util.str(q, "id_company") + " service " + service + " -> " + ids;
        return one(r.toString());
    }

    private List<String> masters(JSONObject q) throws JSONException {
        Model.Company c = m.company(Util.num(q, "id_company", 0));
        int service = Util.num(q, "id_service", 0);
        List<String> out = new ArrayList<>();
        List<Integer> ids = ids(q, "list_id");
        for (int id : ids) {
            Model.Master ma = c == null ? null : c.master(id);
            if (ma == null) {
                out.add("");
                continue;
            }
            JSONObject o = Schedule.arrays(c, ma, service, m.orders.values());
            o.put("id_company", c.id);
            o.put("id_master", ma.id);
            o.put("master_surname", ma.surname);
            o.put("master_name", ma.name);
            o.put("master_otchestvo", ma.otchestvo);
            o.put("master_info", ma.info);
            StringBuilder sv = new StringBuilder();
            for (int s : ma.services) sv.append(sv.length() == 0 ? "" : ",").append(s);
            o.put("id_service_mas", sv.toString());
            out.add(o.toString());
            out.addAll(Util.photo(ma.avatar));
        }
        note = ids + " service " + service;
        return out;
    }

    private List<String> certs(JSONObject q) {
        Model.Company c = m.company(Util.num(q, "id_company", 0));
        List<String> out = new ArrayList<>();
        out.add(String.valueOf(c == null ? 0 : c.certs.size()));
        if (c != null) for (String name : c.certs) out.addAll(Util.photo(name));
        note = "company " + Util.str(q, "id_company") + " -> " + out.get(0);
        return out;
    }

    private List<String> akcii(JSONObject q) throws JSONException {
        Model.Company c = m.company(Util.num(q, "id_company", 0));
        JSONArray a = new JSONArray();
        if (c != null) {
            LocalDate today = Util.today(c.tz);
            for (Model.Akcia ak : c.akcii) {
                Model.Service s = c.service(ak.idService);
                if (s == null) continue;
                Model.Sub2 x = ak.idLevel2 == 0 ? null : s.sub2(ak.idLevel2);
                JSONObject o = new JSONObject();
                o.put("_id_Srv", ak.id);
                o.put("type", ak.type);
                o.put("id", x == null ? s.id : x.id);
                o.put("id_service", s.id);
                o.put("id_level_1", x == null ? 0 : s.subOf(x.id).id);
                o.put("date_ot", ak.from.format(Util.DAY));
                o.put("date_do", ak.to.format(Util.DAY));
                o.put("service_name", x == null ? s.name : x.name);
                o.put("service_cost", x == null ? s.cost : x.cost);
                o.put("service_cost_new", ak.costNew);
                o.put("info", ak.info);
                o.put("flag", isRunning(ak, today) ? 1 : 0);
                a.put(o);
            }
        }
        note = "company " + Util.str(q, "id_company") + " -> " + a.length();
        return one(a.length() == 0 ? "" : a.toString());
    }

    private List<String> reviews(JSONObject q) throws JSONException {
        int company = Util.num(q, "id_company", 0);
        JSONArray master = new JSONArray(), service = new JSONArray(), text = new JSONArray(), date = new JSONArray(), mark = new JSONArray();
        for (Model.Review r : m.reviews) {
            if (r.company != company) continue;
            master.put(r.master);
            service.put(r.service);
            text.put(r.text);
            date.put(r.date.format(Util.DAY_ISO));
            mark.put(String.valueOf(r.ocenka));
        }
        note = "company " + company + " -> " + date.length();
        if (date.length() == 0) return one("");
        JSONObject o = new JSONObject();
        o.put("mas_name_master", master);
        o.put("mas_name_service", service);
        o.put("mas_rating_text", text);
        o.put("mas_rating_date", date);
        o.put("mas_rating_ocenka", mark);
        return one(o.toString());
    }

    private List<String> createOrder(JSONObject q) throws JSONException {
        Model.Company c = m.company(Util.num(q, "id_company", 0));
        Model.Master ma = c == null ? null : c.master(Util.num(q, "id_master", 0));
        String date = Util.str(q, "rec_date").trim(), time = Util.str(q, "rec_time").trim();
        LocalDate day = Util.parseDay(date);
        if (ma == null || day == null || !ma.slots(day.getDayOfWeek().getValue()).contains(time)) {
            note = "refused: no such slot (company " + Util.str(q, "id_company") + ", master " + Util.str(q, "id_master") + ", " + date + " " + time + ")";
            return one("");
        }
        for (Model.Order o : m.orders.values()) {
            if (o.master == ma.id && o.company == c.id && o.status != -1 && o.date.equals(date) && o.time.equals(time)) {
                note = "refused: " + date + " " + time + " of master " + ma.id + " is taken by order " + o.id;
                return one("");
            }
        }
        Model.Order o = new Model.Order();
        o.id = nextOrder++;
        o.client = Util.num(q, "id_client", 0);
        o.company = c.id;
        o.master = ma.id;
        o.service = Util.num(q, "id_service", 0);
        o.serviceName = Util.str(q, "service_name");
        o.cost = Util.str(q, "service_cost");
        o.date = date;
        o.time = time;
        o.fio = Util.str(q, "client_fio");
        o.phone = Util.str(q, "client_phone");
        o.status = 1;                                         // delivered to the company
        m.orders.put(o.id, o);

        JSONObject status = new JSONObject();
        status.put("id_Order", o.id);
        status.put("date_receive", LocalDateTime.now(Util.zone(c.tz)).format(Util.DAY_TIME));
        queue(o.client, "STATUS_1", status.toString(), c);

        JSONObject r = new JSONObject();
        r.put("res", "Ok");
        r.put("refresh", Schedule.busy(c, ma, o.service, m.orders.values()));
        r.put("id_Order", o.id);
        note = "order " + o.id + ": client " + o.client + ", master " + ma.id + ", " + date + " " + time + ", " + o.serviceName;
        return one(r.toString());
    }

    private List<String> cancelOrder(JSONObject q) {
        Model.Order o = m.orders.get(Util.num(q, "id_Order", 0));
        if (o == null || o.client != Util.num(q, "id_client", 0) || o.status == -1 || o.status == 2) {
            note = "refused: order " + Util.str(q, "id_Order") + (o == null ? " unknown" : " of client " + o.client + ", status " + o.status);
            return one("");
        }
        o.status = -1;
        note = "order " + o.id + " cancelled, " + o.date + " " + o.time + " free again";
        return one("Ok: order " + o.id + " cancelled");
    }

    private List<String> sendReview(JSONObject q) {
        Model.Order o = m.orders.get(Util.num(q, "id_Order", 0));
        int mark = Util.num(q, "otziv_ocenka", 0);
        if (o == null || o.client != Util.num(q, "id_client", 0) || o.reviewed || mark < 1 || mark > 5) {
            note = "refused: order " + Util.str(q, "id_Order") + (o == null ? " unknown" : o.reviewed ? " already reviewed" : "");
            return one("");
        }
        Model.Company c = m.company(o.company);
        Model.Master ma = c == null ? null : c.master(o.master);
        Model.Review r = new Model.Review();
        r.company = o.company;
        r.master = ma == null ? Util.str(q, "master_fio") : ma.surname + " " + ma.name;
        r.service = Util.str(q, "service_name").isEmpty() ? o.serviceName : Util.str(q, "service_name");
        r.text = Util.str(q, "otziv_text");
        r.date = c == null ? LocalDate.now() : Util.today(c.tz);
        r.ocenka = mark;
        m.reviews.add(r);
        o.reviewed = true;
        note = "order " + o.id + ": " + mark + " star(s)";
        return one("Ok: review of order " + o.id + " saved");
    }

    // ---------------------------------------------------------------- console

    /** Runs one console line as the salon's side; returns what it printed. */
    synchronized String console(String line) {
        String s = line == null ? "" : line.trim();
        String[] w = s.split("\\s+", 3);
        try {
            switch (w[0]) {
                case "":
                    return "";
                case "help":
                    return HELP;
                case "orders": {
                    StringBuilder b = new StringBuilder();
                    for (Model.Order o : m.orders.values()) {
                        b.append(String.format("#%d client %d (%s, %s) company %d master %d: %s, %s %s, %s, status %d%s%n",
                                o.id, o.client, o.fio, o.phone, o.company, o.master, o.serviceName, o.date, o.time,
                                o.cost, o.status, o.status == -1 ? " (cancelled)" : o.status == 2 ? " (done)" : ""));
                    }
                    return b.length() == 0 ? "no orders" : b.toString().trim();
                }
                case "clients": {
                    StringBuilder b = new StringBuilder();
                    for (Model.Client c : m.clients.values()) {
                        b.append(String.format("%d: %s, balance %d%s%n", c.id, c.phone, c.balance, c.blocked ? ", blocked" : ""));
                    }
                    return b.toString().trim();
                }
                case "done": {
                    Model.Order o = m.orders.get(Integer.parseInt(w[1]));
                    if (o == null) return "no order " + w[1];
                    if (o.status == -1) return "order " + o.id + " is cancelled";
                    o.status = 2;
                    o.recept = w.length > 2 ? w[2] : "";
                    JSONObject t = new JSONObject();
                    t.put("id_Order", o.id);
                    t.put("recept_text", o.recept);
                    queue(o.client, "RECEPT", t.toString(), m.company(o.company));
                    return "order " + o.id + " done; recommendation queued for client " + o.client;
                }
                case "msg": {
                    String[] p = s.substring(3).trim().split("\\s+", 2);
                    int id = Integer.parseInt(p[0]);
                    int bar = p.length > 1 ? p[1].indexOf('|') : -1;
                    if (bar < 0) return "usage: msg <id_client> <title> | <text>";
                    String title = p[1].substring(0, bar).trim(), text = p[1].substring(bar + 1).trim();
                    queue(id, title, text, null);
                    return "message '" + title + "' queued for client " + id;
                }
                case "block":
                case "unblock": {
                    Model.Client c = m.clients.get(Integer.parseInt(w[1]));
                    if (c == null) return "no client " + w[1];
                    c.blocked = w[0].equals("block");
                    return "client " + c.id + (c.blocked ? " blocked" : " unblocked");
                }
                case "balance": {
                    Model.Client c = m.clients.get(Integer.parseInt(w[1]));
                    if (c == null) return "no client " + w[1];
                    c.balance = Integer.parseInt(w[2]);
                    return "client " + c.id + " balance " + c.balance;
                }
                case "version":
                    m.version = w[1];
                    return "version announced: " + m.version;
                default:
                    return "unknown command '" + w[0] + "'; type help";
            }
        } catch (Exception e) {
            return "bad command (" + e.getMessage() + "); type help";
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Queues a message for read_msg, from the company or, when null, the administrator. */
    private void queue(int client, String title, String text, Model.Company from) {
        try {
            Model.Client c = m.clients.get(client);
            JSONObject o = new JSONObject();
            o.put("date_create", LocalDateTime.now().format(Util.DAY_TIME));   // the server's (= a local device's) clock
            o.put("msg_title", title);
            o.put("msg_text", text);
            o.put("msg_from", from == null ? "Администратор" : from.name);
            o.put("msg_to", c == null ? String.valueOf(client) : c.phone);
            o.put("version_new", m.version);
            inbox.computeIfAbsent(client, k -> new ArrayList<>()).add(o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private Model.Service service(JSONObject q) {
        Model.Company c = m.company(Util.num(q, "id_company", 0));
        return c == null ? null : c.service(Util.num(q, "id_service", 0));
    }

    private boolean running(Model.Company c) {
        LocalDate today = Util.today(c.tz);
        for (Model.Akcia a : c.akcii) if (isRunning(a, today)) return true;
        return false;
    }

    private static boolean isRunning(Model.Akcia a, LocalDate today) {
        return !today.isBefore(a.from) && !today.isAfter(a.to);
    }

    private String rating(Model.Company c) {
        int n = 0, sum = 0;
        for (Model.Review r : m.reviews) {
            if (r.company == c.id) {
                n++;
                sum += r.ocenka;
            }
        }
        return n == 0 ? "0" : String.format(Locale.US, "%.1f", sum / (double) n);
    }

    private static List<Integer> ids(JSONObject q, String key) throws JSONException {
        List<Integer> out = new ArrayList<>();
        if (!q.has(key)) return out;
        Object v = q.get(key);
        JSONArray a = v instanceof JSONArray ? (JSONArray) v : new JSONArray(String.valueOf(v));
        for (int i = 0; i < a.length(); i++) out.add(a.getInt(i));
        return out;
    }

    private static List<String> one(String frame) {
        List<String> out = new ArrayList<>();
        out.add(frame);
        return out;
    }
}
