// A replacement of the app's server for local runs and tests: a master's schedule for the coming
// weeks, as get_company_master sends it and create_order's "refresh" repeats it.
//
// From a week back (the app itself refuses a time in the past) to the coming weeks, in the
// company's time zone, for up to DAYS days, one entry per (working day,
// service group): mas_date "dd.MM.yyyy", mas_id the day's slot ids as a comma list (the app
// counts its commas + 1), mas_time the slot times, json_mas_time_free_buzy the times that
// orders took, json_group_id_service the index of the service in id_service_mas. Entries of one
// group stand together, the requested service's group first. Every group covers the same days
// and a slot taken by any order is busy in every group, so the busy array parallel to mas_date
// is the same whatever group comes first.
package salonserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Schedule {

    static final int DAYS = 35;
    /** Days before today that the schedule still lists. */
    static final int PAST = 7;
    /** Room left for the master's other fields inside one writeUTF frame. */
    private static final int MAX_SCHEDULE_BYTES = 56000;

    private Schedule() {
    }

    /** The five schedule arrays, for a master frame. */
    static JSONObject arrays(Model.Company c, Model.Master m, int idService, Collection<Model.Order> orders) throws JSONException {
        return build(c, m, idService, orders, days(c, m), false);
    }

    /** The busy array parallel to mas_date (create_order's "refresh"). */
    static JSONArray busy(Model.Company c, Model.Master m, int idService, Collection<Model.Order> orders) throws JSONException {
        return arrays(c, m, idService, orders).getJSONArray("json_mas_time_free_buzy");
    }

    /** Days shown: DAYS, or fewer when even a fully booked schedule would not fit in a frame. */
    private static int days(Model.Company c, Model.Master m) throws JSONException {
        for (int d = DAYS; d > PAST + 7; d -= 7) {
            if (Util.utfLength(build(c, m, 0, null, d, true).toString()) < MAX_SCHEDULE_BYTES) return d;
        }
        return PAST + 7;
    }

    private static JSONObject build(Model.Company c, Model.Master m, int idService, Collection<Model.Order> orders,
                                    int days, boolean allBusy) throws JSONException {
        Set<String> taken = new HashSet<>();
        if (orders != null) {
            for (Model.Order o : orders) {
                if (o.master == m.id && o.company == c.id && o.status != -1) taken.add(o.date + " " + o.time);
            }
        }
        List<Integer> groups = new ArrayList<>();
        int first = m.services.indexOf(idService);
        if (idService != 0 && first >= 0) groups.add(first);
        for (int g = 0; g < m.services.size(); g++) if (!groups.contains(g)) groups.add(g);

        JSONArray date = new JSONArray(), ids = new JSONArray(), times = new JSONArray(), busy = new JSONArray(), group = new JSONArray();
        LocalDate start = Util.today(c.tz).minusDays(PAST);
        for (int g : groups) {
            for (int d = 0; d < days; d++) {
                LocalDate day = start.plusDays(d);
                List<String> slots = m.slots(day.getDayOfWeek().getValue());
                if (slots.isEmpty()) continue;
                String ds = day.format(Util.DAY);
                StringBuilder id = new StringBuilder();
                JSONArray t = new JSONArray(), b = new JSONArray();
                for (int k = 0; k < slots.size(); k++) {
                    id.append(k == 0 ? "" : ",").append(k + 1);
                    t.put(slots.get(k));
                    if (allBusy || taken.contains(ds + " " + slots.get(k))) b.put(slots.get(k));
                }
                date.put(ds);
                ids.put(id.toString());
                times.put(t);
                busy.put(b);
                group.put(g);
            }
        }
        JSONObject o = new JSONObject();
        o.put("mas_date", date);
        o.put("mas_id", ids);
        o.put("mas_time", times);
        o.put("json_mas_time_free_buzy", busy);
        o.put("json_group_id_service", group);
        return o;
    }
}
