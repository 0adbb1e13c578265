// Stand-in for the app's backend server (its database): the in-memory records the stand-in backend keeps.
package stub.backend;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in backend knows, kept in memory: users and their tokens, companies (factories and
 * logistics companies) with staff, a factory's logistics book and receiving parties, cars, tenders with their
 * flow, bids, waybills (one per assigned car) and service-fee payments. Callers hold the store's monitor.
 */
final class Store {

    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** A registered person, found by phone. type: "0" none, "1" factory, "2" logistics. */
    static final class User {
        String id, phone, nickName, avatar = "", type = "0";
    }

    /** One place: a factory's loading address or a receiving party's address. */
    static final class Address {
        String id, province = "", city = "", area = "", address = "", longitude = "", latitude = "";

        /** The full text shown for an address. */
        String detail() {
            return province + (city.equals(province) ? "" : city) + area + address;
        }
    }

    /** A factory (kind "1") or a logistics company (kind "2"). */
    static final class Company {
        String id, kind, name = "", contact = "", phone = "", serviceFee = "5.00";
        final List<Address> addresses = new ArrayList<>();
    }

    /** A member of a company. role: "0" creator, "1" manager, "2" staff. */
    static final class Staff {
        String id, kind, companyId, name, phone, role;
    }

    /** An entry of a factory's logistics book with its per-car service fee. */
    static final class Partner {
        String id, code, factoryId, name, contact, phone, serviceFee;
    }

    /** A receiving party (收货方) kept by a factory. */
    static final class Receiver {
        String id, code, factoryId, name, contact, phone;
        final List<Address> addresses = new ArrayList<>();
    }

    /** A car of a logistics company with its driver. */
    static final class Car {
        String id, code, companyId, driverName, driverPhone, plate;
    }

    /** One entry of a tender's timeline; status uses the tender status codes. */
    static final class Flow {
        String createTime, status, info, desc;
    }

    /** A tender; the address holds the AddressJsonBean keys. */
    static final class Tender {
        String id, tenderNo, factoryId, status, type, note, sendContact, sendPhone, toContact, toPhone,
                receiverCode = "", partnerCode = "", winBidNo = "";
        List<String> partnerCodes = new ArrayList<>();
        Map<String, String> address = new LinkedHashMap<>();
        LocalDateTime endTime, loadTime, deliveryStart, deliveryEnd, created, refreshed;
        final List<Flow> flows = new ArrayList<>();
    }

    /** A logistics company's bid on a tender. status: "0" placed, "1" won, "2" completed, "3" lost. */
    static final class Bid {
        String id, bidNo, tenderNo, companyId, amount, status = "0", payType = "";
        LocalDateTime created;
    }

    /** A waybill: one car assigned to a won bid, with its times of departure and arrival. */
    static final class Order {
        String id, orderNo, bidNo, carCode, plate, driverName, driverPhone, payType, driverStatus = "0", payStatus = "0";
        LocalDateTime send, arrive, created;
    }

    /** A service-fee prepay order; nothing here ever confirms it, so it stays unpaid. */
    static final class Payment {
        String prepayId, bidNo, amount;
        List<String> orderIds = new ArrayList<>();
    }

    /** A feedback message. */
    static final class Feedback {
        String phone, content, contact, imageUrl, type;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final List<Company> companies = new ArrayList<>();
    final List<Staff> staff = new ArrayList<>();
    final List<Partner> partners = new ArrayList<>();
    final List<Receiver> receivers = new ArrayList<>();
    final List<Car> cars = new ArrayList<>();
    final List<Tender> tenders = new ArrayList<>();
    final List<Bid> bids = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Payment> payments = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** The newest published release of the app (system property scm.release, default 1.0.1), not forced. */
    final String releaseVersion = System.getProperty("scm.release", "1.0.1");
    final String releaseForce = "0";
    final String releasePoints = "1. 优化招标与投标流程\n2. 修复已知问题";
    private int seq = 1000;

    /** A new id, unique within the store. */
    String nextId() {
        return String.valueOf(++seq);
    }

    /** A new number with a prefix and today's date, e.g. ZB202406040001. */
    String nextNo(String prefix) {
        return prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + (++seq);
    }

    Company company(String id) {
        for (Company c : companies) if (c.id.equals(id)) return c;
        return null;
    }

    /** The company of the given kind the phone is a member of, or null. */
    Company companyOf(String phone, String kind) {
        Staff s = membership(phone, kind);
        return s == null ? null : company(s.companyId);
    }

    Staff membership(String phone, String kind) {
        for (Staff s : staff) if (s.kind.equals(kind) && s.phone.equals(phone)) return s;
        return null;
    }

    /** The registered logistics company a factory's book entry stands for (by its phone), or null. */
    Company linked(Partner p) {
        if (p == null) return null;
        for (Company c : companies) if (c.kind.equals("2") && c.phone.equals(p.phone)) return c;
        return companyOf(p.phone, "2");
    }

    Partner partner(String code) {
        for (Partner p : partners) if (p.code.equals(code)) return p;
        return null;
    }

    /** The factory's book entry for a registered logistics company, or null. */
    Partner partnerFor(String factoryId, Company logistics) {
        for (Partner p : partners) {
            if (p.factoryId.equals(factoryId) && linked(p) == logistics) return p;
        }
        return null;
    }

    Receiver receiver(String code) {
        for (Receiver r : receivers) if (r.code.equals(code)) return r;
        return null;
    }

    Car car(String code) {
        for (Car c : cars) if (c.code.equals(code)) return c;
        return null;
    }

    Tender tender(String tenderNo) {
        for (Tender t : tenders) if (t.tenderNo.equals(tenderNo)) return tick(t);
        return null;
    }

    Bid bid(String bidNo) {
        for (Bid b : bids) if (b.bidNo.equals(bidNo)) return b;
        return null;
    }

    Bid bidOf(String tenderNo, String companyId) {
        for (Bid b : bids) if (b.tenderNo.equals(tenderNo) && b.companyId.equals(companyId)) return b;
        return null;
    }

    List<Bid> bidsOf(String tenderNo) {
        List<Bid> list = new ArrayList<>();
        for (Bid b : bids) if (b.tenderNo.equals(tenderNo)) list.add(b);
        return list;
    }

    List<Order> ordersOf(String bidNo) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (o.bidNo.equals(bidNo)) list.add(o);
        return list;
    }

    Order order(String orderNo) {
        for (Order o : orders) if (o.orderNo.equals(orderNo) || o.id.equals(orderNo)) return o;
        return null;
    }

    /** Moves an open tender whose deadline has passed to "2" (开标中) and notes it in its flow. */
    Tender tick(Tender t) {
        if (t.status.equals("1") && t.endTime != null && LocalDateTime.now().isAfter(t.endTime)) {
            t.status = "2";
            flow(t, "2", "招标截止", "投标已截止，共" + bidsOf(t.tenderNo).size() + "家投标，请选择中标方");
        }
        return t;
    }

    void flow(Tender t, String status, String info, String desc) {
        Flow f = new Flow();
        f.createTime = LocalDateTime.now().format(SECOND);
        f.status = status;
        f.info = info;
        f.desc = desc;
        t.flows.add(0, f);
    }

    /** Order status from its times: "1" before departure (待发车), "2" on the way (运输中), "3" arrived (已到达). */
    static String status(Order o) {
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(o.send)) return "1";
        return now.isBefore(o.arrive) ? "2" : "3";
    }

    // ---- route geometry: a waybill runs along a gentle arc from the loading to the receiving address ----

    static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The point (lat, lon) at fraction f of the route of a tender's address. */
    static double[] along(Map<String, String> a, double f) {
        double lat0 = num(a.get("sendLatitude")), lon0 = num(a.get("sendLongitude"));
        double lat1 = num(a.get("toLatitude")), lon1 = num(a.get("toLongitude"));
        double bend = Math.sin(Math.PI * f) * 0.08;
        return new double[]{lat0 + (lat1 - lat0) * f + (lon1 - lon0) * bend,
                lon0 + (lon1 - lon0) * f - (lat1 - lat0) * bend};
    }

    /** Great-circle distance in km. */
    static double km(double[] p, double[] q) {
        double r = Math.PI / 180, dLat = (q[0] - p[0]) * r, dLon = (q[1] - p[1]) * r;
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(p[0] * r) * Math.cos(q[0] * r) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Length of the route in km. */
    static double routeKm(Map<String, String> a) {
        double total = 0;
        double[] last = along(a, 0);
        for (int i = 1; i <= 50; i++) {
            double[] p = along(a, i / 50.0);
            total += km(last, p);
            last = p;
        }
        return total;
    }

    /** When a car leaving at the tender's shipping time arrives: the expected arrival, else at 60 km/h. */
    static LocalDateTime arrival(Tender t, LocalDateTime send) {
        if (t.deliveryEnd != null && t.deliveryEnd.isAfter(send)) return t.deliveryEnd;
        long minutes = Math.max(60, Math.round(routeKm(t.address) / 60 * 60));
        return send.plus(Duration.ofMinutes(minutes));
    }

    /** Fraction of the trip done at a moment, 0 before departure and 1 after arrival. */
    static double progress(Order o, LocalDateTime at) {
        long total = Duration.between(o.send, o.arrive).getSeconds();
        long done = Duration.between(o.send, at).getSeconds();
        if (total <= 0) return 1;
        return Math.max(0, Math.min(1, done / (double) total));
    }

    /** Bearing in degrees from p to q. */
    static int bearing(double[] p, double[] q) {
        double d = Math.toDegrees(Math.atan2(q[1] - p[1], q[0] - p[0]));
        return (int) Math.round((d + 360) % 360);
    }
}
