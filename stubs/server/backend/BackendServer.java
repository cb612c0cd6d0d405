// Backend stand-in: a small working replacement of the app's server, state in memory.
// This class is the HTTPS side (JDK HttpsServer, JSON with Gson, multipart upload) and the in-process API.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Type MAP = new TypeToken<Map<String, Object>>() {}.getType();
    private static final Set<String> OPEN = Set.of("login/sendAliyun", "login/loginByCode", "file/getCustomer", "file/getDictList");
    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();

    interface Route { Object run(Req r); }

    static final class Req {
        final String side, host, type;
        final byte[] body;
        Store.Account acc;
        private Map<String, Object> json;

        Req(String side, String host, String type, byte[] body) { this.side = side; this.host = host; this.type = type; this.body = body; }

        String raw() { return body.length == 0 ? "{}" : new String(body, StandardCharsets.UTF_8); }

        <T> T as(Class<T> c) { return GSON.fromJson(raw(), c); }

        Object v(String k) {
            if (json == null) {
                Map<String, Object> m = GSON.fromJson(raw(), MAP);
                json = m == null ? Map.of() : m;
            }
            return json.get(k);
        }

        String s(String k) {
            Object v = v(k);
            if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
            return v == null ? null : String.valueOf(v);
        }

        Long l(String k) { String s = s(k); return s == null || s.isBlank() ? null : Long.valueOf(s.trim()); }

        long l(String k, long def) { Long l = l(k); return l == null ? def : l; }

        double d(String k) {
            Object v = v(k);
            if (v == null) throw new Store.Fail(500, "缺少定位信息");
            return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString());
        }
    }

    private final Store store = new Store();
    private final Map<String, String> okMsg = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final int port;
    private final HttpsServer http;
    private final ExecutorService pool;

    /** Starts the stand-in on the port, or returns the one already running there. */
    public static synchronized BackendServer start(int port) {
        return RUNNING.computeIfAbsent(port, BackendServer::new);
    }

    private BackendServer(int port) {
        this.port = port;
        on("app,driver", "login/sendAliyun", "验证码已发送", r -> { store.sendCode(r.s("phone")); return null; });
        on("app,driver", "login/loginByCode", null, r -> store.login(r.side, r.s("phone"), r.s("code")));
        on("app,driver", "file/upload", null, r -> {
            Map.Entry<String, byte[]> f = filePart(r.body, r.type);
            return "https://" + r.host + "/prod-api/files/" + store.saveFile(f.getKey(), f.getValue());
        });
        on("app,driver", "file/getCustomer", null, r -> store.customer());
        on("app,driver", "file/getDictList", null, r -> store.dict(r.s("dictType")));
        on("app", "order/addOrder", null, r -> store.addOrder(r.acc, r.as(Store.Order.class)));
        on("app", "order/getOrderPage", null, r -> page(r, store.userOrders(r.acc, r.l("orderType"))));
        on("app,driver", "order/getOrderDetails", null, r -> store.details(r.acc, r.l("id", 0)));
        on("app", "order/cancellationOrder", "取消成功", r -> { store.cancel(r.acc, r.l("id", 0)); return null; });
        on("app", "order/delOrder", "删除成功", r -> { store.delete(r.acc, r.l("id", 0)); return null; });
        on("app", "order/immediatePayment", null, r -> store.pay(r.acc, r.l("id", 0), r.l("payType", -1)));
        on("app", "order/addComplaint", "投诉已提交", r -> { store.complain(r.acc, r.l("orderId", 0), r.s("content")); return null; });
        on("app,driver", "order/getOrderComplaintDetails", null, r -> store.complaint(r.acc, r.l("orderId", 0)));
        on("driver", "order/updateComplaint", "申诉已提交", r -> { store.appeal(r.acc, r.l("orderId", 0), r.s("content")); return null; });
        on("driver", "order/getPendingOrderList", null, r -> page(r, store.pending(r.acc, r.d("latitude"), r.d("longitude"))));
        on("driver", "order/getDriverOrderPage", null, r -> page(r, store.driverOrders(r.acc, r.d("latitude"), r.d("longitude"))));
        on("driver", "order/receivingOrder", "接单成功", r -> { store.take(r.acc, r.l("id", 0)); return null; });
        on("driver", "order/driverRefusalOfOrder", "已拒绝", r -> { store.refuse(r.acc, r.l("id", 0)); return null; });
        on("driver", "order/driverCancellationOrder", "已取消", r -> { store.driverCancel(r.acc, r.l("id", 0)); return null; });
        on("app,driver", "secure/getRealName", null, r -> store.realName(r.acc));
        on("app,driver", "secure/addRealName", null, r -> store.addRealName(r.acc, r.s("name"), r.s("idCard")));
        on("driver", "car/getDriverAuthentication", null, r -> store.cert(r.acc));
        on("driver", "car/addDriverAuthentication", "提交成功，等待审核", r -> { store.addCert(r.acc, r.as(Store.Cert.class)); return null; });
        try {
            // This stub binds only to the loopback address, so only code on the same machine can
            // reach it.
            http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.setHttpsConfigurator(new HttpsConfigurator(tls()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        pool = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "backend-" + port);
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/prod-api/", ex -> {
            try {
                handle(ex);
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("[backend] listening on https://127.0.0.1:" + port + "/prod-api/");
    }

    /** The key that build/prepare.sh makes for 127.0.0.1. */
    private static SSLContext tls() throws IOException, GeneralSecurityException {
        char[] pass = "backend".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/backend.p12")) {
            keys.load(in, pass);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        return tls;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            RUNNING.remove(port);
        }
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- in-process read access for tests

    public String lastCode(String phone) { return store.lastCode(phone); }

    public List<Store.Order> orders() { synchronized (store) { return new ArrayList<>(store.orders); } }

    public Store.Order order(long id) { return store.find(id); }

    public Store.Account user(String phone) { return store.account("app", phone); }

    public Store.Account driver(String phone) { return store.account("driver", phone); }

    public int uploadCount() { return store.fileCount(); }

    // ---- HTTP

    private void on(String sides, String path, String msg, Route route) {
        for (String side : sides.split(",")) routes.put(side + "/" + path, route);
        okMsg.put(path, msg == null ? "操作成功" : msg);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("/prod-api/files/") && ex.getRequestMethod().equals("GET")) {
            String name = path.substring("/prod-api/files/".length());
            byte[] file = store.file(name);
            if (file == null) send(ex, 404, "text/plain;charset=utf-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(name), "application/octet-stream"), file);
            return;
        }
        String[] p = path.split("/", 4); // "", "prod-api", side, endpoint
        Route route = p.length == 4 && ex.getRequestMethod().equals("POST") ? routes.get(p[2] + "/" + p[3]) : null;
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            if (route == null) throw new Store.Fail(404, "接口不存在");
            String host = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + port);
            Req r = new Req(p[2], host, ex.getRequestHeaders().getFirst("Content-Type"), body);
            Object data;
            synchronized (store) {
                r.acc = store.session(p[2], ex.getRequestHeaders().getFirst("Authorization"));
                if (r.acc == null && !OPEN.contains(p[3])) throw new Store.Fail(401, "请先登录");
                data = route.run(r);
            }
            answer.put("code", 200);
            answer.put("msg", okMsg.get(p[3]));
            answer.put("data", data);
        } catch (Store.Fail f) {
            answer.put("code", f.code);
            answer.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.put("code", 500);
            answer.put("msg", "请求参数错误");
        }
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> page(Req r, List<?> all) {
        long n = Math.max(1, r.l("pageNum", 1)), size = Math.max(1, r.l("pageSize", 10));
        int from = (int) Math.min(all.size(), (n - 1) * size), to = (int) Math.min(all.size(), from + size);
        return Store.map("records", new ArrayList<>(all.subList(from, to)), "total", (long) all.size(), "pageNum", n, "pageSize", size);
    }

    /** The part named "file" of a multipart/form-data body: its file name and bytes. */
    private static Map.Entry<String, byte[]> filePart(byte[] body, String type) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!b.find()) throw new Store.Fail(500, "请上传文件");
        byte[] delim = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0) - 2; // the first delimiter has no CRLF before it
        while (pos >= -2) {
            int start = pos + delim.length;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            if (Pattern.compile(";\\s*name=\"file\"").matcher(head).find()) {
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                return Map.entry(f.find() ? f.group(1) : "", Arrays.copyOfRange(body, headEnd + 4, next));
            }
            pos = next;
        }
        throw new Store.Fail(500, "请上传文件");
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
