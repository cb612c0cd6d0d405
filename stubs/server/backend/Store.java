// Backend stand-in: a small working replacement of the app's server, state in memory.
// This class holds the state (accounts, codes, orders, uploads, data file) and the rules.
package backend;

import cn.hutool.core.util.IdcardUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

/**
 * Keeps accounts, one-time login codes, session tokens, uploaded files and orders in memory, and
 * reads prices, dictionaries and customer data from a JSON file when constructed; each
 * state-changing method is synchronized and throws Fail on bad input or a disallowed state. A
 * login code is six random digits, expires after five minutes and is marked used on first success.
 * Accounts are keyed by side plus phone, so one token can reach a separate account on each side.
 * Order ids are list positions counted from one, which lets find index the list directly. A new
 * order starts at status 1 when payType is 0 and at 0 otherwise; a driver taking it moves it to 2,
 * that driver cancelling returns it to 1, and a user cancel sets 10 while the status is still
 * below 3. Drivers list status-1 orders they have not refused, sorted by haversine distance from
 * the position they post, which is also saved on the account and shown to users as the driver
 * point.
 */
public class Store {
    static final String[] TYPE_NAMES = {"拖车", "吊车", "加油车", "充电车", "救护车", "推土机", "抽水机", "直升机", "无人机"};
    static final String[] TYPE_COLORS = {"#387CF9", "#FF8A00", "#F5222D", "#19BE6B", "#E8453C", "#A0522D", "#13C2C2", "#722ED1", "#2F54EB"};
    static final Map<Long, String[]> STATUS = Map.of(0L, new String[]{"待支付", "#FF8A00"}, 1L, new String[]{"待接单", "#387CF9"},
            2L, new String[]{"救援中", "#19BE6B"}, 3L, new String[]{"已到达", "#13C2C2"}, 4L, new String[]{"已完成", "#808080"},
            10L, new String[]{"已取消", "#B3B3B3"}, 12L, new String[]{"已退款", "#F5222D"});
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String BAD_STATE = "订单状态不允许该操作";

    public static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    public static class Geo { public double lat, lng; public String name; }

    public static class Account {
        public final long id;
        public final String side, phone;
        public Double lat, lng; // driver's last posted position
        public RealName realName;
        public Cert cert;
        Account(long id, String side, String phone) { this.id = id; this.side = side; this.phone = phone; }
    }

    public static class RealName { public Long status; public String name, idCard, failureReason; }

    /** Driver certification; field names are ApifoxModel's. */
    public static class Cert {
        public String jiaShiFront, jiaShiOpposite, xingShiFront, xingShiOpposite, yingYunImage, carFront, carSide, carBehind, carFrontPeople,
                carLicense, carFrame, trailerCarClassification, trailerCarType, carLicenseColor, craneCarLifting, powerType,
                trailerCarClassificationValue, trailerCarTypeValue, carLicenseColorValue, powerTypeValue, carTypeName, failureReason;
        public long carType, isNewEnergy, status;
    }

    public static class Complaint { public long orderId, complaintStatus; public String content, appealContent, result, createTime; }

    /** An order; the first block is what order/addOrder posts. */
    public static class Order {
        public long orderType, payType, areaId, carType, isTraction, carSeries, fuelType;
        public String site, destination, phone, carLicense, carSeriesName, carTypeName, describes, describesImage, priceKey, fuelNum, electricityNum;
        public Geo sitePosition, destinationPosition;
        public long id, orderStatus, userId;
        public String orderNo, createTime, userPhone, driverPhone;
        public BigDecimal totalPrice;
        public boolean deleted;
        public Set<String> refusedBy = new HashSet<>(); // phones of drivers who refused it
        public Complaint complaint;
    }

    static class Data { Map<String, String> customer, prices; Map<String, List<Map<String, String>>> dicts; }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Data data;
    private final Map<String, String[]> codes = new HashMap<>(); // phone -> {code, expiry millis, used}
    private final Map<String, Account> accounts = new HashMap<>(); // side:phone
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    private long nextAccountId = 1;

    Store() {
        Path file = Path.of("stubs/server/backend/data.json"); // relative to the repository root
        if (!Files.exists(file)) file = Path.of(System.getProperty("backend.data", file.toString()));
        try {
            data = gson.fromJson(Files.readString(file, StandardCharsets.UTF_8), Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- login, files, dictionaries

    synchronized void sendCode(String phone) {
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw new Fail(500, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000), "0"});
        System.out.println("[backend] code for " + phone + ": " + code);
    }

    synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    synchronized Map<String, Object> login(String side, String phone, String code) {
        String[] c = codes.get(phone);
        if (c == null || !c[0].equals(code) || c[2].equals("1") || Long.parseLong(c[1]) < System.currentTimeMillis())
            throw new Fail(500, "验证码错误");
        c[2] = "1";
        Account a = accounts.computeIfAbsent(side + ":" + phone, k -> new Account(nextAccountId++, side, phone));
        String token = UUID.randomUUID().toString();
        tokens.put(token, a);
        return map("token", token, "userId", a.id, "phone", phone);
    }

    synchronized Account session(String side, String token) {
        // A token names a phone; each side keeps its own account for that phone.
        Account a = token == null ? null : tokens.get(token);
        return a == null ? null : accounts.computeIfAbsent(side + ":" + a.phone, k -> new Account(nextAccountId++, side, a.phone));
    }

    synchronized Account account(String side, String phone) { return accounts.get(side + ":" + phone); }

    synchronized String saveFile(String fileName, byte[] bytes) {
        String ext = fileName != null && fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
        String name = "f" + (files.size() + 1) + ext;
        files.put(name, bytes);
        return name;
    }

    synchronized byte[] file(String name) { return files.get(name); }

    synchronized int fileCount() { return files.size(); }

    Map<String, String> customer() { return data.customer; }

    List<Map<String, Object>> dict(String type) {
        return data.dicts.getOrDefault(type, List.of()).stream()
                .map(d -> map("dictType", type, "dictLabel", d.get("dictLabel"), "dictValue", d.get("dictValue"))).collect(Collectors.toList());
    }

    private String dictLabel(String type, String value) {
        return data.dicts.getOrDefault(type, List.of()).stream().filter(d -> d.get("dictValue").equals(value))
                .map(d -> d.get("dictLabel")).findFirst().orElse(null);
    }

    // ---- user orders

    synchronized String addOrder(Account user, Order o) {
        if (o.orderType < 0 || o.orderType >= TYPE_NAMES.length) throw new Fail(500, "救援类型不正确");
        if (o.payType != 0 && o.payType != 1) throw new Fail(500, "支付方式不正确");
        if (o.site == null || o.site.isEmpty() || o.sitePosition == null) throw new Fail(500, "请选择救援地点");
        o.id = orders.size() + 1;
        LocalDateTime now = LocalDateTime.now();
        o.orderNo = "RS" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", o.id);
        o.createTime = now.format(TIME);
        o.totalPrice = new BigDecimal(data.prices.get(String.valueOf(o.orderType))).setScale(2, RoundingMode.HALF_UP);
        o.orderStatus = o.payType == 0 ? 1 : 0;
        o.userId = user.id;
        o.userPhone = user.phone;
        o.driverPhone = null;
        o.deleted = false;
        o.refusedBy = new HashSet<>();
        o.complaint = null;
        orders.add(o);
        return payAnswer(o);
    }

    private String payAnswer(Order o) {
        return o.payType == 0 ? String.valueOf(o.id) : "alipay_sdk=stub&order_id=" + o.id + "&total_amount=" + o.totalPrice.toPlainString();
    }

    private Order own(Account user, long id) {
        Order o = find(id);
        if (o == null || o.userId != user.id || o.deleted) throw new Fail(500, "订单不存在");
        return o;
    }

    synchronized Order find(long id) { return id >= 1 && id <= orders.size() ? orders.get((int) id - 1) : null; }

    synchronized List<Map<String, Object>> userOrders(Account user, Long orderType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.userId == user.id && !o.deleted && (orderType == null || o.orderType == orderType)) list.add(listVo(o));
        }
        return list;
    }

    synchronized void cancel(Account user, long id) {
        Order o = own(user, id);
        if (o.orderStatus >= 3) throw new Fail(500, BAD_STATE);
        o.orderStatus = 10;
    }

    synchronized void delete(Account user, long id) {
        Order o = own(user, id);
        if (o.orderStatus != 4 && o.orderStatus < 10) throw new Fail(500, BAD_STATE);
        o.deleted = true;
    }

    synchronized String pay(Account user, long id, long payType) {
        Order o = own(user, id);
        if (o.orderStatus != 0) throw new Fail(500, BAD_STATE);
        if (payType != 0 && payType != 1) throw new Fail(500, "支付方式不正确");
        o.payType = payType;
        if (payType == 0) o.orderStatus = 1;
        return payAnswer(o);
    }

    synchronized void complain(Account user, long orderId, String content) {
        Order o = own(user, orderId);
        if (o.orderStatus != 4) throw new Fail(500, BAD_STATE);
        if (o.complaint != null) throw new Fail(500, "该订单已投诉");
        if (content == null || content.isBlank()) throw new Fail(500, "请填写投诉内容");
        Complaint c = new Complaint();
        c.orderId = orderId;
        c.content = content;
        c.createTime = LocalDateTime.now().format(TIME);
        o.complaint = c;
    }

    // ---- both sides

    private Order visible(Account a, long id) {
        if (a.side.equals("app")) return own(a, id);
        Order o = find(id);
        if (o == null || !(o.orderStatus == 1 || a.phone.equals(o.driverPhone))) throw new Fail(500, "订单不存在");
        return o;
    }

    synchronized Map<String, Object> details(Account a, long id) {
        Order o = visible(a, id);
        Account d = driverOf(o);
        String[] st = STATUS.get(o.orderStatus);
        return map("id", o.id, "orderType", o.orderType, "orderStatus", o.orderStatus, "payType", o.payType, "orderNo", o.orderNo,
                "orderTypeName", TYPE_NAMES[(int) o.orderType], "orderStatusName", st[0], "site", o.site, "destination", o.destination,
                "phone", o.phone, "carLicense", o.carLicense, "carSeriesName", o.carSeriesName, "carTypeName", o.carTypeName,
                "describes", o.describes, "describesImage", o.describesImage, "createTime", o.createTime,
                "driverName", d == null || d.realName == null ? null : d.realName.name, "driverPhone", o.driverPhone,
                "driverCarLicense", d == null || d.cert == null ? null : d.cert.carLicense,
                "sitePosition", o.sitePosition, "destinationPosition", o.destinationPosition, "driverPoint", point(d), "totalPrice", o.totalPrice);
    }

    synchronized Complaint complaint(Account a, long orderId) {
        Order o = visible(a, orderId);
        if (o.complaint == null) throw new Fail(500, "暂无投诉信息");
        return o.complaint;
    }

    // ---- driver orders

    private Order held(Account driver, long id) {
        Order o = find(id);
        if (o == null || !driver.phone.equals(o.driverPhone)) throw new Fail(500, "订单不存在");
        return o;
    }

    synchronized void appeal(Account driver, long orderId, String content) {
        Order o = held(driver, orderId);
        if (o.complaint == null) throw new Fail(500, "暂无投诉信息");
        if (o.complaint.complaintStatus != 0) throw new Fail(500, "投诉状态不允许申诉");
        o.complaint.appealContent = content;
        o.complaint.complaintStatus = 1;
    }

    synchronized List<Map<String, Object>> pending(Account driver, double lat, double lng) {
        driver.lat = lat;
        driver.lng = lng;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.orderStatus != 1 || o.refusedBy.contains(driver.phone)) continue;
            double km = Math.round(haversine(lat, lng, o.sitePosition.lat, o.sitePosition.lng) * 10) / 10.0;
            list.add(map("id", o.id, "orderType", o.orderType, "orderTypeName", TYPE_NAMES[(int) o.orderType], "site", o.site,
                    "destination", o.destination, "describes", o.describes, "createTime", o.createTime, "distance", km, "totalPrice", o.totalPrice));
        }
        list.sort(Comparator.comparingDouble(m -> (Double) m.get("distance")));
        return list;
    }

    synchronized List<Map<String, Object>> driverOrders(Account driver, double lat, double lng) {
        driver.lat = lat;
        driver.lng = lng;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (!driver.phone.equals(o.driverPhone) || o.orderStatus < 2 || o.orderStatus > 4) continue;
            list.add(map("id", o.id, "orderType", o.orderType, "orderStatus", o.orderStatus, "orderTypeName", TYPE_NAMES[(int) o.orderType],
                    "orderStatusName", STATUS.get(o.orderStatus)[0], "site", o.site, "destination", o.destination, "describes", o.describes,
                    "createTime", o.createTime, "userPhone", o.userPhone, "totalPrice", o.totalPrice));
        }
        return list;
    }

    synchronized void take(Account driver, long id) {
        Order o = find(id);
        if (o == null) throw new Fail(500, "订单不存在");
        if (o.orderStatus != 1) throw new Fail(500, BAD_STATE);
        o.orderStatus = 2;
        o.driverPhone = driver.phone;
    }

    synchronized void refuse(Account driver, long id) {
        Order o = find(id);
        if (o == null) throw new Fail(500, "订单不存在");
        if (o.orderStatus != 1) throw new Fail(500, BAD_STATE);
        o.refusedBy.add(driver.phone);
    }

    synchronized void driverCancel(Account driver, long id) {
        Order o = held(driver, id);
        if (o.orderStatus != 2) throw new Fail(500, BAD_STATE);
        o.orderStatus = 1;
        o.driverPhone = null;
    }

    // ---- real name, certification

    synchronized RealName realName(Account a) {
        if (a.realName == null) throw new Fail(500, "未实名认证");
        return a.realName;
    }

    synchronized RealName addRealName(Account a, String name, String idCard) {
        if (name == null || name.isBlank() || idCard == null || idCard.isBlank()) throw new Fail(500, "请填写姓名和身份证号");
        RealName r = new RealName();
        r.name = name;
        r.idCard = idCard;
        r.status = IdcardUtil.isValidCard(idCard) ? 1L : 2L;
        r.failureReason = r.status == 2 ? "身份证号码校验失败" : null;
        a.realName = r;
        return r;
    }

    synchronized Cert cert(Account driver) {
        if (driver.cert == null) throw new Fail(500, "暂无认证信息");
        return driver.cert;
    }

    synchronized void addCert(Account driver, Cert c) {
        c.status = 0;
        c.failureReason = null;
        c.trailerCarClassificationValue = dictLabel("trailer_car_classification", c.trailerCarClassification);
        c.trailerCarTypeValue = dictLabel("trailer_car_type", c.trailerCarType);
        c.carLicenseColorValue = dictLabel("car_license_color", c.carLicenseColor);
        c.powerTypeValue = dictLabel("power_type", c.powerType);
        c.carTypeName = dictLabel("driver_car_type", String.valueOf(c.carType));
        driver.cert = c;
    }

    // ---- helpers

    private Map<String, Object> listVo(Order o) {
        String[] st = STATUS.get(o.orderStatus);
        Map<String, Object> m = map("id", o.id, "orderType", o.orderType, "orderStatus", o.orderStatus, "isComplaint", o.complaint == null ? 0L : 1L,
                "orderTypeName", TYPE_NAMES[(int) o.orderType], "orderTypeBgColor", TYPE_COLORS[(int) o.orderType],
                "orderStatusName", st[0], "orderStatusTextColor", st[1], "createTime", o.createTime, "site", o.site,
                "destination", o.destination, "describes", o.describes, "driverPhone", o.driverPhone, "userPhone", o.userPhone,
                "sitePosition", o.sitePosition, "driverPoint", point(driverOf(o)), "totalPrice", o.totalPrice);
        if (o.complaint != null) m.put("complaintStatus", o.complaint.complaintStatus);
        return m;
    }

    private Account driverOf(Order o) { return o.driverPhone == null ? null : accounts.get("driver:" + o.driverPhone); }

    private static Geo point(Account d) {
        if (d == null || d.lat == null) return null;
        Geo g = new Geo();
        g.lat = d.lat;
        g.lng = d.lng;
        return g;
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(a));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
