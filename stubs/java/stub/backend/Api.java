// Stand-in for the app's backend server: the answers of every ApiService endpoint, computed from the Store.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;

import stub.backend.StubBackend.Fail;
import stub.backend.StubBackend.Req;
import stub.backend.Store.Address;
import stub.backend.Store.Bid;
import stub.backend.Store.Car;
import stub.backend.Store.Company;
import stub.backend.Store.Flow;
import stub.backend.Store.Order;
import stub.backend.Store.Partner;
import stub.backend.Store.Payment;
import stub.backend.Store.Receiver;
import stub.backend.Store.Staff;
import stub.backend.Store.Tender;
import stub.backend.Store.User;

/**
 * The endpoints: each reads the request's form fields and the token's user, changes or reads the store and
 * answers a RES envelope ({@code code}, {@code msg}, {@code data}) or an RLRES one ({@code data} holding
 * {@code list} and the paging numbers, plus {@code report} for the dashboards). Code "0" is success, "2001"
 * a bad or missing token, "1" any other refusal with its message.
 */
final class Api {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] TYPES = {"1", "2"};

    private final Store store;
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();

    Api(Store store) {
        this.store = store;
        // account, session, system
        on("/api/user/flashVerify/login", true, this::oneKeyLogin);
        on("/api/sys/sendSms", true, this::sendSms);
        on("/api/sys/upgrade", true, this::upgrade);
        on("/api/user/sms/login", true, this::smsLogin);
        on("/api/user/login", true, r -> chooseIdentity(r, r.f("token").isEmpty() ? r.token : r.f("token")));
        on("/api/user/switchIdentity", false, r -> chooseIdentity(r, r.token));
        on("/api/user/update", false, this::userUpdate);
        on("/api/user/userInfo", false, r -> ok(info(r.user, r.token)));
        on("/api/user/auth/type", false, r -> ok(null));
        on("/api/account/accountCancel", false, this::accountCancel);
        on("/api/sys/userFeedback", false, this::feedback);
        // companies and staff
        on("/api/factory/detail", false, this::factoryDetail);
        on("/api/logistics/detail", false, this::logisticsDetail);
        on("/api/factory/save", false, this::factorySave);
        on("/api/logistics/save", false, this::logisticsSave);
        on("/api/factory/address/list", false, r -> ok(addresses(factory(r).addresses, r.f("keyWords"))));
        on("/api/factory/bossFactory/address/list", false, this::receiverAddresses);
        for (String kind : TYPES) {
            String p = kind.equals("1") ? "/api/factory/staff/" : "/api/logistics/staff/";
            on(p + "list", false, r -> staffList(r, kind));
            on(p + "add", false, r -> staffAdd(r, kind));
            on(p + "edit", false, r -> staffEdit(r, kind));
            on(p + "delete", false, r -> staffDelete(r, kind));
        }
        // a factory's logistics book and receiving parties
        on("/api/factory/logistics/save", false, this::partnerSave);
        on("/api/factory/logistics/list", false, this::partnerList);
        on("/api/factory/logistics/del", false, this::partnerDel);
        on("/api/factory/logistics/search", false, r -> search(r, "2"));
        on("/api/factory/bossFactory/search", false, r -> search(r, "1"));
        on("/api/factory/bossFactory/save", false, this::receiverSave);
        on("/api/factory/bossFactory/list", false, this::receiverList);
        on("/api/factory/bossFactory/del", false, this::receiverDel);
        on("/api/boss/member/query", false, this::bossMemberQuery);
        on("/api/boss/boss/search", false, this::bossBossSearch);
        // tenders
        on("/api/tender/create", false, this::tenderCreate);
        on("/api/tender/del", false, this::tenderDel);
        on("/api/tender/refresh", false, this::tenderRefresh);
        on("/api/tender/list", false, this::tenderList);
        on("/api/tender/factory/detail", false, r -> ok(tenderJson(myTender(r, r.f("tenderNo")), null)));
        on("/api/tender/logistics/list", false, this::tenderBids);
        on("/api/tender/flow/list", false, this::tenderFlows);
        on("/api/tender/win", false, this::tenderWin);
        // bids
        on("/api/bid/list", false, this::bidList);
        on("/api/bid/detail", false, this::bidDetail);
        on("/api/bid/save", false, this::bidSave);
        on("/api/bid/del", false, this::bidDel);
        on("/api/bid/complete", false, this::bidComplete);
        // cars, assignment, payment
        on("/api/logistics/driver/list", false, this::driverList);
        on("/api/logistics/driver/add", false, this::driverAdd);
        on("/api/logistics/driver/detail", false, r -> ok(driverJson(myCar(r, r.f("logisticsDriverCode")))));
        on("/api/logistics/driver/edit", false, this::driverEdit);
        on("/api/logistics/driver/delete", false, this::driverDelete);
        on("/api/logistics/driver/search", false, this::driverSearch);
        on("/api/bid/assignDriver", false, r -> assign(r, false));
        on("/api/bid/reAssignDriver", false, r -> assign(r, true));
        on("/api/bid/toPay", false, this::toPay);
        on("/api/bid/miniapp/confirm", false, this::payOne);
        on("/api/share/getPath", false, this::sharePath);
        // waybills, dashboards, tracking
        on("/api/order/factory/list", false, r -> daily(r, ordersOfFactory(factory(r), r.f("type"))));
        on("/api/order/factory/report/list", false, r -> ranged(r, ordersOfFactory(factory(r), r.f("type"))));
        on("/api/order/logistics/list", false, r -> daily(r, ordersOfLogistics(logistics(r))));
        on("/api/order/logistics/report/list", false, r -> ranged(r, ordersOfLogistics(logistics(r))));
        on("/api/order/factory/detail", false, r -> orderDetail(r, "1"));
        on("/api/order/logistics/detail", false, r -> orderDetail(r, "2"));
        on("/api/location/checkTruckExist", false, this::checkTruck);
        on("/api/location/lastLocation", false, this::lastLocation);
        on("/api/track/historyTrack", false, this::historyTrack);
    }

    private void on(String path, boolean withoutToken, Function<Req, JsonObject> endpoint) {
        routes.put(path, endpoint);
        open.put(path, withoutToken);
    }

    /** Answers one request, or null for an unknown path. */
    JsonObject call(String path, Req r) {
        Function<Req, JsonObject> endpoint = routes.get(path);
        if (endpoint == null) return null;
        if (!open.get(path)) {
            r.user = user(r.token);
            if (r.user == null) return fail("2001", "登录已失效，请重新登录");
        }
        try {
            return endpoint.apply(r);
        } catch (Fail e) {
            return fail(e.code, e.getMessage());
        }
    }

    // ---------------------------------------------------------------- envelopes and small helpers

    static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = fail("0", "ok");
        if (data != null) o.add("data", data);
        return o;
    }

    /** An RLRES page of the rows by currentPage/pageSize, with an optional report. */
    static JsonObject page(Req r, List<JsonObject> rows, JsonObject report) {
        int size = Math.max(1, integer(r.f("pageSize"), 20));
        int current = Math.max(1, integer(r.f("currentPage"), 1));
        JsonArray list = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(rows.size(), current * size); i++) list.add(rows.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("totalPages", (rows.size() + size - 1) / size);
        data.addProperty("numsPerPage", size);
        data.addProperty("currentPage", current);
        data.addProperty("count", rows.size());
        data.add("list", list);
        JsonObject o = ok(data);
        if (report != null) o.add("report", report);
        return o;
    }

    /** A JSON object of string properties from name/value pairs; a null value becomes "". */
    static JsonObject o(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static int integer(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Fail refuse(String msg) {
        return new Fail("1", msg);
    }

    private static boolean isPhone(String s) {
        return s.matches("1\\d{10}");
    }

    /** A money amount as "0.00", or null when the text is no non-negative number. */
    private static String money(String s) {
        try {
            BigDecimal v = new BigDecimal(s.trim());
            return v.signum() < 0 ? null : v.setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null when empty or unreadable. */
    static LocalDateTime time(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        String t = s.trim();
        try {
            if (t.length() == 10) return LocalDate.parse(t, Store.DAY).atStartOfDay();
            if (t.length() == 16) return LocalDateTime.parse(t, Store.MINUTE);
            return LocalDateTime.parse(t.substring(0, 19), Store.SECOND);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String minute(LocalDateTime t) {
        return t == null ? "" : t.format(Store.MINUTE);
    }

    private static boolean contains(String keyWords, String... values) {
        if (keyWords.isEmpty()) return true;
        for (String v : values) if (v != null && v.contains(keyWords)) return true;
        return false;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    // ---------------------------------------------------------------- users and session

    private User user(String token) {
        if (token == null || token.isEmpty()) return null;
        String phone = store.tokens.get(token);
        return phone == null ? null : store.users.get(phone);
    }

    private User userByPhone(String phone) {
        User u = store.users.get(phone);
        if (u == null) {
            u = new User();
            u.id = store.nextId();
            u.phone = phone;
            u.nickName = "用户" + phone.substring(7);
            store.users.put(phone, u);
        }
        return u;
    }

    private String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, u.phone);
        return token;
    }

    /** LoginInfoBean of a user: identity, company names and roles for both kinds, profile and token. */
    private JsonObject info(User u, String token) {
        Staff fs = store.membership(u.phone, "1"), ls = store.membership(u.phone, "2");
        Company f = fs == null ? null : store.company(fs.companyId), l = ls == null ? null : store.company(ls.companyId);
        return o("logisticsName", l == null ? "" : l.name, "avatar", u.avatar,
                "factoryStaffRole", fs == null ? "" : fs.role, "type", u.type, "factoryName", f == null ? "" : f.name,
                "logisticsStaffRole", ls == null ? "" : ls.role, "nickName", u.nickName, "phone", u.phone, "token", token);
    }

    /** PhoneLoginBean: status "0" when the user still has to choose an identity. */
    private JsonObject loginAnswer(User u) {
        String token = issueToken(u);
        JsonObject data = o("phone", u.phone, "token", token, "status", u.type.equals("0") ? "0" : "1");
        data.add("loginInfo", info(u, token));
        return ok(data);
    }

    private JsonObject oneKeyLogin(Req r) {
        // Any token of the form "quick:" followed by an 11-digit phone starting with 1 logs that
        // phone in, and an unknown phone gets a new user. No login provider is asked here. In
        // NetEase one-key login, the server instead exchanges the client's token with NetEase to
        // learn the number.
        for (String t : new String[]{r.f("flashAccessToken"), r.f("flashToken")}) {
            if (t.startsWith("quick:") && isPhone(t.substring(6))) return loginAnswer(userByPhone(t.substring(6)));
        }
        throw refuse("一键登录失败，请使用验证码登录");
    }

    private JsonObject sendSms(Req r) {
        String phone = r.f("phone");
        if (!isPhone(phone)) throw refuse("请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store.smsCodes.put(phone, new String[]{code, r.f("type"),
                String.valueOf(System.currentTimeMillis() + 10 * 60 * 1000L)});
        StubBackend.sms(phone, code);
        return ok(null);
    }

    /** Checks and uses up the SMS code sent to a phone. */
    private void checkCode(String phone, String code) {
        String[] sent = store.smsCodes.get(phone);
        if (code.isEmpty()) throw refuse("请输入验证码");
        if (sent == null || !sent[0].equals(code) || System.currentTimeMillis() > Long.parseLong(sent[2])) {
            throw refuse("验证码错误或已过期");
        }
        store.smsCodes.remove(phone);
    }

    private JsonObject smsLogin(Req r) {
        String phone = r.f("phone");
        if (!isPhone(phone)) throw refuse("请输入正确的手机号");
        checkCode(phone, r.f("verificationCode"));
        return loginAnswer(userByPhone(phone));
    }

    /** Sets the identity ("1" factory / "2" logistics) of the token's user; serves login and switching. */
    private JsonObject chooseIdentity(Req r, String token) {
        User u = user(token);
        if (u == null) return fail("2001", "登录已失效，请重新登录");
        String type = r.f("type");
        if (!type.equals("1") && !type.equals("2")) throw refuse("请选择身份");
        u.type = type;
        return ok(info(u, token));
    }

    private JsonObject userUpdate(Req r) {
        String name = r.f("nickName");
        if (name.isEmpty()) throw refuse("请输入昵称");
        r.user.nickName = name;
        return ok(null);
    }

    private JsonObject accountCancel(Req r) {
        String phone = r.f("phone");
        if (!phone.equals(r.user.phone)) throw refuse("手机号与当前账号不一致");
        checkCode(phone, r.f("verificationCode"));
        store.users.remove(phone);
        store.tokens.values().removeIf(phone::equals);
        return ok(null);
    }

    private JsonObject feedback(Req r) {
        if (r.f("content").isEmpty()) throw refuse("请输入反馈内容");
        Store.Feedback fb = new Store.Feedback();
        fb.phone = r.user.phone;
        fb.content = r.f("content");
        fb.contact = r.f("phone");
        fb.imageUrl = r.f("imageUrl");
        fb.type = r.f("type");
        store.feedbacks.add(fb);
        return ok(null);
    }

    /** The upgrade answer: the stored release when it is newer than the caller's version, downloadable here. */
    private JsonObject upgrade(Req r) {
        String latest = store.releaseVersion;
        int[] have = version(r.f("versionName")), offer = version(latest);
        int cmp = Integer.compare(offer[0], have[0]);
        if (cmp == 0) cmp = Integer.compare(offer[1], have[1]);
        if (cmp == 0) cmp = Integer.compare(offer[2], have[2]);
        if (cmp <= 0) return ok(o("isUpdate", "0", "isForce", "0", "versionName", r.f("versionName")));
        return ok(o("isUpdate", "1", "isForce", store.releaseForce, "apkUrl", r.base + "/download/scm-" + latest + ".apk",
                "versionName", latest, "versionCode", String.valueOf(offer[0] * 10000 + offer[1] * 100 + offer[2]),
                "upgradePoint", store.releasePoints));
    }

    /** The three numbers of a version name such as "1.0.2"; missing parts are 0. */
    private static int[] version(String name) {
        String[] parts = name.split("\\.");
        int[] v = new int[3];
        for (int i = 0; i < 3 && i < parts.length; i++) v[i] = integer(parts[i].replaceAll("\\D", ""), 0);
        return v;
    }

    // ---------------------------------------------------------------- companies

    private Company factory(Req r) {
        Company c = store.companyOf(r.user.phone, "1");
        if (c == null) throw refuse("请先完善工厂信息");
        return c;
    }

    private Company logistics(Req r) {
        Company c = store.companyOf(r.user.phone, "2");
        if (c == null) throw refuse("请先完善物流公司信息");
        return c;
    }

    /** The caller's company of the kind, created with the caller as creator when missing. */
    private Company ownCompany(Req r, String kind, String contact) {
        Company c = store.companyOf(r.user.phone, kind);
        if (c != null) return c;
        c = new Company();
        c.id = store.nextId();
        c.kind = kind;
        store.companies.add(c);
        Staff s = new Staff();
        s.id = store.nextId();
        s.kind = kind;
        s.companyId = c.id;
        s.name = contact.isEmpty() ? r.user.nickName : contact;
        s.phone = r.user.phone;
        s.role = "0";
        store.staff.add(s);
        return c;
    }

    private static JsonObject addressJson(Address a) {
        return o("id", a.id, "province", a.province, "city", a.city, "area", a.area, "address", a.address,
                "detailAddress", a.detail(), "longitude", a.longitude, "latitude", a.latitude);
    }

    private static JsonArray addresses(List<Address> list, String keyWords) {
        JsonArray a = new JsonArray();
        for (Address x : list) if (contains(keyWords, x.address, x.detail())) a.add(addressJson(x));
        return a;
    }

    /** The addresses of an addressJson array (province, city, area, address, longitude, latitude). */
    private List<Address> parseAddresses(String json) {
        List<Address> list = new ArrayList<>();
        if (json.isEmpty()) return list;
        JsonElement e;
        try {
            e = JsonParser.parseString(json);
        } catch (RuntimeException ex) {
            throw refuse("地址格式错误");
        }
        if (!e.isJsonArray()) throw refuse("地址格式错误");
        for (JsonElement item : e.getAsJsonArray()) {
            JsonObject j = item.getAsJsonObject();
            Address a = new Address();
            a.id = store.nextId();
            a.province = str(j, "province");
            a.city = str(j, "city");
            a.area = str(j, "area");
            a.address = str(j, "address");
            a.longitude = str(j, "longitude");
            a.latitude = str(j, "latitude");
            list.add(a);
        }
        return list;
    }

    /** Adds a map-picked address to a list unless the same place is already there (and within the limit). */
    private void remember(List<Address> list, String province, String city, String area, String address,
                          String lon, String lat, int limit) {
        for (Address a : list) if (a.address.equals(address) && a.city.equals(city)) return;
        if (list.size() >= limit) return;
        Address a = new Address();
        a.id = store.nextId();
        a.province = province;
        a.city = city;
        a.area = area;
        a.address = address;
        a.longitude = lon;
        a.latitude = lat;
        list.add(a);
    }

    private JsonObject factoryDetail(Req r) {
        Company f = factory(r);
        JsonObject data = o("factoryPhone", f.phone, "serviceFee", f.serviceFee, "factoryContact", f.contact,
                "factoryName", f.name);
        data.add("address", addresses(f.addresses, ""));
        return ok(data);
    }

    private JsonObject logisticsDetail(Req r) {
        Company l = logistics(r);
        return ok(o("logisticsName", l.name, "logisticsPhone", l.phone, "logisticsContact", l.contact));
    }

    private JsonObject factorySave(Req r) {
        String name = r.f("factoryName"), contact = r.f("factoryContact"), phone = r.f("factoryPhone");
        if (name.isEmpty()) throw refuse("请输入工厂名称");
        if (contact.isEmpty()) throw refuse("请输入联系人");
        if (!isPhone(phone)) throw refuse("请输入正确的联系电话");
        String fee = r.f("serviceFee").isEmpty() ? "5" : r.f("serviceFee");
        if (money(fee) == null) throw refuse("请输入正确的服务费");
        List<Address> list = parseAddresses(r.f("addressJson"));
        Company f = ownCompany(r, "1", contact);
        f.name = name;
        f.contact = contact;
        f.phone = phone;
        f.serviceFee = money(fee);
        f.addresses.clear();
        f.addresses.addAll(list);
        return ok(null);
    }

    private JsonObject logisticsSave(Req r) {
        String name = r.f("logisticsName"), contact = r.f("logisticsContact"), phone = r.f("logisticsPhone");
        if (name.isEmpty()) throw refuse("请输入物流公司名称");
        if (contact.isEmpty()) throw refuse("请输入联系人");
        if (!isPhone(phone)) throw refuse("请输入正确的联系电话");
        Company l = ownCompany(r, "2", contact);
        l.name = name;
        l.contact = contact;
        l.phone = phone;
        return ok(null);
    }

    // ---------------------------------------------------------------- staff

    private Company companyOfKind(Req r, String kind) {
        return kind.equals("1") ? factory(r) : logistics(r);
    }

    private Staff myStaff(Req r, String kind, String id) {
        Company c = companyOfKind(r, kind);
        for (Staff s : store.staff) if (s.id.equals(id) && s.companyId.equals(c.id)) return s;
        throw refuse("员工不存在");
    }

    private JsonObject staffList(Req r, String kind) {
        Company c = companyOfKind(r, kind);
        List<JsonObject> leaders = new ArrayList<>(), normal = new ArrayList<>();
        List<Staff> members = new ArrayList<>();
        for (Staff s : store.staff) {
            if (s.companyId.equals(c.id) && contains(r.f("keyWords"), s.name, s.phone)) members.add(s);
        }
        members.sort(Comparator.comparing(s -> s.role));
        for (Staff s : members) {
            JsonObject row = o("staffRole", s.role, "staffName", s.name, "staffPhone", s.phone, "id", s.id);
            (s.role.equals("2") ? normal : leaders).add(row);
        }
        JsonObject data = new JsonObject();
        data.add("listLeader", array(leaders));
        data.add("listNormal", array(normal));
        return ok(data);
    }

    private JsonObject staffAdd(Req r, String kind) {
        Company c = companyOfKind(r, kind);
        String name = r.f("staffName"), phone = r.f("staffPhone"), role = r.f("staffRole");
        if (name.isEmpty()) throw refuse("请输入员工姓名");
        if (!isPhone(phone)) throw refuse("请输入正确的手机号");
        if (!role.equals("1") && !role.equals("2")) throw refuse("请选择员工角色");
        Staff other = store.membership(phone, kind);
        if (other != null) {
            throw refuse(other.companyId.equals(c.id) ? "该员工已存在" : (kind.equals("1") ? "该手机号已加入其他工厂" : "该手机号已加入其他物流公司"));
        }
        Staff s = new Staff();
        s.id = store.nextId();
        s.kind = kind;
        s.companyId = c.id;
        s.name = name;
        s.phone = phone;
        s.role = role;
        store.staff.add(s);
        return ok(null);
    }

    private JsonObject staffEdit(Req r, String kind) {
        Staff s = myStaff(r, kind, r.f("id"));
        String name = r.f("staffName"), role = r.f("staffRole");
        if (name.isEmpty()) throw refuse("请输入员工姓名");
        if (!s.role.equals("0")) {
            if (!role.equals("1") && !role.equals("2")) throw refuse("请选择员工角色");
            s.role = role;
        }
        s.name = name;
        return ok(null);
    }

    private JsonObject staffDelete(Req r, String kind) {
        Staff s = myStaff(r, kind, r.f("id"));
        if (s.role.equals("0")) throw refuse("创建者不能删除");
        store.staff.remove(s);
        return ok(null);
    }

    // ---------------------------------------------------------------- logistics book, receiving parties, searches

    private Partner myPartner(Company f, String code) {
        Partner p = store.partner(code);
        if (p == null || !p.factoryId.equals(f.id)) throw refuse("物流公司不存在");
        return p;
    }

    private JsonObject partnerSave(Req r) {
        Company f = factory(r);
        String name = r.f("logisticsName"), contact = r.f("logisticsContact"), phone = r.f("logisticsPhone");
        String fee = money(r.f("serviceFee"));
        if (name.isEmpty()) throw refuse("请输入物流公司名称");
        if (fee == null) throw refuse("请输入正确的服务费");
        Partner p;
        if (!r.f("factoryLogisticsCode").isEmpty()) {
            p = myPartner(f, r.f("factoryLogisticsCode"));
        } else {
            if (!isPhone(phone)) throw refuse("请输入正确的手机号");
            for (Partner x : store.partners) {
                if (x.factoryId.equals(f.id) && x.phone.equals(phone)) throw refuse("该物流公司已添加");
            }
            p = new Partner();
            p.id = store.nextId();
            p.code = store.nextNo("WL");
            p.factoryId = f.id;
            p.phone = phone;
            store.partners.add(p);
        }
        p.name = name;
        p.contact = contact;
        p.serviceFee = fee;
        return ok(null);
    }

    private JsonObject partnerList(Req r) {
        Company f = factory(r);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = store.partners.size() - 1; i >= 0; i--) {
            Partner p = store.partners.get(i);
            if (p.factoryId.equals(f.id) && contains(r.f("keyWords"), p.name, p.phone, p.contact)) {
                rows.add(o("logisticsName", p.name, "serviceFee", p.serviceFee, "factoryLogisticsCode", p.code,
                        "logisticsPhone", p.phone, "id", p.id, "logisticsContact", p.contact));
            }
        }
        return page(r, rows, null);
    }

    private JsonObject partnerDel(Req r) {
        store.partners.remove(myPartner(factory(r), r.f("factoryLogisticsCode")));
        return ok(null);
    }

    /** Platform-wide search of registered companies of a kind by phone (company or member) or name. */
    private JsonObject search(Req r, String kind) {
        Company f = factory(r);
        String key = r.f("keyWords");
        List<JsonObject> rows = new ArrayList<>();
        for (Company c : store.companies) {
            if (!c.kind.equals(kind) || c == f || c.name.isEmpty() || key.isEmpty()) continue;
            boolean hit = isPhone(key) ? c.phone.equals(key) || store.companyOf(key, kind) == c : c.name.contains(key);
            if (!hit) continue;
            if (kind.equals("2")) {
                Partner p = store.partnerFor(f.id, c);
                rows.add(o("logisticsName", c.name, "logisticsPhone", c.phone, "logisticsContact", c.contact,
                        "id", c.id, "serviceFee", p == null ? f.serviceFee : p.serviceFee,
                        "factoryLogisticsCode", p == null ? "" : p.code, "amount", "0.00", "bidNo", ""));
            } else {
                rows.add(o("factoryPhone", c.phone, "factoryContact", c.contact, "factoryName", c.name, "id", c.id,
                        "factoryBossCode", ""));
            }
        }
        return ok(array(rows));
    }

    private Receiver myReceiver(Company f, String code) {
        Receiver x = store.receiver(code);
        if (x == null || !x.factoryId.equals(f.id)) throw refuse("收货方不存在");
        return x;
    }

    private JsonObject receiverSave(Req r) {
        Company f = factory(r);
        String name = r.f("factoryName"), contact = r.f("bossName"), phone = r.f("factoryPhone");
        if (name.isEmpty()) throw refuse("请输入收货方名称");
        if (!isPhone(phone)) throw refuse("请输入正确的手机号");
        List<Address> list = parseAddresses(r.f("addressJson"));
        if (list.size() > 5) throw refuse("最多添加5个地址");
        Receiver x;
        if (!r.f("factoryBossCode").isEmpty()) {
            x = myReceiver(f, r.f("factoryBossCode"));
        } else {
            for (Receiver y : store.receivers) {
                if (y.factoryId.equals(f.id) && y.phone.equals(phone)) throw refuse("该收货方已存在");
            }
            x = new Receiver();
            x.id = store.nextId();
            x.code = store.nextNo("SH");
            x.factoryId = f.id;
            store.receivers.add(x);
        }
        x.name = name;
        x.contact = contact;
        x.phone = phone;
        x.addresses.clear();
        x.addresses.addAll(list);
        return ok(null);
    }

    private JsonObject receiverList(Req r) {
        Company f = factory(r);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = store.receivers.size() - 1; i >= 0; i--) {
            Receiver x = store.receivers.get(i);
            if (x.factoryId.equals(f.id) && contains(r.f("keyWords"), x.name, x.phone, x.contact)) {
                rows.add(o("factoryPhone", x.phone, "factoryContact", x.contact, "factoryName", x.name, "id", x.id,
                        "factoryBossCode", x.code));
            }
        }
        return page(r, rows, null);
    }

    private JsonObject receiverDel(Req r) {
        store.receivers.remove(myReceiver(factory(r), r.f("factoryBossCode")));
        return ok(null);
    }

    /** A receiving party's addresses, found by code or else by phone among the caller's receivers. */
    private JsonObject receiverAddresses(Req r) {
        Company f = factory(r);
        Receiver found = null;
        for (Receiver x : store.receivers) {
            if (!x.factoryId.equals(f.id)) continue;
            if (!r.f("factoryBossCode").isEmpty() ? x.code.equals(r.f("factoryBossCode")) : x.phone.equals(r.f("phone"))) {
                found = x;
            }
        }
        return ok(found == null ? new JsonArray() : addresses(found.addresses, r.f("keyWords")));
    }

    private JsonObject bossMemberQuery(Req r) {
        String phone = r.f("phone").isEmpty() ? r.f("keyWords") : r.f("phone");
        User u = store.users.get(phone);
        JsonObject data = new JsonObject();
        if (u != null) {
            data.add("targetUser", o("phone", u.phone, "nickName", u.nickName, "userId", u.id, "avatar", u.avatar,
                    "isAuth", "1"));
        }
        data.add("myPartners", new JsonArray());
        return ok(data);
    }

    private JsonObject bossBossSearch(Req r) {
        User u = store.users.get(r.f("phone"));
        if (u == null) throw refuse("未找到该用户");
        return ok(o("userId", u.id, "nickName", u.nickName, "phone", u.phone, "avatar", u.avatar, "isAgent", "2",
                "relationId", "", "isAuth", "1", "aliasName", u.nickName, "isPartner", "0"));
    }

    // ---------------------------------------------------------------- tenders

    private Tender myTender(Req r, String tenderNo) {
        Company f = factory(r);
        Tender t = store.tender(tenderNo);
        if (t == null || !t.factoryId.equals(f.id)) throw refuse("招标不存在");
        return t;
    }

    /** Whether a logistics company may see (and bid on) a tender. */
    private boolean visible(Tender t, Company l) {
        switch (t.type) {
            case "1":
                for (String code : t.partnerCodes) if (store.linked(store.partner(code)) == l) return true;
                return false;
            case "2":
                return store.linked(store.partner(t.partnerCode)) == l;
            default:
                return true;
        }
    }

    /** Unit service fee per car of a tender for a logistics company: its book fee, else the factory's fee. */
    private String fee(Tender t, Company l) {
        Partner p = l == null ? null : store.partnerFor(t.factoryId, l);
        if (p == null && t.type.equals("2")) p = store.partner(t.partnerCode);
        if (p != null) return p.serviceFee;
        Company f = store.company(t.factoryId);
        return f == null ? "0.00" : f.serviceFee;
    }

    private Company winner(Tender t) {
        Bid b = store.bid(t.winBidNo);
        return b == null ? null : store.company(b.companyId);
    }

    private JsonObject tenderCreate(Req r) {
        Company f = factory(r);
        String status = r.f("tenderStatus").equals("0") ? "0" : "1", type = r.f("tenderType");
        if (!Arrays.asList("0", "1", "2").contains(type)) throw refuse("请选择招标范围");
        List<String> codes = new ArrayList<>();
        for (String c : r.f("factoryLogisticsCodes").split(",")) if (!c.trim().isEmpty()) codes.add(c.trim());
        if (type.equals("1") && codes.isEmpty()) throw refuse("请选择邀标的物流公司");
        if (type.equals("2") && r.f("factoryLogisticsCode").isEmpty()) throw refuse("请选择指定的物流公司");
        for (String c : type.equals("1") ? codes : type.equals("2") ? List.of(r.f("factoryLogisticsCode")) : List.<String>of()) {
            myPartner(f, c);
        }
        LocalDateTime end = time(r.f("endTime")), start = time(r.f("deliveryStart"));
        if (start == null) throw refuse("请设置发货时间");
        if (end == null) throw refuse("请设置截止时间");
        if (status.equals("1") && end.isBefore(LocalDateTime.now())) throw refuse("截止时间不能早于当前时间");
        if (r.f("toContact").isEmpty()) throw refuse("请设置收货方");
        if (!isPhone(r.f("toPhone"))) throw refuse("请设置正确的收货手机号");
        JsonObject a;
        try {
            a = JsonParser.parseString(r.f("addressJson")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw refuse("请设置装车地址和收货地址");
        }
        Map<String, String> address = new LinkedHashMap<>();
        for (String side : new String[]{"send", "to"}) {
            for (String k : new String[]{"Province", "City", "Area", "Address", "Longitude", "Latitude"}) {
                address.put(side + k, str(a, side + k));
            }
            String province = address.get(side + "Province"), city = address.get(side + "City");
            address.put(side + "DetailAddress", province + (city.equals(province) ? "" : city)
                    + address.get(side + "Area") + address.get(side + "Address"));
        }
        if (address.get("sendAddress").isEmpty()) throw refuse("请设置装车地址");
        if (address.get("toAddress").isEmpty()) throw refuse("请设置收货地址");

        Tender t;
        String before;
        if (!r.f("tenderNo").isEmpty()) {
            t = myTender(r, r.f("tenderNo"));
            if (!t.status.equals("0") && !t.status.equals("1")) throw refuse("当前状态不可编辑");
            before = t.status;
        } else {
            t = new Tender();
            t.id = store.nextId();
            t.tenderNo = store.nextNo("ZB");
            t.factoryId = f.id;
            t.created = LocalDateTime.now();
            store.tenders.add(t);
            before = "";
        }
        t.status = status;
        t.type = type;
        t.partnerCodes = type.equals("1") ? codes : new ArrayList<>();
        t.partnerCode = type.equals("2") ? r.f("factoryLogisticsCode") : "";
        t.note = r.f("tenderNote");
        t.endTime = end;
        t.loadTime = time(r.f("loadTime"));
        t.deliveryStart = start;
        t.deliveryEnd = time(r.f("deliveryEnd"));
        t.sendContact = r.f("sendContact").isEmpty() ? f.name : r.f("sendContact");
        t.sendPhone = r.f("sendPhone");
        t.toContact = r.f("toContact");
        t.toPhone = r.f("toPhone");
        t.address = address;
        t.refreshed = LocalDateTime.now();

        Receiver x = r.f("factoryBossCode").isEmpty() ? null : store.receiver(r.f("factoryBossCode"));
        if (x == null || !x.factoryId.equals(f.id) || !x.phone.equals(t.toPhone)) {
            x = null;
            for (Receiver y : store.receivers) if (y.factoryId.equals(f.id) && y.phone.equals(t.toPhone)) x = y;
        }
        if (x == null) {
            x = new Receiver();
            x.id = store.nextId();
            x.code = store.nextNo("SH");
            x.factoryId = f.id;
            x.name = t.toContact;
            x.contact = t.toContact;
            x.phone = t.toPhone;
            store.receivers.add(x);
        }
        t.receiverCode = x.code;
        if (r.f("bossFtyAddrAdd").equals("0")) {
            remember(x.addresses, address.get("toProvince"), address.get("toCity"), address.get("toArea"),
                    address.get("toAddress"), address.get("toLongitude"), address.get("toLatitude"), 5);
        }
        if (r.f("ftyAddrAdd").equals("0")) {
            remember(f.addresses, address.get("sendProvince"), address.get("sendCity"), address.get("sendArea"),
                    address.get("sendAddress"), address.get("sendLongitude"), address.get("sendLatitude"), Integer.MAX_VALUE);
        }
        if (status.equals("1")) {
            if (before.equals("1")) {
                store.flow(t, "1", "修改招标", "招标信息已修改，投标截止时间 " + minute(end));
            } else {
                store.flow(t, "1", "发布招标", "招标已发布，投标截止时间 " + minute(end));
            }
        }
        return ok(null);
    }

    private JsonObject tenderDel(Req r) {
        Tender t = myTender(r, r.f("tenderNo"));
        if (t.status.equals("3") || t.status.equals("4")) throw refuse("当前状态不可删除");
        store.tenders.remove(t);
        store.bids.removeIf(b -> b.tenderNo.equals(t.tenderNo));
        return ok(null);
    }

    private JsonObject tenderRefresh(Req r) {
        Tender t = myTender(r, r.f("tenderNo"));
        if (!t.status.equals("1")) throw refuse("只有招标中的招标可以刷新");
        t.refreshed = LocalDateTime.now();
        return ok(null);
    }

    private JsonObject tenderList(Req r) {
        Company f = factory(r);
        List<String> group;
        switch (r.f("handleStatus")) {
            case "0":
                group = List.of("0");
                break;
            case "2":
                group = List.of("4", "5", "6");
                break;
            default:
                group = List.of("1", "2", "3");
        }
        List<Tender> list = new ArrayList<>();
        for (Tender t : store.tenders) {
            if (t.factoryId.equals(f.id) && group.contains(store.tick(t).status)) list.add(t);
        }
        list.sort(Comparator.comparing((Tender t) -> t.created).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (Tender t : list) {
            Company w = winner(t);
            rows.add(o("id", t.id, "tenderNo", t.tenderNo, "tenderStatus", t.status, "endTime", minute(t.endTime),
                    "sendCity", t.address.get("sendCity"), "sendContact", t.sendContact, "toCity", t.address.get("toCity"),
                    "toContact", t.toContact, "logisticsName", w == null ? "" : w.name));
        }
        return page(r, rows, null);
    }

    /** The state fields of a bid: handStatus, payStatus, payType, isShowComplete, isShowAddCar. */
    private void bidState(Bid b, JsonObject target) {
        List<Order> list = b == null ? List.of() : store.ordersOf(b.bidNo);
        boolean refused = false, arrived = !list.isEmpty();
        int paid = 0;
        for (Order x : list) {
            refused |= x.driverStatus.equals("2");
            arrived &= Store.status(x).equals("3");
            if (x.payStatus.equals("1")) paid++;
        }
        boolean won = b != null && b.status.equals("1");
        target.addProperty("handStatus", list.isEmpty() ? "0" : refused ? "2" : "1");
        target.addProperty("payStatus", paid == 0 ? "0" : paid < list.size() ? "1" : "2");
        target.addProperty("payType", b == null ? "" : b.payType);
        target.addProperty("isShowComplete", won && arrived ? "0" : "1");
        target.addProperty("isShowAddCar", won && !list.isEmpty() ? "0" : "1");
    }

    private static JsonObject orderRow(Order x) {
        return o("carPlate", x.plate, "logisticsDriverCode", x.carCode, "driverName", x.driverName,
                "driverPhone", x.driverPhone, "bidDriverId", x.id, "orderNo", x.orderNo,
                "driverStatus", x.driverStatus, "payStatus", x.payStatus, "payType", x.payType);
    }

    /**
     * TenderDetailBean: seen by the factory (viewer null: amount, fee and cars of the winning bid) or by a
     * logistics company (its own bid, fee and cars).
     */
    private JsonObject tenderJson(Tender t, Company viewer) {
        Company f = store.company(t.factoryId);
        Company w = winner(t);
        Bid b = viewer == null ? store.bid(t.winBidNo) : store.bidOf(t.tenderNo, viewer.id);
        List<String> names = new ArrayList<>();
        for (String code : t.partnerCodes) {
            Partner p = store.partner(code);
            if (p != null) names.add(p.name);
        }
        Partner appointed = store.partner(t.partnerCode);
        JsonObject o = o("tenderNo", t.tenderNo, "tenderStatus", t.status, "tenderType", t.type,
                "factoryName", f == null ? "" : f.name, "factoryBossCode", t.receiverCode,
                "sendContact", t.sendContact, "sendPhone", t.sendPhone, "toContact", t.toContact, "toPhone", t.toPhone,
                "endTime", minute(t.endTime), "loadTime", minute(t.loadTime), "deliveryStart", minute(t.deliveryStart),
                "deliveryEnd", minute(t.deliveryEnd), "tenderNote", t.note,
                "factoryLogisticsNames", String.join(",", names), "factoryLogisticsCodes", String.join(",", t.partnerCodes),
                "factoryLogisticsName", appointed == null ? "" : appointed.name, "factoryLogisticsCode", t.partnerCode,
                "winBid", w == null ? "" : w.name,
                "amount", b == null ? (viewer == null ? "0" : "0.00") : b.amount,
                "serviceFee", fee(t, viewer == null ? w : viewer),
                "bidNo", b == null ? "" : b.bidNo, "bidStatus", b == null ? "" : b.status);
        bidState(b, o);
        JsonObject address = new JsonObject();
        t.address.forEach(address::addProperty);
        o.add("address", address);
        List<JsonObject> rows = new ArrayList<>();
        if (b != null) for (Order x : store.ordersOf(b.bidNo)) rows.add(orderRow(x));
        o.add("orderList", array(rows));
        return o;
    }

    private JsonObject tenderBids(Req r) {
        Tender t = myTender(r, r.f("tenderNo"));
        List<JsonObject> rows = new ArrayList<>();
        for (Bid b : store.bidsOf(t.tenderNo)) {
            Company l = store.company(b.companyId);
            Partner p = store.partnerFor(t.factoryId, l);
            rows.add(o("bidNo", b.bidNo, "amount", b.amount, "logisticsName", l.name, "logisticsContact", l.contact,
                    "logisticsPhone", l.phone, "id", b.id, "serviceFee", fee(t, l),
                    "factoryLogisticsCode", p == null ? "" : p.code));
        }
        return ok(array(rows));
    }

    private JsonObject tenderFlows(Req r) {
        Tender t = store.tender(r.f("tenderNo"));
        if (t == null) throw refuse("招标不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (Flow x : t.flows) rows.add(o("createTime", x.createTime, "status", x.status, "desc", x.desc, "info", x.info));
        return ok(array(rows));
    }

    private JsonObject tenderWin(Req r) {
        Company f = factory(r);
        if (r.f("isBid").equals("0")) {
            Bid b = store.bid(r.f("bidNo"));
            Tender t = b == null ? null : store.tender(b.tenderNo);
            if (t == null || !t.factoryId.equals(f.id)) throw refuse("投标不存在");
            if (!t.status.equals("1") && !t.status.equals("2")) throw refuse("当前状态不可定标");
            for (Bid other : store.bidsOf(t.tenderNo)) other.status = other == b ? "1" : "3";
            t.status = "3";
            t.winBidNo = b.bidNo;
            double amount = Store.num(b.amount);
            store.flow(t, "3", "已定标", "中标方：" + store.company(b.companyId).name + "，运费"
                    + (amount == 0 ? "线下协商" : b.amount + "元"));
        } else {
            Tender t = myTender(r, r.f("tenderNo"));
            if (!t.status.equals("1") && !t.status.equals("2")) throw refuse("当前状态不可流标");
            for (Bid b : store.bidsOf(t.tenderNo)) b.status = "3";
            t.status = "5";
            store.flow(t, "5", "已流标", "招标方已流标，本次招标结束");
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- bids

    private Bid myBid(Company l, String bidNo) {
        Bid b = store.bid(bidNo);
        if (b == null || !b.companyId.equals(l.id)) throw refuse("投标不存在");
        return b;
    }

    private JsonObject bidRow(Tender t, Bid b, Company l) {
        Company f = store.company(t.factoryId);
        List<Order> list = b == null ? List.of() : store.ordersOf(b.bidNo);
        JsonObject o = o("tenderNo", t.tenderNo, "factoryName", f == null ? "" : f.name,
                "sendCity", t.address.get("sendCity"), "toCity", t.address.get("toCity"), "sendContact", t.sendContact,
                "toContact", t.toContact, "loadTime", minute(t.loadTime), "deliveryStart", minute(t.deliveryStart),
                "endTime", minute(t.endTime), "tenderStatus", t.status, "serviceFee", fee(t, l),
                "logisticsName", l.name, "isBid", b == null ? "0" : "1", "amount", b == null ? "0.00" : b.amount,
                "bidNo", b == null ? "" : b.bidNo, "bidStatus", b == null ? "" : b.status,
                "driverName", list.isEmpty() ? "" : list.get(0).driverName);
        bidState(b, o);
        return o;
    }

    private JsonObject bidList(Req r) {
        Company l = logistics(r);
        List<JsonObject> rows = new ArrayList<>();
        String status = r.f("status");
        if (status.equals("0")) {
            List<Tender> list = new ArrayList<>();
            for (Tender t : store.tenders) {
                if (store.tick(t).status.equals("1") && visible(t, l) && store.bidOf(t.tenderNo, l.id) == null) list.add(t);
            }
            list.sort(Comparator.comparing((Tender t) -> t.refreshed).reversed());
            for (Tender t : list) rows.add(bidRow(t, null, l));
        } else {
            List<String> group = status.equals("2") ? List.of("2", "3") : List.of("0", "1");
            List<Bid> list = new ArrayList<>();
            for (Bid b : store.bids) {
                if (b.companyId.equals(l.id)) {
                    store.tender(b.tenderNo);
                    if (group.contains(b.status)) list.add(b);
                }
            }
            list.sort(Comparator.comparing((Bid b) -> b.created).reversed());
            for (Bid b : list) rows.add(bidRow(store.tender(b.tenderNo), b, l));
        }
        return page(r, rows, null);
    }

    private JsonObject bidDetail(Req r) {
        Company l = logistics(r);
        Tender t = store.tender(r.f("tenderNo"));
        if (t == null || (store.bidOf(t.tenderNo, l.id) == null && (!visible(t, l) || t.status.equals("0")))) {
            throw refuse("招标不存在");
        }
        return ok(tenderJson(t, l));
    }

    private JsonObject bidSave(Req r) {
        Company l = logistics(r);
        String amount = money(r.f("amount"));
        if (amount == null) throw refuse("请输入正确的报价");
        if (!r.f("bidNo").isEmpty()) {
            Bid b = myBid(l, r.f("bidNo"));
            Tender t = store.tender(b.tenderNo);
            if (!b.status.equals("0") || t == null || !t.status.equals("1")) throw refuse("投标已截止，不能修改报价");
            b.amount = amount;
            return ok(null);
        }
        Tender t = store.tender(r.f("tenderNo"));
        if (t == null || !visible(t, l) || t.status.equals("0")) throw refuse("招标不存在");
        if (!t.status.equals("1")) throw refuse("招标已截止");
        if (store.bidOf(t.tenderNo, l.id) != null) throw refuse("您已投标");
        Bid b = new Bid();
        b.id = store.nextId();
        b.bidNo = store.nextNo("TB");
        b.tenderNo = t.tenderNo;
        b.companyId = l.id;
        b.amount = amount;
        b.created = LocalDateTime.now();
        store.bids.add(b);
        return ok(null);
    }

    private JsonObject bidDel(Req r) {
        Bid b = myBid(logistics(r), r.f("bidNo"));
        if (!b.status.equals("3")) throw refuse("只能删除未中标的投标");
        store.bids.remove(b);
        return ok(null);
    }

    private JsonObject bidComplete(Req r) {
        Company l = logistics(r);
        Bid b = myBid(l, r.f("bidNo"));
        JsonObject state = new JsonObject();
        bidState(b, state);
        if (!b.status.equals("1")) throw refuse("当前状态不能完成");
        if (!state.get("isShowComplete").getAsString().equals("0")) throw refuse("车辆尚未全部到达");
        b.status = "2";
        Tender t = store.tender(b.tenderNo);
        t.status = "4";
        store.flow(t, "4", "已完成", l.name + "已完成运输，共" + store.ordersOf(b.bidNo).size() + "辆车");
        return ok(null);
    }

    // ---------------------------------------------------------------- cars and drivers

    private Car myCar(Req r, String code) {
        Company l = logistics(r);
        Car c = store.car(code);
        if (c == null || !c.companyId.equals(l.id)) throw refuse("车辆不存在");
        return c;
    }

    private JsonObject driverJson(Car c) {
        User u = store.users.get(c.driverPhone);
        return o("licenseImg", "", "authImg", "", "carPlate", c.plate, "logisticsDriverCode", c.code,
                "driverId", u == null ? "" : u.id, "driverName", c.driverName, "driverPhone", c.driverPhone,
                "driverImg", "", "isDriver", "1", "isAuth", "1");
    }

    private JsonObject driverList(Req r) {
        Company l = logistics(r);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = store.cars.size() - 1; i >= 0; i--) {
            Car c = store.cars.get(i);
            if (c.companyId.equals(l.id) && contains(r.f("keyWords"), c.plate, c.driverName, c.driverPhone)) {
                rows.add(o("carPlate", c.plate, "logisticsDriverCode", c.code, "driverName", c.driverName,
                        "driverPhone", c.driverPhone));
            }
        }
        return page(r, rows, null);
    }

    private JsonObject driverAdd(Req r) {
        Company l = logistics(r);
        String name = r.f("driverName"), phone = r.f("driverPhone"), plate = r.f("carPlate").toUpperCase();
        if (name.isEmpty()) throw refuse("请输入司机姓名");
        if (!isPhone(phone)) throw refuse("请输入正确的手机号");
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw refuse("请输入正确的车牌号");
        for (Car c : store.cars) if (c.companyId.equals(l.id) && c.plate.equals(plate)) throw refuse("该车辆已添加");
        Car c = new Car();
        c.id = store.nextId();
        c.code = store.nextNo("CL");
        c.companyId = l.id;
        c.driverName = name;
        c.driverPhone = phone;
        c.plate = plate;
        store.cars.add(c);
        return ok(null);
    }

    private JsonObject driverEdit(Req r) {
        Car c = myCar(r, r.f("logisticsDriverCode"));
        if (r.f("driverName").isEmpty()) throw refuse("请输入备注名");
        c.driverName = r.f("driverName");
        return ok(null);
    }

    private JsonObject driverDelete(Req r) {
        Car c = myCar(r, r.f("logisticsDriverCode"));
        for (Order x : store.orders) {
            Bid b = store.bid(x.bidNo);
            if (x.carCode.equals(c.code) && b != null && b.status.equals("1") && !Store.status(x).equals("3")) {
                throw refuse("该车辆有进行中的运单，不能删除");
            }
        }
        store.cars.remove(c);
        return ok(null);
    }

    private JsonObject driverSearch(Req r) {
        Company l = logistics(r);
        String key = r.f("keyWords").toUpperCase();
        for (Car c : store.cars) {
            if (c.companyId.equals(l.id) && !key.isEmpty() && (c.plate.equals(key) || c.driverPhone.equals(key))) {
                return ok(driverJson(c));
            }
        }
        throw refuse("未找到该车辆");
    }

    // ---------------------------------------------------------------- assignment and payment

    /** Assigns cars to a won bid, one waybill each; reassignment first drops rows the drivers refused. */
    private JsonObject assign(Req r, boolean again) {
        Company l = logistics(r);
        Bid b = myBid(l, r.f("bidNo"));
        if (!b.status.equals("1")) throw refuse("当前状态不能分配车辆");
        String payType = r.f("payType").equals("0") ? "0" : "1";
        List<Car> chosen = new ArrayList<>();
        for (String code : r.f("logisticsDriverCodes").split(",")) {
            if (!code.trim().isEmpty()) chosen.add(myCar(r, code.trim()));
        }
        if (chosen.isEmpty()) throw refuse("请选择车辆");
        if (again) store.orders.removeIf(x -> x.bidNo.equals(b.bidNo) && x.driverStatus.equals("2"));
        List<Order> added = new ArrayList<>();
        Tender t = store.tender(b.tenderNo);
        outer:
        for (Car c : chosen) {
            for (Order x : store.ordersOf(b.bidNo)) if (x.carCode.equals(c.code)) continue outer;
            Order x = new Order();
            x.id = store.nextId();
            x.orderNo = store.nextNo("YD");
            x.bidNo = b.bidNo;
            x.carCode = c.code;
            x.plate = c.plate;
            x.driverName = c.driverName;
            x.driverPhone = c.driverPhone;
            x.payType = payType;
            x.send = t.deliveryStart;
            x.arrive = Store.arrival(t, x.send);
            x.created = LocalDateTime.now();
            added.add(x);
        }
        if (added.isEmpty()) throw refuse("所选车辆已分配");
        store.orders.addAll(added);
        if (b.payType.isEmpty()) b.payType = payType;
        return payType.equals("0") ? ok(prepay(b, added, fee(t, l))) : ok(null);
    }

    private JsonObject toPay(Req r) {
        Company l = logistics(r);
        Bid b = myBid(l, r.f("bidNo"));
        List<String> plates = Arrays.asList(r.f("carPlates").split(","));
        List<Order> unpaid = new ArrayList<>();
        for (Order x : store.ordersOf(b.bidNo)) if (plates.contains(x.plate) && x.payStatus.equals("0")) unpaid.add(x);
        if (unpaid.isEmpty()) throw refuse("没有待支付的服务费");
        return ok(prepay(b, unpaid, fee(store.tender(b.tenderNo), l)));
    }

    private JsonObject payOne(Req r) {
        Company l = logistics(r);
        Order x = store.order(r.f("bidDriverId"));
        Bid b = x == null ? null : store.bid(x.bidNo);
        if (b == null || !b.companyId.equals(l.id)) throw refuse("运单不存在");
        if (!x.payStatus.equals("0")) throw refuse("服务费已支付");
        return ok(prepay(b, List.of(x), fee(store.tender(b.tenderNo), l)));
    }

    /** Records an unpaid prepay order for the rows and answers the WeChatPayInfo client parameters. */
    private JsonObject prepay(Bid b, List<Order> rows, String unitFee) {
        Payment p = new Payment();
        // The prepay id is built here from the current time and the store's next id, and the
        // payment is only recorded in the store as unpaid. With WeChat Pay, the server gets the
        // prepay id from WeChat's order call instead.
        p.prepayId = "wx" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + store.nextId();
        p.bidNo = b.bidNo;
        p.amount = money(Store.num(unitFee) * rows.size());
        for (Order x : rows) p.orderIds.add(x.id);
        store.payments.add(p);
        // The signature follows WeChat Pay's app-payment layout: sorted key=value pairs joined by
        // &, then the key, then an uppercase MD5. But it uses fixed app and merchant ids and a
        // fixed key instead of a merchant's own credentials.
        String appId = "YOUR_WX_APP_ID", partnerId = "1900000109";
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> signed = new TreeMap<>();
        signed.put("appid", appId);
        signed.put("noncestr", nonce);
        signed.put("package", "Sign=WXPay");
        signed.put("partnerid", partnerId);
        signed.put("prepayid", p.prepayId);
        signed.put("timestamp", timeStamp);
        StringBuilder sb = new StringBuilder();
        signed.forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
        sb.append("key=stub-backend");
        return o("appId", appId, "partnerId", partnerId, "prepayId", p.prepayId, "nonceStr", nonce,
                "timeStamp", timeStamp, "packageValue", "Sign=WXPay", "package", "Sign=WXPay",
                "sign", md5(sb.toString()), "amount", p.amount);
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject sharePath(Req r) {
        Company l = logistics(r);
        if (!r.f("type").equals("0")) throw refuse("不支持的分享类型");
        String id;
        try {
            id = str(JsonParser.parseString(r.f("param")).getAsJsonObject(), "bidDriverId");
        } catch (RuntimeException e) {
            throw refuse("参数错误");
        }
        Order x = store.order(id);
        Bid b = x == null ? null : store.bid(x.bidNo);
        if (b == null || !b.companyId.equals(l.id)) throw refuse("运单不存在");
        return ok(o("path", "pages/pay/index?bidDriverId=" + x.id));
    }

    // ---------------------------------------------------------------- waybills and dashboards

    /** Waybills of a factory: "0" of its own tenders (shipping), "1" of tenders sent to its phone (receiving). */
    private List<Order> ordersOfFactory(Company f, String type) {
        List<Order> list = new ArrayList<>();
        for (Order x : store.orders) {
            Bid b = store.bid(x.bidNo);
            Tender t = b == null ? null : store.tender(b.tenderNo);
            if (t == null) continue;
            if (type.equals("1") ? t.toPhone.equals(f.phone) && !f.phone.isEmpty() : t.factoryId.equals(f.id)) list.add(x);
        }
        return list;
    }

    private List<Order> ordersOfLogistics(Company l) {
        List<Order> list = new ArrayList<>();
        for (Order x : store.orders) {
            Bid b = store.bid(x.bidNo);
            if (b != null && b.companyId.equals(l.id)) list.add(x);
        }
        return list;
    }

    /** Waybills whose departure day is within beginTime..endTime (both yyyy-MM-dd, default today). */
    private static List<Order> within(Req r, List<Order> all) {
        LocalDateTime begin = time(r.f("beginTime")), end = time(r.f("endTime"));
        LocalDate from = begin == null ? LocalDate.now() : begin.toLocalDate();
        LocalDate to = end == null ? from : end.toLocalDate();
        List<Order> list = new ArrayList<>();
        for (Order x : all) {
            LocalDate day = x.send.toLocalDate();
            if (!day.isBefore(from) && !day.isAfter(to)) list.add(x);
        }
        list.sort(Comparator.comparing((Order x) -> x.send).reversed().thenComparing(x -> x.created));
        return list;
    }

    /** carCount and amount (the freight of the bids involved, each bid once) of some waybills. */
    private JsonObject report(List<Order> list) {
        Map<String, Bid> involved = new LinkedHashMap<>();
        for (Order x : list) involved.put(x.bidNo, store.bid(x.bidNo));
        double amount = 0;
        for (Bid b : involved.values()) amount += Store.num(b.amount);
        return o("carCount", String.valueOf(list.size()), "amount", money(amount));
    }

    /** HomeSingleBean for one day (or range): the report and one row per bid with its waybills. */
    private JsonObject daily(Req r, List<Order> all) {
        List<Order> list = within(r, all);
        Map<String, List<Order>> byBid = new LinkedHashMap<>();
        for (Order x : list) byBid.computeIfAbsent(x.bidNo, k -> new ArrayList<>()).add(x);
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<Order>> e : byBid.entrySet()) {
            Bid b = store.bid(e.getKey());
            Tender t = store.tender(b.tenderNo);
            JsonObject row = o("tenderNo", t.tenderNo, "bidNo", b.bidNo, "amount", b.amount,
                    "sendCity", t.address.get("sendCity"), "toCity", t.address.get("toCity"),
                    "deliveryStart", minute(t.deliveryStart));
            List<JsonObject> cars = new ArrayList<>();
            for (Order x : e.getValue()) cars.add(o("carPlate", x.plate, "orderNo", x.orderNo, "status", Store.status(x)));
            row.add("orderList", array(cars));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("report", report(list));
        data.add("result", array(rows));
        return ok(data);
    }

    /** Per-day rows (newest first, paged) with the report of the whole range. */
    private JsonObject ranged(Req r, List<Order> all) {
        List<Order> list = within(r, all);
        Map<LocalDate, List<Order>> byDay = new TreeMap<>(Comparator.reverseOrder());
        for (Order x : list) byDay.computeIfAbsent(x.send.toLocalDate(), k -> new ArrayList<>()).add(x);
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Order>> e : byDay.entrySet()) {
            JsonObject sum = report(e.getValue());
            Order first = e.getValue().get(0);
            Tender t = store.tender(store.bid(first.bidNo).tenderNo);
            Company f = store.company(t.factoryId);
            rows.add(o("sendTime", e.getKey().format(Store.DAY),
                    "dateString", e.getKey().format(DateTimeFormatter.ofPattern("MM月dd日")),
                    "carCount", sum.get("carCount").getAsString(), "amount", sum.get("amount").getAsString(),
                    "deliveryStart", e.getKey().format(Store.DAY), "toProvince", t.address.get("toProvince"),
                    "toCity", t.address.get("toCity"), "toArea", t.address.get("toArea"),
                    "factoryName", f == null ? "" : f.name, "carPlate", first.plate, "orderNo", first.orderNo));
        }
        return page(r, rows, report(list));
    }

    /** One waybill (OrderFactoryDetailBean), if it belongs to the caller's factory ("1") or company ("2"). */
    private JsonObject orderDetail(Req r, String kind) {
        Order x = store.order(r.f("orderNo"));
        Bid b = x == null ? null : store.bid(x.bidNo);
        Tender t = b == null ? null : store.tender(b.tenderNo);
        boolean mine;
        if (t == null) {
            mine = false;
        } else if (kind.equals("1")) {
            Company f = factory(r);
            mine = t.factoryId.equals(f.id) || (!f.phone.isEmpty() && t.toPhone.equals(f.phone));
        } else {
            mine = b.companyId.equals(logistics(r).id);
        }
        if (!mine) throw refuse("运单不存在");
        String status = Store.status(x);
        JsonObject o = o("orderNo", x.orderNo, "carPlate", x.plate, "status", status, "driverName", x.driverName,
                "driverPhone", x.driverPhone, "sendContact", t.sendContact, "sendPhone", t.sendPhone,
                "toContact", t.toContact, "toPhone", t.toPhone, "sendTime", minute(x.send),
                "arriveTime", status.equals("3") ? minute(x.arrive) : "");
        t.address.forEach(o::addProperty);
        return ok(o);
    }

    private JsonObject checkTruck(Req r) {
        String plate = r.f("carPlate").toUpperCase();
        for (Car c : store.cars) if (!plate.isEmpty() && c.plate.equals(plate)) return ok(o("isExist", "0"));
        return ok(o("isExist", "1"));
    }

    /** Current positions of waybills' cars, on their routes by the time elapsed since departure. */
    private JsonObject lastLocation(Req r) {
        JsonArray found = new JsonArray(), plates = new JsonArray(), failed = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (String no : r.f("orderNos").split(",")) {
            Order x = store.order(no.trim());
            Bid b = x == null ? null : store.bid(x.bidNo);
            Tender t = b == null ? null : store.tender(b.tenderNo);
            if (t == null) {
                if (!no.trim().isEmpty()) failed.add(no.trim());
                continue;
            }
            String status = Store.status(x);
            double[] p = Store.along(t.address, Store.progress(x, now));
            String address = status.equals("1") ? t.address.get("sendDetailAddress")
                    : status.equals("3") ? t.address.get("toDetailAddress")
                    : "行驶中：" + t.address.get("sendCity") + " → " + t.address.get("toCity");
            double speed = status.equals("2") ? Store.routeKm(t.address)
                    / Math.max(1, Duration.between(x.send, x.arrive).toMinutes()) * 60 : 0;
            found.add(o("carPlate", x.plate, "address", address, "longitude", String.format(Locale.ROOT, "%.6f", p[1]),
                    "latitude", String.format(Locale.ROOT, "%.6f", p[0]), "positionTime", now.format(Store.SECOND),
                    "isOffline", "1", "createTime", now.format(Store.SECOND), "weatherMap", "",
                    "spd", String.format(Locale.ROOT, "%.1f", speed), "logisticsNo", x.orderNo));
            plates.add(x.plate);
        }
        JsonObject data = new JsonObject();
        data.add("successList", found);
        data.add("successCarPlateList", plates);
        data.add("failCarPlateList", failed);
        return ok(data);
    }

    /** The track of a waybill from departure until now (or arrival), about every ten minutes. */
    private JsonObject historyTrack(Req r) {
        Order x = store.order(r.f("orderNo"));
        Bid b = x == null ? null : store.bid(x.bidNo);
        Tender t = b == null ? null : store.tender(b.tenderNo);
        if (t == null) throw refuse("运单不存在");
        JsonArray points = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(x.send)) return ok(points);
        LocalDateTime last = now.isBefore(x.arrive) ? now : x.arrive;
        long total = Duration.between(x.send, last).getSeconds();
        long step = Math.max(600, total / 120);
        double mileage = 0;
        double[] previous = null;
        LocalDateTime previousTime = null;
        for (long s = 0; ; s = Math.min(s + step, total)) {
            LocalDateTime at = x.send.plusSeconds(s);
            double[] p = Store.along(t.address, Store.progress(x, at));
            double speed = 0;
            int angle = 0;
            if (previous != null) {
                double km = Store.km(previous, p);
                mileage += km;
                speed = km / Math.max(1, Duration.between(previousTime, at).getSeconds()) * 3600;
                angle = Store.bearing(previous, p);
            }
            JsonObject point = new JsonObject();
            point.addProperty("carPlate", x.plate);
            point.addProperty("lon", Math.round(p[1] * 1e6) / 1e6);
            point.addProperty("lat", Math.round(p[0] * 1e6) / 1e6);
            point.addProperty("agl", angle);
            point.addProperty("hgt", 50);
            point.addProperty("spd", Math.round(speed * 10) / 10.0);
            point.addProperty("mlg", Math.round(mileage * 10) / 10.0);
            point.addProperty("spdColor", speed >= 80 ? "#FF3B30" : speed >= 40 ? "#22D59D" : "#FE7400");
            point.addProperty("gtm", at.format(Store.SECOND));
            points.add(point);
            previous = p;
            previousTime = at;
            if (s >= total) break;
        }
        return ok(points);
    }
}
