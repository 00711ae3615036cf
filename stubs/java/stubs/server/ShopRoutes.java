package stubs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in routes of the app's own server for maintenance, service bookings, coupons, in-car orders,
 * membership and store events (the real server cannot be had). Envelope {code, subCode, message,
 * data}, 200 for success. It answers only from what its collections hold (put there by clients or by
 * whoever runs it): "serviceCenters", "reserveSlots" (asrRefCd, date yyyy-MM-dd, hour HHmm,
 * laborTeamCd), "reservations", "coupons" (cpnNo, ...), "myCoupons", "orders", "orderDetails",
 * "events", "repairs", "repairDetails", "estimates", "estimateDetails", "pointCards", "icpMembers".
 * No payment provider stands behind it: nothing here marks a card or an order as paid.
 */
public final class ShopRoutes implements StandInServer.Routes {

    private static final AtomicLong NEXT_RESERVATION = new AtomicLong(1);

    @Override
    public void register(StandInServer server) {
        // service centers and open booking slots
        server.route("GET", "/api/1/carReserv/getServiceCenterList", (c, s) -> ok(s.collection("serviceCenters")));
        server.route("GET", "/api/3/carReserv/reservDateList", (c, s) -> {
            List<String> dates = new ArrayList<>();
            for (Map<String, Object> slot : openSlots(s, c.query.get("asrRefCd"), null)) {
                if (!dates.contains(str(slot.get("date")))) dates.add(str(slot.get("date")));
            }
            dates.sort(null);
            List<Map<String, Object>> data = new ArrayList<>();
            for (String date : dates) data.add(one("date", date));
            return ok(data);
        });
        server.route("GET", "/api/1/carReserv/reservTimeList", (c, s) -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> slot : openSlots(s, c.query.get("asrRefCd"), c.query.get("rsrvDate"))) {
                Map<String, Object> item = one("hour", slot.get("hour"));
                item.put("laborTeamCd", slot.get("laborTeamCd"));
                data.add(item);
            }
            data.sort((a, b) -> str(a.get("hour")).compareTo(str(b.get("hour"))));
            return ok(data);
        });
        server.route("POST", "/api/3/carReserv/maintReserv", (c, s) -> reserve(c.form, s));
        for (int v = 1; v <= 5; v++) {
            String api = "/api/" + v;
            server.route("GET", api + "/carReserv/reserveList", (c, s) -> {
                List<Map<String, Object>> data = new ArrayList<>();
                for (Map<String, Object> r : s.collection("reservations")) {
                    if (Objects.equals(r.get("IVin"), c.query.get("vin"))) data.add(0, r);
                }
                return ok(data);
            });
            server.route("GET", api + "/carReserv/reserveDetail", (c, s) -> {
                List<Map<String, Object>> data = new ArrayList<>();
                Map<String, Object> r = find(s, "reservations", "webrsrvno", c.query.get("webRsrvNo"));
                if (r != null) data.add(r);
                return ok(data);
            });
            server.route("GET", api + "/carReserv/cancelReserve", (c, s) -> cancel(c.query, s));
            server.route("GET", api + "/carReserv/repairList", (c, s) -> ok(byVin(s, "repairs", "IVehicRegno", c.query.get("vin"))));
            server.route("GET", api + "/carReserv/repairDetail", (c, s) -> ok(matching(s, "repairDetails", "iSeq", c.query.get("iSeq"))));
            server.route("POST", api + "/coupon/addCoupon", (c, s) -> addCoupon(c.form, s));
            server.route("GET", api + "/coupon/benefitCouponList", (c, s) -> ok(coupons(s, c.query.get("vin"), false)));
            server.route("GET", api + "/coupon/benefitCouponHistoryList", (c, s) -> ok(coupons(s, c.query.get("vin"), true)));
        }
        server.route("GET", "/api/4/carReserv/estiList", (c, s) -> ok(byVin(s, "estimates", "vin", c.query.get("vin"))));
        server.route("GET", "/api/4/carReserv/estiDetail", (c, s) -> {
            Map<String, Object> detail = find(s, "estimateDetails", "estiNo", c.query.get("estiNo"));
            return detail == null ? fail(400, "No such estimate.") : ok(detail);
        });
        // in-car orders, membership
        server.route("GET", "/api/1/inCar/getOrderList", (c, s) -> orders(c.query, s));
        server.route("GET", "/api/1/inCar/getOrderDetail", (c, s) -> orderDetail(c.query, s));
        server.route("GET", "/api/1/inCar/getOrderDetailOil", (c, s) -> orderDetail(c.query, s));
        server.route("POST", "/api/1/inCar/addPointCard", (c, s) -> keep(s, "pointCards", c.form));
        server.route("POST", "/api/1/inCar/memberRegist", (c, s) -> keep(s, "icpMembers", c.form));
        // store events
        server.route("GET", "/api/1/benefit/eventList", (c, s) -> {
            int page = Math.max(1, Integer.parseInt(c.query.getOrDefault("page", "1")));
            int size = Math.max(1, Integer.parseInt(c.query.getOrDefault("size", "10")));
            List<Map<String, Object>> events = new ArrayList<>();
            for (Map<String, Object> e : s.collection("events")) {
                if (c.query.get("gb") == null || Objects.equals(e.get("process"), c.query.get("gb"))) events.add(e);
            }
            Map<String, Object> data = one("brnd", c.query.get("brnd"));
            data.put("list", events.subList(Math.min(events.size(), (page - 1) * size), Math.min(events.size(), page * size)));
            return ok(data);
        });
    }

    // ---- bookings

    /** Slots of the center on or after tomorrow (on the given date when one is given) that no live booking holds. */
    private static List<Map<String, Object>> openSlots(StandInServer s, String asrRefCd, String date) {
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> slot : s.collection("reserveSlots")) {
            if (!Objects.equals(slot.get("asrRefCd"), asrRefCd)) continue;
            if (date != null && !Objects.equals(slot.get("date"), date)) continue;
            if (!LocalDate.parse(str(slot.get("date"))).isAfter(LocalDate.now())) continue;
            if (heldBy(s, slot) == null) open.add(slot);
        }
        return open;
    }

    private static Map<String, Object> heldBy(StandInServer s, Map<String, Object> slot) {
        for (Map<String, Object> r : s.collection("reservations")) {
            if (Objects.equals(r.get("asrRefCd"), slot.get("asrRefCd")) && Objects.equals(r.get("rsrvdateF"), slot.get("date"))
                    && Objects.equals(r.get("rsrvhour"), slot.get("hour")) && !"Y".equals(r.get("cancelyn"))) return r;
        }
        return null;
    }

    private static StandInServer.Answer reserve(Map<String, String> form, StandInServer s) {
        String date = form.get("reserveDate");
        Map<String, Object> slot = null;
        for (Map<String, Object> open : openSlots(s, form.get("asrRefCd"), date)) {
            if (Objects.equals(open.get("hour"), form.get("reserveHour"))) slot = open;
        }
        if (slot == null) return fail(400, "The chosen date and time are not open for booking.");
        if (blank(form.get("vin")) || blank(form.get("userName")) || blank(form.get("mobile"))) {
            return fail(400, "The vehicle, name and mobile number are needed for a booking.");
        }
        Map<String, Object> center = find(s, "serviceCenters", "asrRefCode", form.get("asrRefCd"));
        long no = NEXT_RESERVATION.getAndIncrement();
        String hour = str(slot.get("hour"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("webrsrvno", "W" + no);
        r.put("rsrvno", String.valueOf(no));
        r.put("asrRefCd", form.get("asrRefCd"));
        r.put("asrName", center == null ? "" : center.get("asrName"));
        r.put("centerInfo", center);
        r.put("rsrvdateF", date);
        r.put("rsrvdate", date.replace("-", ""));
        r.put("rsrvhour", hour);
        r.put("rsrvhourF", hour.length() >= 4 ? hour.substring(0, 2) + ":" + hour.substring(2) : hour);
        r.put("laborTeamCd", slot.get("laborTeamCd"));
        r.put("repairtp", str(form.get("repairType")));
        r.put("itercode2", form.get("itemCodes") == null || form.get("itemCodes").isEmpty()
                ? new ArrayList<>() : List.of(form.get("itemCodes").split(",")));
        r.put("userid", str(form.get("userId")));
        r.put("rsrvmannm", form.get("userName"));
        r.put("mobno", form.get("mobile"));
        r.put("telno", str(form.get("telNo")));
        for (String key : new String[] {"rsrvmantelno1", "rsrvmantelno2", "rsrvmantelno3", "rsrvmemo"}) r.put(key, "");
        r.put("IVin", form.get("vin"));
        r.put("regdate", LocalDate.now().toString());
        r.put("rsvStsCode", "1");
        r.put("rsvSts", "Reserved");
        r.put("cancelyn", "N");
        s.collection("reservations").add(r);
        return ok(one("webRsrvNo", r.get("webrsrvno")));
    }

    /** A booking is cancelled while it is live (status 1 or 4) and its day is still to come. */
    private static StandInServer.Answer cancel(Map<String, String> query, StandInServer s) {
        Map<String, Object> r = find(s, "reservations", "webrsrvno", query.get("webRsrvNo"));
        if (r == null || !Objects.equals(r.get("IVin"), query.get("vin"))) return fail(400, "No such booking.");
        if (!("1".equals(r.get("rsvStsCode")) || "4".equals(r.get("rsvStsCode")))) return fail(400, "The booking cannot be cancelled.");
        if (!LocalDate.parse(str(r.get("rsrvdateF"))).isAfter(LocalDate.now())) return fail(400, "A booking for today or earlier cannot be cancelled.");
        r.put("rsvStsCode", "3");
        r.put("rsvSts", "Cancelled");
        r.put("cancelyn", "Y");
        return ok(null);
    }

    // ---- coupons

    private static StandInServer.Answer addCoupon(Map<String, String> form, StandInServer s) {
        String number = form.get("joinCpnNm") == null ? "" : form.get("joinCpnNm").trim();
        if (number.isEmpty()) return fail(400, "Enter a coupon number.");
        Map<String, Object> coupon = find(s, "coupons", "cpnNo", number);
        if (coupon == null) return fail(400, "The coupon number is not valid.");
        if (find(s, "myCoupons", "cpnNo", number) != null) return fail(400, "The coupon has already been registered.");
        Map<String, Object> mine = new LinkedHashMap<>(coupon);
        mine.put("vin", form.get("vin"));
        s.collection("myCoupons").add(mine);
        return ok(null);
    }

    private static List<Map<String, Object>> coupons(StandInServer s, String vin, boolean used) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.collection("myCoupons")) {
            if (Objects.equals(m.get("vin"), vin) && "Y".equals(m.get("used")) == used) out.add(m);
        }
        return out;
    }

    // ---- orders

    private static StandInServer.Answer orders(Map<String, String> query, StandInServer s) {
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int size = 10;
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : s.collection("orders")) {
            if (!Objects.equals(o.get("owinToken"), query.get("owinToken"))) continue;
            if (!blank(query.get("bizKind")) && !Objects.equals(o.get("bizKind"), query.get("bizKind"))) continue;
            mine.add(o);
        }
        String totPage = String.valueOf((mine.size() + size - 1) / size);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> o : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
            Map<String, Object> item = new LinkedHashMap<>(o);
            item.put("totPage", totPage);
            data.add(item);
        }
        return ok(data);
    }

    private static StandInServer.Answer orderDetail(Map<String, String> query, StandInServer s) {
        Map<String, Object> order = find(s, "orderDetails", "noOrder", query.get("noOrder"));
        return order == null ? fail(400, "No such order.") : ok(order);
    }

    // ---- helpers

    private static StandInServer.Answer keep(StandInServer s, String collection, Map<String, String> form) {
        s.collection(collection).add(new LinkedHashMap<>(form));
        return ok(null);
    }

    private static List<Map<String, Object>> byVin(StandInServer s, String collection, String key, String vin) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.collection(collection)) if (Objects.equals(m.get(key), vin) || Objects.equals(m.get("vin"), vin)) out.add(m);
        return out;
    }

    private static List<Map<String, Object>> matching(StandInServer s, String collection, String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.collection(collection)) if (Objects.equals(m.get(key), value)) out.add(m);
        return out;
    }

    private static Map<String, Object> find(StandInServer s, String collection, String key, Object value) {
        for (Map<String, Object> m : s.collection(collection)) if (Objects.equals(m.get(key), value)) return m;
        return null;
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static StandInServer.Answer ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("subCode", 0);
        m.put("message", "success");
        m.put("data", data);
        return StandInServer.Answer.json(m);
    }

    static StandInServer.Answer fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("subCode", 0);
        m.put("message", message);
        return StandInServer.Answer.json(m);
    }
}
