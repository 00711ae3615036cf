/*
 * Maps HTTP method and path pairs onto handlers that read the call's query or form fields, filter
 * or change the maps held in the server's named collections, and wrap the result in the ok or fail
 * envelope. Bookings tie three collections together: a slot in reserveSlots counts as open only
 * when it is dated after today and no reservation with cancelyn other than Y has the same center,
 * date and hour, so maintReserv takes a slot out of reservDateList and reservTimeList, and
 * cancelReserve puts it back. The in-car payment calls must run in order: memberRegist issues the
 * owinToken that later calls pass, getRegistCode stores an oauthCode and a six-digit pairPin on
 * the member, and addCar succeeds only when both come back matching, after which it clears the
 * oauthCode and sets access to Y. Booking numbers come from a static counter that starts at 1 and
 * is shared by every server in the JVM. The booking, repair and coupon routes registered for api
 * versions 1 to 5 use the same handlers.
 */
package stubs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in routes of the app's own server for maintenance, service bookings, coupons, in-car orders,
 * membership and store events (the real server cannot be had). Envelope {code, subCode, message,
 * data}, 200 for success. It answers only from what its collections hold (put there by clients or by
 * whoever runs it): "serviceCenters" (svcType: the services offered, comma-separated; elv: the EV
 * repair level, blank or "N" for none; fastTrack "Y" on the fast track), "parts" (itemCode,
 * itemName, price, partGroup: engine, chassis, premium or etc), "reserveSlots" (asrRefCd, date
 * yyyy-MM-dd, hour HHmm, laborTeamCd),
 * "reservations", "coupons" (cpnNo, ...), "myCoupons" (a user's, by userid), "orders" and
 * "orderDetails" (by userid), "icpCoupons" (by userid), "events", "repairs", "repairDetails",
 * "estimates", "estimateDetails", "pointCards", "icpMembers" (the in-car payment members, with the
 * owinToken the server gives them and the pairing code the vehicle would show). The signed-in user
 * is the one the Bearer token names (AppApiRoutes' sessions).
 * No payment provider stands behind it: nothing here marks a card or an order as paid.
 */
public final class ShopRoutes implements StandInServer.Routes {

    private static final AtomicLong NEXT_RESERVATION = new AtomicLong(1);

    @Override
    public void register(StandInServer server) {
        // service centers and open booking slots
        server.route("GET", "/api/1/carReserv/getServiceCenterList", ShopRoutes::centers);
        server.route("GET", "/api/3/carReserv/getPartsList", (c, s) -> ok(s.collection("parts")));
        server.route("GET", "/api/1/carReserv/getFasttrackList", (c, s) -> ok(matching(s, "serviceCenters", "fastTrack", "Y")));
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
                String status = c.query.get("status");
                String months = c.query.get("time");
                for (Map<String, Object> r : s.collection("reservations")) {
                    if (!Objects.equals(r.get("IVin"), c.query.get("vin"))) continue;
                    if (!blank(status) && !Objects.equals(r.get("rsvStsCode"), status)) continue;
                    // time: the months back from today that the bookings were made in
                    if (!blank(months) && LocalDate.parse(str(r.get("regdate"))).isBefore(LocalDate.now().minusMonths(Long.parseLong(months)))) continue;
                    data.add(0, r);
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
            server.route("POST", api + "/coupon/addCoupon", (c, s) -> addCoupon(c.form, AppApiRoutes.user(c, s), s));
            server.route("GET", api + "/coupon/benefitCouponList", (c, s) -> ok(coupons(s, c.query.get("vin"), false)));
            server.route("GET", api + "/coupon/benefitCouponHistoryList", (c, s) -> ok(coupons(s, c.query.get("vin"), true)));
        }
        server.route("GET", "/api/4/carReserv/estiList", (c, s) -> ok(byVin(s, "estimates", "vin", c.query.get("vin"))));
        server.route("GET", "/api/4/carReserv/estiDetail", (c, s) -> {
            Map<String, Object> detail = find(s, "estimateDetails", "estiNo", c.query.get("estiNo"));
            return detail == null ? fail(400, "No such estimate.") : ok(detail);
        });
        // in-car payment: membership (the owinToken), the vehicle's pairing, coupons, orders
        server.route("PUT", "/api/1/inCar/checkRegist", (c, s) -> {
            Map<String, Object> member = find(s, "icpMembers", "userid", AppApiRoutes.user(c, s));
            Map<String, Object> data = one("result", member == null ? "N" : "Y");
            data.put("accessToken", member == null ? null : member.get("owinToken"));
            return ok(data);
        });
        server.route("POST", "/api/1/inCar/memberRegist", (c, s) -> join(c.form, AppApiRoutes.user(c, s), s));
        server.route("GET", "/api/1/inCar/getCarInfo", (c, s) -> {
            Map<String, Object> member = member(c.query, s);
            if (member == null) return fail(400, "Not an in-car payment member.");
            Map<String, Object> vehicle = find(s, "vehicles", "vin", member.get("vin"));
            Map<String, Object> data = one("result", "Y");
            for (String key : new String[] {"ynAccessStatus", "dsAccessVinRsm", "dtAccountRegRsm"}) data.put(key, member.get(key));
            data.put("dsKind", vehicle == null ? "" : vehicle.get("carName"));
            data.put("dsCarNumber", vehicle == null ? "" : vehicle.get("vehicRegno"));
            return ok(data);
        });
        server.route("GET", "/api/1/inCar/getRegistCode", (c, s) -> {
            Map<String, Object> member = member(c.query, s);
            if (member == null) return fail(400, "Not an in-car payment member.");
            // the code goes to the vehicle, which shows its PIN (a device: not rebuilt)
            member.put("oauthCode", UUID.randomUUID().toString());
            member.put("pairPin", String.format("%06d", (int) (Math.random() * 1_000_000)));
            return ok(one("oauthCode", member.get("oauthCode")));
        });
        server.route("POST", "/api/1/inCar/addCar", (c, s) -> {
            Map<String, Object> member = member(c.form, s);
            if (member == null || member.get("oauthCode") == null || !Objects.equals(member.get("oauthCode"), c.form.get("oauthCode"))
                    || !Objects.equals(member.get("pairPin"), c.form.get("pin"))) return fail(400, "The PIN does not match the vehicle's.");
            member.remove("oauthCode");
            member.put("ynAccessStatus", "Y");
            member.put("dsAccessVinRsm", member.get("vin"));
            member.put("dtAccountRegRsm", LocalDate.now().toString());
            return ok(null);
        });
        server.route("GET", "/api/1/inCar/getCouponList", (c, s) -> mineByToken(c.query, s, "icpCoupons"));
        server.route("GET", "/api/1/inCar/getOrderList", (c, s) -> orders(c.query, s));
        server.route("GET", "/api/1/inCar/getOrderDetail", (c, s) -> orderDetail(c.query, s));
        // the membership point card: issued once its required terms are agreed, with no points yet
        server.route("POST", "/api/1/inCar/addPointCard", (c, s) -> {
            Map<String, Object> member = member(c.form, s);
            if (member == null) return fail(400, "Not an in-car payment member.");
            for (String term : new String[] {"owinAgree", "gsAgree1", "gsAgree2", "gsAgree4"}) {
                if (!"Y".equals(c.form.get(term))) return fail(400, "The required terms must be agreed to.");
            }
            Map<String, Object> card = new LinkedHashMap<>(c.form);
            card.remove("owinToken");
            card.put("userid", member.get("userid"));
            card.put("noCard", String.format("%016d", Math.floorMod(UUID.randomUUID().getMostSignificantBits(), 10_000_000_000_000_000L)));
            card.put("nmCard", "Point card");
            card.put("point", 0);
            s.collection("pointCards").add(card);
            return ok(null);
        });
        server.route("GET", "/api/1/inCar/getCardPoint", (c, s) -> {
            Map<String, Object> member = member(c.query, s);
            Map<String, Object> card = find(s, "pointCards", "noCard", c.query.get("noCard"));
            return member == null || card == null || !Objects.equals(card.get("userid"), member.get("userid"))
                    ? fail(400, "No such card.") : ok(one("point", card.get("point")));
        });
        // store events
        server.route("GET", "/api/1/benefit/eventList", (c, s) -> {
            int page = Math.max(1, Integer.parseInt(c.query.getOrDefault("page", "1")));
            int size = Math.max(1, Integer.parseInt(c.query.getOrDefault("pageListSize", "10")));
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

    /**
     * The centers that take the signed-in user's vehicle (vin): with ev "Y" only those that repair EVs,
     * and only those offering one of the asked services (svcType, comma-separated); from a position
     * given (lat, lon) each with its distance (km).
     */
    private static StandInServer.Answer centers(StandInServer.Call c, StandInServer s) {
        String user = AppApiRoutes.user(c, s);
        boolean owned = false;
        for (Map<String, Object> v : s.collection("vehicles")) {
            if (user != null && user.equals(v.get("userid")) && Objects.equals(v.get("vin"), c.query.get("vin"))) owned = true;
        }
        if (!owned) return fail(400, "No such vehicle.");
        List<String> asked = List.of(str(c.query.get("svcType")).split(","));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> center : s.collection("serviceCenters")) {
            if ("Y".equals(c.query.get("ev")) && (blank(str(center.get("elv"))) || "N".equals(center.get("elv")))) continue;
            if (!blank(c.query.get("svcType")) && Collections.disjoint(asked, List.of(str(center.get("svcType")).split(",")))) continue;
            Map<String, Object> copy = new LinkedHashMap<>(center);
            if (!blank(c.query.get("lat")) && !blank(c.query.get("lon")) && !blank(str(center.get("assLat")))) {
                copy.put("distance", String.format(Locale.ROOT, "%.2f", TmapRoutes.haversine(Double.parseDouble(c.query.get("lat")),
                        Double.parseDouble(c.query.get("lon")), Double.parseDouble(str(center.get("assLat"))), Double.parseDouble(str(center.get("assLon")))) / 1000));
            }
            data.add(copy);
        }
        return ok(data);
    }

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
        // the booked items by name
        List<Object> items = new ArrayList<>();
        if (!blank(form.get("itemCodes"))) {
            for (String code : form.get("itemCodes").split(",")) {
                Map<String, Object> part = find(s, "parts", "itemCode", code);
                items.add(part == null ? code : part.get("itemName"));
            }
        }
        r.put("itercode2", items);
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

    private static StandInServer.Answer addCoupon(Map<String, String> form, String user, StandInServer s) {
        String number = form.get("joinCpnNm") == null ? "" : form.get("joinCpnNm").trim();
        if (number.isEmpty()) return fail(400, "Enter a coupon number.");
        Map<String, Object> coupon = find(s, "coupons", "cpnNo", number);
        if (coupon == null) return fail(400, "The coupon number is not valid.");
        for (Map<String, Object> m : matching(s, "myCoupons", "cpnNo", number)) {
            if (Objects.equals(m.get("userid"), user)) return fail(400, "The coupon has already been registered.");
        }
        Map<String, Object> mine = new LinkedHashMap<>(coupon);
        mine.put("vin", form.get("vin"));
        mine.put("userid", user);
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

    /** The in-car payment member the owinToken names (or null). */
    private static Map<String, Object> member(Map<String, String> params, StandInServer s) {
        return blank(params.get("owinToken")) ? null : find(s, "icpMembers", "owinToken", params.get("owinToken"));
    }

    /** Signs the user up once both terms are agreed; the member gets an owinToken, and no vehicle is paired yet. */
    private static StandInServer.Answer join(Map<String, String> form, String user, StandInServer s) {
        if (user == null) return fail(400, "Sign in first.");
        if (!"Y".equals(form.get("agree1")) || !"Y".equals(form.get("agree2"))) return fail(400, "Both terms must be agreed to.");
        if (find(s, "icpMembers", "userid", user) != null) return fail(400, "Already a member.");
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("userid", user);
        member.put("email", form.get("email"));
        member.put("vin", form.get("vin"));
        member.put("owinToken", UUID.randomUUID().toString());
        member.put("ynAccessStatus", "N");
        s.collection("icpMembers").add(member);
        return ok(null);
    }

    private static StandInServer.Answer mineByToken(Map<String, String> query, StandInServer s, String collection) {
        Map<String, Object> member = member(query, s);
        return member == null ? fail(400, "Not an in-car payment member.") : ok(matching(s, collection, "userid", str(member.get("userid"))));
    }

    private static StandInServer.Answer orders(Map<String, String> query, StandInServer s) {
        Map<String, Object> member = member(query, s);
        if (member == null) return fail(400, "Not an in-car payment member.");
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int size = 10;
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : s.collection("orders")) {
            if (!Objects.equals(o.get("userid"), member.get("userid"))) continue;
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
        Map<String, Object> member = member(query, s);
        Map<String, Object> order = find(s, "orderDetails", "noOrder", query.get("noOrder"));
        return order == null || member == null || !Objects.equals(order.get("userid"), member.get("userid")) ? fail(400, "No such order.") : ok(order);
    }

    // ---- helpers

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
