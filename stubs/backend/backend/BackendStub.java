// Stand-in for the provider's API and CDN servers (https://api.portal.example/... and
// https://cdn.portal.example/icrm-be-cdn-production/..., called by Api.java): one local HTTP server
// answering every endpoint the app's jobs call, in the BaseResponse / DTO shapes the app parses,
// computed from the request and from the data in SeedStore. CDN paths arrive under /cdn/.
// Messages the real service would send (OTP by SMS, WhatsApp or e-mail) are printed on the console.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static backend.SeedStore.list;
import static backend.SeedStore.text;

public final class BackendStub {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] LIST_FIELDS = {"Data1", "Data2", "Data3", "Data4", "Data5", "Data6", "Data7", "Data8", "Data9", "Data10", "Data11", "Data12", "Data13"};

    private final HttpServer server;
    private final SeedStore store;
    private final String algorithm;
    private final String secretKey;

    /** One request: its JSON (or multipart text) fields, uploaded files and signed-in user. */
    private static final class Call {
        JsonObject body = new JsonObject();
        List<byte[]> files = new ArrayList<>();
        JsonObject user;
        String token;

        String get(String key) { return text(body, key); }
    }

    private static final class Reply {
        final int http;
        final byte[] bytes;
        final String type;

        Reply(int http, byte[] bytes, String type) {
            this.http = http;
            this.bytes = bytes;
            this.type = type;
        }
    }

    private BackendStub(HttpServer server, SeedStore store, String algorithm, String secretKey) {
        this.server = server;
        this.store = store;
        this.algorithm = algorithm;
        this.secretKey = secretKey;
    }

    public static BackendStub start(int port) throws IOException {
        SeedStore store = new SeedStore(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")));
        String strings = new String(Files.readAllBytes(Paths.get(System.getProperty("backend.strings", "src/main/res/values/strings.xml"))), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendStub stub = new BackendStub(server, store, stringResource(strings, "ALGORITM"), stringResource(strings, "SECRET_KEY"));
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in listening on " + stub.url());
    }

    private static String stringResource(String xml, String name) {
        Matcher matcher = Pattern.compile("<string name=\"" + name + "\">(.*?)</string>").matcher(xml);
        return matcher.find() ? matcher.group(1).trim() : "";
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            synchronized (store) {
                reply = route(exchange);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = json(500, base(false, 500, "Terjadi kesalahan pada server: " + e.getMessage(), null));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.http, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/cdn/files/")) {
            byte[] file = store.files.get(path.substring("/cdn/files/".length()));
            return file == null ? json(404, base(false, 404, "File tidak ditemukan", null)) : new Reply(200, file, "image/jpeg");
        }
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/cdn/gambar/")) {
            // Every path under /cdn/gambar/ gets a generated 64 by 64 PNG of one colour, derived
            // from the path's hash, whatever image the path names. A real CDN would serve the
            // stored picture instead.
            return new Reply(200, placeholder(path), "image/png");
        }
        Call call = new Call();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer\\s*", "").trim();
        // Signing in ignores an old token; every other call with an unknown token is refused.
        boolean signIn = path.equals("/auth/login") || path.equals("/auth/otp/kirim");
        if (!token.isEmpty() && !"null".equals(token) && !(signIn && !store.sessions.containsKey(token))) {
            String[] session = store.sessions.get(token);
            // A token this server did not issue (or has ended) is refused; the app then clears its session.
            if (session == null) return json(401, base(false, 401, "Sesi Anda telah berakhir, silakan masuk kembali", null));
            call.token = token;
            call.user = store.user(session[0]);
        }
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/")) {
            parseMultipart(raw, contentType, call);
        } else if (raw.length > 0) {
            JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) call.body = parsed.getAsJsonObject();
        }
        String route = path.startsWith("/cdn/") ? path.substring(4) : path;
        switch (route) {
            case "/auth/otp/kirim": return loginRequestOtp(call);
            case "/auth/login": return login(call);
            case "/otp/kirim": return requestOtp(call);
            case "/otp/terima": return verifyOtp(call);
        }
        if (call.user == null) return json(401, base(false, 401, "Silakan masuk terlebih dahulu", null));
        switch (route) {
            case "/auth/logout": return logout(call);
            case "/dashboard/lihat": return dashboard(call);
            case "/dashboard/tracking": return tracking(call);
            case "/dashboard/produk/detail": return about();
            case "/pelanggan/produk/detail": return productDetail(call);
            case "/pelanggan/produk/lihat": return subscriptions(call);
            case "/layanan/produk/detail": return packageDetail(call);
            case "/bantuan/lihat": return help(call);
            case "/bantuan/pertanyaan/cari": return searchFaq(call);
            case "/bantuan/pertanyaan/feedback/simpan": return faqFeedback(call, false);
            case "/bantuan/pertanyaan/feedback/update": return faqFeedback(call, true);
            case "/gangguan/lihat": return faultCategories(call);
            case "/gangguan/kelompok/laporan/pengguna/simpan": return solutionClick(call);
            case "/rating/simpan": return saveRating(call);
            case "/tiket/korporat/simpan": return newTicket(call);
            case "/tiket/korporat/update": return updateTicket(call);
            case "/sbu/kp/lihat": return offices(call);
            case "/profile/myiconnet/simpan": return profilePhoto(call);
            case "/pelanggan/tagihan/riwayat/lihat": return bills(call);
            case "/promo/lihat": return promos(call);
            case "/promo/detail": return promoDetail(call);
            case "/berita/lihat": return newsList(call);
            case "/berita/detail": return newsDetail(call);
            case "/pengguna/akun/lihat": return linkedAccounts(call);
            case "/pengguna/akun/delete": return disconnect(call);
            case "/pelanggan/metode/pembayaran/lihat": return paymentMethods(call);
            case "/pelanggan/metode/pembayaran/detail": return paymentDetail(call);
            case "/pelanggan/aktifitas/lihat": return activities(call);
            case "/kebijakan/privasi/lihat": return policy(call);
            case "/splitter/cek/lokasi": return coverage(call);
            case "/pengguna/telepon/simpan": return updatePhone(call);
            case "/pelanggan/tiket/lihat": return complaints(call);
            default: return json(404, base(false, 404, "Endpoint tidak dikenal: " + path, null));
        }
    }

    private static void parseMultipart(byte[] raw, String contentType, Call call) {
        Matcher boundaryMatch = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!boundaryMatch.find()) return;
        byte[] boundary = ("--" + boundaryMatch.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int next = indexOf(raw, boundary, headerStart);
            if (next < 0) break;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(raw, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(raw, headerEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (headers.contains("filename=")) call.files.add(content);
            else if (name.find()) call.body.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- response shapes

    private static JsonObject base(boolean success, int status, String message, JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("message", message);
        response.addProperty("status", status);
        response.addProperty("statusSAP", 0);
        response.addProperty("success", success);
        response.addProperty("keterangan", "");
        response.add("data", data);
        return response;
    }

    private static Reply json(int http, JsonObject body) {
        return new Reply(http, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** A DashboardDto: Data1 is the notice ("" when none), the fields fill Data2, Data3, ... and the rest stay "". */
    private static JsonObject dashboardData(String data1, String... fields) {
        JsonObject data = new JsonObject();
        for (int i = 0; i < LIST_FIELDS.length; i++) data.addProperty(LIST_FIELDS[i], i == 0 ? data1 : i - 1 < fields.length ? fields[i - 1] : "");
        return data;
    }

    private static Reply ok(String... fields) {
        return json(200, base(true, 200, "Berhasil", dashboardData("", fields)));
    }

    /** Success whose Data1 carries a notice (or, for tickets, the result flag) the app shows instead of the data. */
    private static Reply notice(String notice, String... fields) {
        return json(200, base(true, 200, "Berhasil", dashboardData(notice, fields)));
    }

    /** A refused request: HTTP 200 with success false, so the app shows the message. */
    private static Reply failure(int status, String message) {
        return json(200, base(false, status, message, null));
    }

    /** One record: the fields joined by "##", each cleared of the separators. */
    private static String record(String... fields) {
        String[] cleaned = new String[fields.length];
        for (int i = 0; i < fields.length; i++) cleaned[i] = clean(fields[i]);
        return String.join("##", cleaned);
    }

    private static String clean(String value) {
        return value == null ? "" : value.replace("##", "#").replace("@@", "@").replace("%%", "%").replace("^^", "^");
    }

    private static String rupiah(long value) {
        return "Rp " + String.format(Locale.GERMANY, "%,d", value);
    }

    private String image(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return url() + "/cdn/" + path;
    }

    private static String element(JsonArray array, int index) {
        return array.get(index).getAsString();
    }

    private static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The page asked for (pageIn from 1; 0 or missing is the first page) and "page@@last" where last "1" ends paging. */
    private static <T> List<T> page(List<T> all, Call call, String[] paging) {
        int limit = Math.max(1, number(call.get("limit"), 15));
        int pageIn = Math.max(1, number(call.get("pageIn"), 1));
        int from = Math.min(all.size(), (pageIn - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        paging[0] = pageIn + "@@" + (to >= all.size() ? "1" : "0");
        return all.subList(from, to);
    }

    private static String emptyState(String title, String description) {
        return record("0", title, description);
    }

    // ---------------------------------------------------------------- sign-in and OTP

    private Reply loginRequestOtp(Call call) {
        String telepon = SeedStore.phone(call.get("telepon"));
        JsonObject user = store.userByPhone(telepon);
        if (user == null) return failure(404, "Nomor telepon " + call.get("telepon") + " belum terdaftar");
        int seconds = number(text(store.app, "otpSeconds"), 120);
        SeedStore.Otp otp = store.sendOtp(telepon, "login", text(user, "idPengguna"), null, "SMS", seconds);
        deliver("SMS", telepon, otp.code, seconds);
        return ok(text(store.app, "otpSeconds"), text(store.app, "otpDigits"));
    }

    private void deliver(String channel, String target, String code, int seconds) {
        System.out.println("[" + channel + " ke " + target + "] Kode OTP Anda: " + code + " (berlaku " + seconds + " detik). Jangan berikan kode ini kepada siapa pun.");
    }

    private Reply login(Call call) {
        JsonObject user;
        String imei = call.get("imei");
        if (!call.get("email").isEmpty()) {
            String email;
            try {
                Cipher cipher = Cipher.getInstance(algorithm);
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(new byte[16]));
                email = new String(cipher.doFinal(Base64.getDecoder().decode(call.get("email"))), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return failure(400, "Data login tidak dapat dibaca");
            }
            user = SeedStore.find(store.users, "email", email.trim());
            if (user == null) return failure(404, "Akun " + email + " belum terdaftar");
        } else if (!call.get("phoneNumber").isEmpty()) {
            String telepon = SeedStore.phone(call.get("phoneNumber"));
            SeedStore.Otp[] found = new SeedStore.Otp[1];
            String problem = store.checkOtp(telepon, call.get("otp"), found);
            if (problem != null) return failure(400, problem);
            user = store.user(found[0].idPengguna);
        } else {
            return failure(400, "E-mail atau nomor telepon wajib diisi");
        }
        if (!call.get("photo").isEmpty() && !"null".equals(call.get("photo")) && text(user, "photo").isEmpty()) user.addProperty("photo", call.get("photo"));
        String token = store.issueToken(text(user, "idPengguna"), imei);
        JsonObject pengguna = new JsonObject();
        pengguna.add("pengguna", userDto(user));
        JsonObject data = new JsonObject();
        data.addProperty("Data1", token);
        data.add("Data2", pengguna);
        data.addProperty("Data3", text(store.app, "labelOtp"));
        data.addProperty("Data4", String.join("@@", text(store.app, "about"), text(store.app, "facebook"), text(store.app, "instagram"),
                text(store.app, "phone"), text(store.app, "email"), text(store.app, "callCenter")));
        data.addProperty("Data5", customerList(user));
        // The report form's headers (new ticket, open ticket); the sent result has its own words.
        data.addProperty("Data6", ticketLabel("formTiketBaru", ""));
        data.addProperty("Data7", ticketLabel("formTiketUpdate", ""));
        return json(200, base(true, 200, "Login berhasil", data));
    }

    private String ticketLabel(String key, String idTiket) {
        JsonArray label = store.app.getAsJsonArray(key);
        return record(label.get(0).getAsString(), label.get(1).getAsString() + (idTiket.isEmpty() ? "" : " Nomor tiket: " + idTiket));
    }

    /** UserDto as the app stores it; the active customer is the first linked one. */
    private JsonObject userDto(JsonObject user) {
        List<String> ids = store.customerIds(user);
        JsonObject customer = ids.isEmpty() ? null : store.customer(ids.get(0));
        JsonObject dto = new JsonObject();
        for (String key : new String[]{"idPengguna", "email", "nama", "telepon", "idSbu", "idKp", "namaSbu", "namaKp"}) dto.addProperty(key, text(user, key));
        dto.addProperty("photo", image(text(user, "photo")));
        dto.addProperty("tipePengguna", customer == null ? "2" : "1");
        dto.addProperty("idPelanggan", customer == null ? "" : text(customer, "idPelanggan"));
        dto.addProperty("idPelangganProduk", customer == null ? "" : text(customer.getAsJsonArray("products").get(0).getAsJsonObject(), "idPelangganProduk"));
        dto.addProperty("statusBerlangganan", customer == null ? "Belum Berlangganan" : "Berlangganan");
        dto.addProperty("statusVerifikasiTelepon", text(user, "telepon").isEmpty() ? "0" : "1");
        dto.addProperty("statusVerifikasiEmail", "1");
        dto.addProperty("statusUbahEmail", "0");
        dto.addProperty("statusUbahTelepon", "1");
        dto.addProperty("statusPemilik", customer != null && owner(user, text(customer, "idPelanggan")) ? "1" : "0");
        dto.addProperty("titleTagihan", "Riwayat Tagihan");
        return dto;
    }

    /** Linked customers: idPelanggan##nama##email##telepon##tanggal, "@@" between them. */
    private String customerList(JsonObject user) {
        List<String> rows = new ArrayList<>();
        for (JsonObject link : list(user.getAsJsonArray("pelanggan"))) {
            JsonObject customer = store.customer(text(link, "idPelanggan"));
            rows.add(record(text(customer, "idPelanggan"), text(customer, "nama"), text(customer, "email"), text(customer, "telepon"), text(link, "tanggal")));
        }
        return String.join("@@", rows);
    }

    /** OTP to link a customer ID: tipe "1" by WhatsApp to telepon, "2" by e-mail. */
    private Reply requestOtp(Call call) {
        if (call.user == null) return failure(401, "Silakan masuk terlebih dahulu");
        String tipe = call.get("tipe");
        String target = "1".equals(tipe) ? SeedStore.phone(call.get("telepon")) : call.get("email").trim().toLowerCase(Locale.ROOT);
        if (!"1".equals(tipe) && !"2".equals(tipe)) return failure(400, "Metode verifikasi tidak dikenal");
        JsonObject customer = store.customerByContact(tipe, target);
        if (customer == null) return failure(404, ("1".equals(tipe) ? "Nomor WhatsApp " : "E-mail ") + target + " tidak terdaftar sebagai pelanggan");
        if (store.linked(call.user, text(customer, "idPelanggan"))) return notice("ID pelanggan " + text(customer, "idPelanggan") + " sudah terhubung dengan akun Anda");
        int seconds = number(text(store.app, "otpSeconds"), 120);
        String via = "1".equals(tipe) ? "WhatsApp" : "E-mail";
        SeedStore.Otp otp = store.sendOtp(target, "link", text(call.user, "idPengguna"), text(customer, "idPelanggan"), via, seconds);
        deliver(via, target, otp.code, seconds);
        return ok(text(store.app, "otpSeconds"), text(store.app, "otpDigits"));
    }

    /** Checks the OTP sent to telepon/email; links the customer ID (or signs in after a login OTP). Returns OtpMemberDto. */
    private Reply verifyOtp(Call call) {
        String target = !call.get("telepon").isEmpty() ? SeedStore.phone(call.get("telepon")) : call.get("email").trim().toLowerCase(Locale.ROOT);
        if (target.isEmpty()) return failure(400, "Nomor telepon atau e-mail wajib diisi");
        SeedStore.Otp[] found = new SeedStore.Otp[1];
        String problem = store.checkOtp(target, call.get("otp"), found);
        if (problem != null) return failure(400, problem);
        JsonObject user = store.user(found[0].idPengguna);
        String token = call.token;
        if ("link".equals(found[0].purpose)) store.link(user, found[0].idPelanggan, found[0].via);
        if (token == null) token = store.tokenOf(found[0].idPengguna);
        if (token == null) token = store.issueToken(found[0].idPengguna, call.get("imei"));
        JsonObject pengguna = new JsonObject();
        pengguna.add("pengguna", userDto(user));
        JsonObject data = new JsonObject();
        data.addProperty("Data1", "");
        data.addProperty("Data2", text(store.app, "labelOtp"));
        data.add("Data3", pengguna);
        data.addProperty("Data4", token);
        data.addProperty("Data5", customerList(user));
        return json(200, base(true, 200, "Verifikasi berhasil", data));
    }

    private Reply logout(Call call) {
        store.sessions.remove(call.token);
        return ok("Anda telah keluar dari akun " + text(call.user, "nama"));
    }

    // ---------------------------------------------------------------- dashboards and tracking

    /**
     * The customer the request names when the user is linked to it, else the one this session last
     * had the dashboard answer for (body-less calls such as the payment methods), else the user's first.
     */
    private JsonObject activeCustomer(Call call) {
        String wanted = call.get("idPelanggan");
        if (!store.linked(call.user, wanted)) wanted = store.selectedCustomers.get(call.token);
        if (store.linked(call.user, wanted)) return store.customer(wanted);
        List<String> ids = store.customerIds(call.user);
        return ids.isEmpty() ? null : store.customer(ids.get(0));
    }

    private Reply dashboard(Call call) {
        String[] session = store.sessions.get(call.token);
        String imei = call.get("imei");
        // "1" tells the app its session was opened on another device.
        String sessionFlag = !imei.isEmpty() && !session[1].isEmpty() && !imei.equals(session[1]) ? "1" : "0";
        JsonObject customer = activeCustomer(call);
        if (customer != null) store.selectedCustomers.put(call.token, text(customer, "idPelanggan"));
        List<JsonObject> allNews = list(store.news);
        JsonObject headline = allNews.stream().filter(n -> "1".equals(text(n, "headline"))).findFirst().orElse(allNews.get(0));
        String highlight = record(text(headline, "idBerita"), image(text(headline, "photo")), text(headline, "judul"), text(headline, "lokasi"), image(text(headline, "banner")), text(headline, "warna"));
        List<String> topNews = new ArrayList<>();
        for (JsonObject item : allNews) if (item != headline) topNews.add(record(text(item, "idBerita"), image(text(item, "photo")), text(item, "judul"), text(item, "lokasi"), image(text(item, "banner"))));
        List<String> promoRows = new ArrayList<>();
        for (JsonObject promo : list(store.promos)) promoRows.add(record(text(promo, "idPromo"), image(text(promo, "banner")), text(promo, "periode"), text(promo, "headline")));
        List<String> addons = packageRows("20", 0);
        if (customer == null) {
            JsonArray banner = store.app.getAsJsonArray("nonMemberBanner");
            String header = String.join("@@", image(element(banner, 0)), element(banner, 1), element(banner, 2), element(banner, 3), image(element(banner, 4)));
            List<String> tracking = new ArrayList<>();
            for (JsonObject ticket : list(store.tickets)) if (text(ticket, "idPengguna").equals(text(call.user, "idPengguna")) && SeedStore.open(ticket)) tracking.add(trackingRow(ticket));
            return ok(header, String.join("@@", packageRows("10", 0)), String.join("@@", tracking), "", String.join("@@", topNews),
                    String.join("@@", addons), String.join("@@", promoRows), defaultTracking(null, "##"), "", highlight, sessionFlag);
        }
        List<String> cards = new ArrayList<>();
        int bandwidth = 0;
        for (JsonObject product : list(customer.getAsJsonArray("products"))) {
            JsonObject pack = store.packageOf(text(product, "idProduk"));
            if ("10".equals(text(pack, "idLayanan"))) bandwidth = Math.max(bandwidth, number(text(pack, "bandwidth"), 0));
            JsonArray bills = product.getAsJsonArray("bills");
            JsonObject bill = bills.get(bills.size() - 1).getAsJsonObject();
            boolean paid = "1".equals(text(bill, "lunas"));
            cards.add(record(text(product, "idPelangganProduk"), text(pack, "nama"), image(text(pack, "img")), "Tagihan " + text(bill, "periode"),
                    rupiah(total(bill)), text(bill, "lunas"), paid ? "Sudah Dibayar" : "Belum Dibayar", text(product, "statusAktif"),
                    text(product, "keteranganAktif"), paid ? "Tanggal Bayar" : "Jatuh Tempo", paid ? text(bill, "tanggalBayar") : text(bill, "jatuhTempo"), text(customer, "nama")));
        }
        List<String> tracking = new ArrayList<>();
        List<String> ratings = new ArrayList<>();
        for (JsonObject ticket : store.ticketsOf(text(customer, "idPelanggan"))) {
            if (SeedStore.open(ticket)) tracking.add(trackingRow(ticket));
            else if (text(ticket, "rating").isEmpty())
                ratings.add(record(text(ticket, "idJenis"), kind(ticket), text(ticket, "petugas"), "0", "Bagaimana layanan petugas kami?",
                        text(ticket, "idTiket"), "Tanggal Selesai", text(ticket, "selesai"), image(text(ticket, "fotoPetugas"))));
        }
        // Upgrade offers: the internet packages faster than the customer's current one.
        return ok(highlight, "", String.join("@@", cards), String.join("@@", packageRows("10", bandwidth)), String.join("@@", tracking),
                String.join("@@", ratings), String.join("@@", topNews), String.join("@@", addons), String.join("@@", promoRows),
                defaultTracking(customer, "##"), "", sessionFlag);
    }

    private static long total(JsonObject bill) {
        long sum = 0;
        for (JsonElement item : bill.getAsJsonArray("items")) sum += item.getAsJsonArray().get(1).getAsLong();
        return sum;
    }

    private static String kind(JsonObject ticket) {
        return "1".equals(text(ticket, "idJenis")) ? "Pasang Baru" : "Gangguan";
    }

    private String serviceName(JsonObject ticket) {
        JsonObject[] product = store.product(text(ticket, "idPelangganProduk"));
        return product == null ? "" : text(store.packageOf(text(product[1], "idProduk")), "nama");
    }

    /** Package offers with idLayanan ("10" internet, "20" add-on) faster than minBandwidth: 13 fields. */
    private List<String> packageRows(String idLayanan, int minBandwidth) {
        List<String> rows = new ArrayList<>();
        for (JsonObject pack : list(store.packages)) {
            if (!idLayanan.equals(text(pack, "idLayanan")) || ("10".equals(idLayanan) && number(text(pack, "bandwidth"), 0) <= minBandwidth)) continue;
            long price = pack.get("harga").getAsLong();
            rows.add(record(text(pack, "idLayanan"), text(pack, "nama"), image(text(pack, "img")), text(pack, "deskripsi"), text(pack, "html"),
                    text(pack, "bandwidth"), text(pack, "satuan"), rupiah(price), text(pack, "bulan"), text(pack, "keterangan"),
                    text(pack, "idProduk"), image(text(pack, "banner")), rupiah(price * 11 / 100)));
        }
        return rows;
    }

    /** Open ticket row: idJenis, jenis, idTiket, service, last step, its time, then four label/value pairs. */
    private String trackingRow(JsonObject ticket) {
        JsonArray steps = ticket.getAsJsonArray("tracking");
        JsonObject last = steps.get(steps.size() - 1).getAsJsonObject();
        return record(text(ticket, "idJenis"), kind(ticket), text(ticket, "idTiket"), serviceName(ticket), text(last, "judul"), text(last, "waktu"),
                "Nomor Tiket", text(ticket, "idTiket"), "Kategori", text(ticket, "kategori"), "Status", text(ticket, "status"), "Petugas", text(ticket, "petugas"));
    }

    /** flagTiket, idJenisTracking, pesan, idTiket, kelompok, 4 label/value pairs; flag "1" when a fault ticket is still open. */
    private String defaultTracking(JsonObject customer, String separator) {
        JsonObject openTicket = null;
        if (customer != null)
            for (JsonObject ticket : store.ticketsOf(text(customer, "idPelanggan")))
                if (SeedStore.open(ticket) && "2".equals(text(ticket, "idJenis"))) openTicket = ticket;
        String[] fields = openTicket == null
                ? new String[]{"0", "2", "", "", "", "", "", "", "", "", "", "", ""}
                : new String[]{"1", "2", "Laporan Anda sebelumnya masih diproses. Tambahkan informasi pada laporan tersebut.", text(openTicket, "idTiket"),
                text(openTicket, "kategori"), "Nomor Tiket", text(openTicket, "idTiket"), "Kategori", text(openTicket, "kategori"),
                "Status", text(openTicket, "status"), "Tanggal Lapor", text(openTicket, "tanggal")};
        List<String> cleaned = new ArrayList<>();
        for (String field : fields) cleaned.add(clean(field));
        return String.join(separator, cleaned);
    }

    /** Steps of a ticket: judul##keterangan##waktu##photo%%photo, "@@" between steps. */
    private Reply tracking(Call call) {
        JsonObject ticket = store.ticket(call.get("idTiketPermohonan"));
        if (ticket == null) return notice("Data tracking tiket " + call.get("idTiketPermohonan") + " tidak ditemukan");
        List<String> rows = new ArrayList<>();
        for (JsonObject step : list(ticket.getAsJsonArray("tracking"))) {
            List<String> photos = new ArrayList<>();
            for (JsonElement photo : step.getAsJsonArray("foto")) photos.add(image(photo.getAsString()));
            rows.add(record(text(step, "judul"), text(step, "keterangan"), text(step, "waktu"), String.join("%%", photos)));
        }
        return ok(String.join("@@", rows));
    }

    // ---------------------------------------------------------------- customer's products and bills

    private String vaNumber(JsonObject method, String owner) {
        return text(method, "prefix") + owner;
    }

    /** The 13-field product record with its payment numbers (logo%%number%%name, "^^" between). */
    private String productRecord(JsonObject customer, JsonObject product) {
        JsonObject pack = store.packageOf(text(product, "idProduk"));
        List<String> methods = new ArrayList<>();
        for (JsonObject group : list(store.paymentMethods))
            for (JsonObject method : list(group.getAsJsonArray("items")))
                methods.add(clean(image(text(method, "logo"))) + "%%" + vaNumber(method, text(customer, "idPelanggan")) + "%%" + clean(text(method, "nama")));
        long price = pack.get("harga").getAsLong();
        return record(text(product, "idPelangganProduk"), text(pack, "nama"), text(customer, "nama"), text(customer, "alamat"), text(product, "tanggalMohon"),
                text(product, "tanggalAktivasi"), rupiah(price + price * 11 / 100)) + "##" + String.join("^^", methods) + "##"
                + record(text(customer, "email"), text(customer, "telepon"), text(customer, "regional"), text(customer, "kantor"), text(customer, "tipe"));
    }

    private Reply productDetail(Call call) {
        JsonObject[] found = store.product(call.get("idPelangganProduk"));
        if (found == null || !store.linked(call.user, text(found[0], "idPelanggan"))) return failure(404, "Produk " + call.get("idPelangganProduk") + " tidak ditemukan pada akun Anda");
        return ok(productRecord(found[0], found[1]));
    }

    /** Subscriptions of a customer: one product comes as its detail (Data5 "1"), several as a paged list (Data5 "0"). */
    private Reply subscriptions(Call call) {
        JsonObject customer = store.linked(call.user, call.get("idPelanggan")) ? store.customer(call.get("idPelanggan")) : null;
        if (customer == null) return notice(emptyState("Data langganan tidak ditemukan", "ID pelanggan belum terhubung dengan akun Anda"));
        List<JsonObject> products = list(customer.getAsJsonArray("products"));
        if (products.size() == 1) return ok(productRecord(customer, products.get(0)), "1@@1", "", "1");
        String[] paging = new String[1];
        List<String> rows = new ArrayList<>();
        for (JsonObject product : page(products, call, paging))
            rows.add(record(text(store.packageOf(text(product, "idProduk")), "nama"), "Tanggal Aktivasi", text(product, "tanggalAktivasi"), "Service ID", text(product, "idPelangganProduk")));
        return ok(String.join("@@", rows), paging[0], "", "0");
    }

    private Reply packageDetail(Call call) {
        JsonObject pack = store.packageOf(call.get("idLayananProduk"));
        if (pack == null) return notice(emptyState("Paket tidak ditemukan", "Paket " + call.get("idLayananProduk") + " tidak tersedia"));
        return ok(text(pack, "html"));
    }

    /** Bills of one product, newest first: 12 fields, price lines label^^amount^^colour joined by "%%". */
    private Reply bills(Call call) {
        JsonObject[] found = store.product(call.get("idPelangganProduk"));
        if (found == null && store.linked(call.user, call.get("idPelanggan"))) {
            JsonObject customer = store.customer(call.get("idPelanggan"));
            found = new JsonObject[]{customer, customer.getAsJsonArray("products").get(0).getAsJsonObject()};
        }
        if (found == null || !store.linked(call.user, text(found[0], "idPelanggan"))) return notice(emptyState("Belum ada tagihan", "Tagihan layanan Anda akan tampil di sini"));
        JsonObject customer = found[0];
        String service = text(store.packageOf(text(found[1], "idProduk")), "nama");
        List<String> rows = new ArrayList<>();
        for (JsonObject bill : list(found[1].getAsJsonArray("bills"))) {
            boolean paid = "1".equals(text(bill, "lunas"));
            List<String> lines = new ArrayList<>();
            for (JsonElement item : bill.getAsJsonArray("items")) {
                long amount = item.getAsJsonArray().get(1).getAsLong();
                lines.add(clean(item.getAsJsonArray().get(0).getAsString()) + "^^" + rupiah(amount) + "^^" + (amount < 0 ? "#43A047" : "#212121"));
            }
            rows.add(0, record(service, text(bill, "periode"), paid ? "Tanggal Bayar" : "Jatuh Tempo", paid ? text(bill, "tanggalBayar") : text(bill, "jatuhTempo"),
                    paid ? "Total Bayar" : "Total Tagihan", rupiah(total(bill)), text(bill, "lunas"), paid ? "Lunas" : "Belum Lunas")
                    + "##" + String.join("%%", lines) + "##" + record(text(customer, "idPelanggan"), text(customer, "nama"), text(customer, "alamat")));
        }
        if (rows.isEmpty()) return notice(emptyState("Belum ada tagihan", "Tagihan layanan Anda akan tampil di sini"));
        return ok(String.join("@@", rows), "1@@1");
    }

    /** Tickets of a customer, newest first: 13 fields. */
    private Reply activities(Call call) {
        JsonObject customer = activeCustomer(call);
        List<JsonObject> tickets = customer == null ? new ArrayList<>() : store.ticketsOf(text(customer, "idPelanggan"));
        String[] paging = new String[1];
        List<String> rows = new ArrayList<>();
        for (JsonObject ticket : page(tickets, call, paging))
            rows.add(record(text(ticket, "idJenis"), kind(ticket), text(ticket, "idTiket"), serviceName(ticket), text(ticket, "tanggal"),
                    "Status", text(ticket, "status"), "Kategori", text(ticket, "kategori"), "Petugas", text(ticket, "petugas"),
                    "Selesai", text(ticket, "selesai").isEmpty() ? "-" : text(ticket, "selesai")));
        if (rows.isEmpty()) return notice(emptyState("Belum ada aktivitas", "Aktivitas layanan Anda akan tampil di sini"));
        return ok(String.join("@@", rows), paging[0]);
    }

    /** Fault tickets of a customer filtered by cari (ticket id, category or text): 8 fields, paged. */
    private Reply complaints(Call call) {
        JsonObject customer = activeCustomer(call);
        String query = call.get("cari").toLowerCase(Locale.ROOT);
        List<JsonObject> matches = new ArrayList<>();
        if (customer != null)
            for (JsonObject ticket : store.ticketsOf(text(customer, "idPelanggan")))
                if ("2".equals(text(ticket, "idJenis")) && (text(ticket, "idTiket") + " " + text(ticket, "kategori") + " " + text(ticket, "isi")).toLowerCase(Locale.ROOT).contains(query)) matches.add(ticket);
        String[] paging = new String[1];
        List<String> rows = new ArrayList<>();
        for (JsonObject ticket : page(matches, call, paging))
            rows.add(record(text(ticket, "idTiket"), serviceName(ticket), text(ticket, "kategori"), text(ticket, "idPelanggan"), image(text(ticket, "fotoPetugas")),
                    text(ticket, "petugas"), text(ticket, "rating").isEmpty() ? "0" : text(ticket, "rating"), text(ticket, "idJenis")));
        return ok(String.join("@@", rows), paging[0]);
    }

    private Reply linkedAccounts(Call call) {
        String idPelanggan = call.get("idPelanggan");
        if (!store.linked(call.user, idPelanggan)) return notice(emptyState("Akun tidak ditemukan", "ID pelanggan belum terhubung dengan akun Anda"));
        String[] paging = new String[1];
        List<String> rows = new ArrayList<>();
        for (JsonObject user : page(store.linkedUsers(idPelanggan), call, paging)) {
            JsonObject link = null;
            for (JsonObject candidate : list(user.getAsJsonArray("pelanggan"))) if (text(candidate, "idPelanggan").equals(idPelanggan)) link = candidate;
            // Only the customer's owner may disconnect the others.
            boolean removable = owner(call.user, idPelanggan) && !text(user, "idPengguna").equals(text(call.user, "idPengguna"));
            rows.add(record(text(user, "idPengguna"), text(user, "nama"), text(user, "email"), text(user, "telepon"), text(link, "tanggal"),
                    text(link, "via"), removable ? "1" : "0", image(text(user, "photo"))));
        }
        return ok(String.join("@@", rows), paging[0]);
    }

    /** The owner of a customer ID is the user with the customer's e-mail or phone number. */
    private boolean owner(JsonObject user, String idPelanggan) {
        JsonObject customer = store.customer(idPelanggan);
        return customer != null && (text(customer, "email").equalsIgnoreCase(text(user, "email"))
                || SeedStore.phone(text(customer, "telepon")).equals(SeedStore.phone(text(user, "telepon"))));
    }

    private Reply disconnect(Call call) {
        String idPelanggan = call.get("idPelanggan");
        JsonObject other = store.user(call.get("idPengguna"));
        if (!store.linked(call.user, idPelanggan)) return failure(403, "ID pelanggan " + idPelanggan + " tidak terhubung dengan akun Anda");
        if (other == null || !store.linked(other, idPelanggan)) return notice("Akun tersebut sudah tidak terhubung");
        if (other == call.user) return notice("Akun Anda sendiri tidak dapat diputus dari sini");
        if (!owner(call.user, idPelanggan)) return notice("Hanya pemilik ID pelanggan yang dapat memutus akun lain");
        store.unlink(other, idPelanggan);
        return json(200, base(true, 200, "Akun " + text(other, "nama") + " berhasil diputus", dashboardData("")));
    }

    private Reply paymentMethods(Call call) {
        JsonObject customer = activeCustomer(call);
        String owner = customer != null ? text(customer, "idPelanggan") : SeedStore.phone(text(call.user, "telepon"));
        List<String> groups = new ArrayList<>();
        for (JsonObject group : list(store.paymentMethods)) {
            List<String> methods = new ArrayList<>();
            for (JsonObject method : list(group.getAsJsonArray("items")))
                methods.add(clean(image(text(method, "logo"))) + "%%" + clean(text(method, "idMetode")) + "%%" + vaNumber(method, owner));
            groups.add(clean(text(group, "grup")) + "##" + String.join("^^", methods));
        }
        return ok(String.join("@@", groups));
    }

    private Reply paymentDetail(Call call) {
        for (JsonObject group : list(store.paymentMethods))
            for (JsonObject method : list(group.getAsJsonArray("items")))
                if (text(method, "idMetode").equals(call.get("idMetodePembayaran"))) {
                    String owner = store.linked(call.user, call.get("idPelanggan")) ? call.get("idPelanggan") : SeedStore.phone(text(call.user, "telepon"));
                    return ok(text(method, "instruksi").replace("{VA}", "<b>" + vaNumber(method, owner) + "</b>"), text(method, "nama"));
                }
        return failure(404, "Metode pembayaran tidak ditemukan");
    }

    // ---------------------------------------------------------------- help, FAQ and fault reports

    private String faqRow(JsonObject faq) {
        return record(text(faq, "idPertanyaan"), text(faq, "pertanyaan"), text(faq, "jawaban"), text(faq, "status").isEmpty() ? "0" : text(faq, "status"));
    }

    private Reply help(Call call) {
        List<JsonObject> faqs = list(store.faqs);
        faqs.sort(Comparator.comparingInt((JsonObject faq) -> faq.get("views").getAsInt()).reversed());
        List<String> rows = new ArrayList<>();
        for (JsonObject faq : faqs.subList(0, Math.min(5, faqs.size()))) rows.add(faqRow(faq));
        List<String> categories = new ArrayList<>();
        for (JsonObject category : list(store.faqCategories)) categories.add(record(text(category, "idKelompok"), text(category, "nama"), image(text(category, "icon"))));
        return ok(String.join("@@", rows), String.join("@@", categories), defaultTracking(activeCustomer(call), "@@"));
    }

    private Reply searchFaq(Call call) {
        String query = call.get("cari").toLowerCase(Locale.ROOT);
        String group = call.get("idKelompok");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject faq : list(store.faqs))
            if ((group.isEmpty() || group.equals(text(faq, "idKelompok"))) && (text(faq, "pertanyaan") + " " + text(faq, "jawaban")).toLowerCase(Locale.ROOT).contains(query)) matches.add(faq);
        String[] paging = new String[1];
        List<String> rows = new ArrayList<>();
        for (JsonObject faq : page(matches, call, paging)) rows.add(faqRow(faq));
        return ok(String.join("@@", rows), paging[0]);
    }

    /** Opening an answer counts a view; update stores the reader's "helpful" status ("1" yes, "0" no). */
    private Reply faqFeedback(Call call, boolean update) {
        JsonObject faq = SeedStore.find(store.faqs, "idPertanyaan", call.get("idPertanyaan"));
        if (faq == null) return failure(404, "Pertanyaan tidak ditemukan");
        if (update) {
            String key = "1".equals(call.get("status")) ? "membantu" : "tidakMembantu";
            faq.addProperty(key, (faq.has(key) ? faq.get(key).getAsInt() : 0) + 1);
            faq.addProperty("status", call.get("status"));
            return ok("Terima kasih atas masukan Anda");
        }
        faq.addProperty("views", faq.get("views").getAsInt() + 1);
        return ok(String.valueOf(faq.get("views").getAsInt()));
    }

    /** Without idKategori: categories (idKondisi##idKategori##nama##panduan##showPanduan##wajibFoto); with it: its sub-categories (id##nama). */
    private Reply faultCategories(Call call) {
        List<String> rows = new ArrayList<>();
        if (call.get("idKategori").isEmpty()) {
            for (JsonObject category : list(store.faultCategories))
                rows.add(record(text(category, "idKondisi"), text(category, "idKategori"), text(category, "nama"), text(category, "panduan"), text(category, "showPanduan"), text(category, "wajibFoto")));
            return ok(String.join("@@", rows));
        }
        JsonObject category = SeedStore.find(store.faultCategories, "idKategori", call.get("idKategori"));
        if (category == null) return notice("Kategori gangguan tidak ditemukan");
        for (JsonObject sub : list(category.getAsJsonArray("sub"))) rows.add(record(text(sub, "id"), text(sub, "nama")));
        return ok(String.join("@@", rows));
    }

    private Reply solutionClick(Call call) {
        int[] counts = store.solutionClicks.computeIfAbsent(call.get("idKondisi") + "/" + call.get("idKelompok"), key -> new int[2]);
        counts["1".equals(call.get("aksi")) ? 0 : 1]++;
        return ok("Terima kasih");
    }

    private Reply saveRating(Call call) {
        JsonObject ticket = store.ticket(call.get("idPemberianRating"));
        // The app sends the stars as the rating bar reports them, e.g. "4.0".
        int rating;
        try {
            rating = (int) Double.parseDouble(call.get("rating").trim());
        } catch (RuntimeException e) {
            rating = 0;
        }
        if (ticket == null || !store.linked(call.user, text(ticket, "idPelanggan"))) return notice("Tiket " + call.get("idPemberianRating") + " tidak ditemukan");
        if (SeedStore.open(ticket)) return notice("Tiket belum selesai sehingga belum dapat dinilai");
        if (rating < 1 || rating > 5) return notice("Pilih penilaian 1 sampai 5 bintang");
        ticket.addProperty("rating", String.valueOf(rating));
        ticket.addProperty("ulasan", call.get("keterangan"));
        return ok("Terima kasih, penilaian Anda untuk " + text(ticket, "petugas") + " sudah kami terima");
    }

    private JsonArray storeUploads(Call call) {
        JsonArray photos = new JsonArray();
        for (byte[] file : call.files) photos.add("files/" + store.storeFile(file));
        return photos;
    }

    private JsonObject step(String title, String description, JsonArray photos) {
        JsonObject step = new JsonObject();
        step.addProperty("judul", title);
        step.addProperty("keterangan", description);
        step.addProperty("waktu", SeedStore.now("dd MMMM yyyy HH:mm"));
        step.add("foto", photos);
        return step;
    }

    /** New fault ticket (multipart): serviceId = idPelanggan, idJenis = category, idKomplain = sub-category, files "file". */
    private Reply newTicket(Call call) {
        JsonObject customer = store.customer(call.get("serviceId"));
        if (customer == null || !store.linked(call.user, text(customer, "idPelanggan"))) return failure(403, "ID pelanggan " + call.get("serviceId") + " tidak terhubung dengan akun Anda");
        JsonObject category = SeedStore.find(store.faultCategories, "idKategori", call.get("idJenis"));
        if (category == null) return failure(400, "Pilih kategori gangguan");
        if (call.get("isiLaporan").trim().isEmpty()) return failure(400, "Isi laporan wajib diisi");
        if ("1".equals(text(category, "wajibFoto")) && call.files.isEmpty()) return failure(400, "Lampirkan minimal satu foto untuk kategori " + text(category, "nama"));
        String sub = "";
        for (JsonObject candidate : list(category.getAsJsonArray("sub"))) if (text(candidate, "id").equals(call.get("idKomplain"))) sub = " - " + text(candidate, "nama");
        JsonObject ticket = new JsonObject();
        String idTiket = store.nextId("TK");
        ticket.addProperty("idTiket", idTiket);
        ticket.addProperty("idJenis", "2");
        ticket.addProperty("idPelanggan", text(customer, "idPelanggan"));
        ticket.addProperty("idPelangganProduk", text(customer.getAsJsonArray("products").get(0).getAsJsonObject(), "idPelangganProduk"));
        ticket.addProperty("idPengguna", text(call.user, "idPengguna"));
        ticket.addProperty("kategori", text(category, "nama") + sub);
        ticket.addProperty("isi", call.get("isiLaporan"));
        ticket.addProperty("telepon", call.get("telepon"));
        ticket.addProperty("status", "Laporan Diterima");
        ticket.addProperty("selesai", "");
        ticket.addProperty("tanggal", SeedStore.now("dd MMMM yyyy HH:mm"));
        ticket.addProperty("petugas", "");
        ticket.addProperty("fotoPetugas", "");
        ticket.addProperty("rating", "");
        JsonArray steps = new JsonArray();
        steps.add(step("Laporan Diterima", call.get("isiLaporan"), storeUploads(call)));
        ticket.add("tracking", steps);
        store.tickets.add(ticket);
        return notice("1", ticketLabel("labelTiketBaru", idTiket), idTiket);
    }

    /** More information (text and photos) for an open ticket. */
    private Reply updateTicket(Call call) {
        JsonObject ticket = store.ticket(call.get("idTiket"));
        if (ticket == null || !store.linked(call.user, text(ticket, "idPelanggan"))) return failure(404, "Tiket " + call.get("idTiket") + " tidak ditemukan");
        if (!SeedStore.open(ticket)) return failure(400, "Tiket " + call.get("idTiket") + " sudah selesai");
        ticket.getAsJsonArray("tracking").add(step("Informasi Tambahan dari Pelanggan", call.get("isiLaporan"), storeUploads(call)));
        return notice("1", ticketLabel("labelTiketUpdate", text(ticket, "idTiket")), text(ticket, "idTiket"));
    }

    // ---------------------------------------------------------------- maps

    private static double[] point(String latitude, String longitude) {
        try {
            return new double[]{Double.parseDouble(latitude.trim()), Double.parseDouble(longitude.trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double meters(double[] a, double latitude, double longitude) {
        double dLat = Math.toRadians(latitude - a[0]), dLon = Math.toRadians(longitude - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static String distance(double meters) {
        return meters < 1000 ? Math.round(meters) + " m" : String.format(Locale.GERMANY, "%.1f km", meters / 1000);
    }

    /** Offices nearest first (by name without a location): idSbu, idKp, namaSbu, nama, lat, lon, web, telepon, alamat, jam, foto, jarak, idKantor. */
    private Reply offices(Call call) {
        double[] here = point(call.get("latitude"), call.get("longitude"));
        String query = call.get("cari").toLowerCase(Locale.ROOT);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject office : list(store.offices)) if ((text(office, "nama") + " " + text(office, "alamat")).toLowerCase(Locale.ROOT).contains(query)) matches.add(office);
        if (here != null) matches.sort(Comparator.comparingDouble(o -> meters(here, o.get("lat").getAsDouble(), o.get("lon").getAsDouble())));
        else matches.sort(Comparator.comparing(o -> text(o, "nama")));
        String[] paging = new String[1];
        List<String> rows = new ArrayList<>();
        for (JsonObject office : page(matches, call, paging))
            rows.add(record(text(office, "idSbu"), text(office, "idKp"), text(office, "namaSbu"), text(office, "nama"), text(office, "lat"), text(office, "lon"),
                    text(office, "web"), text(office, "telepon"), text(office, "alamat"), text(office, "jam"), image(text(office, "foto")),
                    here == null ? "" : distance(meters(here, office.get("lat").getAsDouble(), office.get("lon").getAsDouble())), text(office, "idKantor")));
        if (rows.isEmpty()) return notice(emptyState("Kantor pelayanan tidak ditemukan", "Coba geser peta ke lokasi lain"));
        return ok(String.join("@@", rows), paging[0]);
    }

    /** Splitters with free ports within the coverage radius of latlong ("lat,long"), nearest first; none means not covered. */
    private Reply coverage(Call call) {
        String[] parts = call.get("latlong").split(",");
        double[] here = parts.length == 2 ? point(parts[0], parts[1]) : null;
        if (here == null) return failure(400, "Titik lokasi tidak valid");
        int radius = number(text(store.app, "coverageMeters"), 300);
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject splitter : list(store.splitters))
            if (meters(here, splitter.get("lat").getAsDouble(), splitter.get("lon").getAsDouble()) <= radius && splitter.get("terpakai").getAsInt() < splitter.get("kapasitas").getAsInt()) near.add(splitter);
        near.sort(Comparator.comparingDouble(s -> meters(here, s.get("lat").getAsDouble(), s.get("lon").getAsDouble())));
        List<String> rows = new ArrayList<>();
        for (JsonObject splitter : near) {
            int used = splitter.get("terpakai").getAsInt(), capacity = splitter.get("kapasitas").getAsInt();
            rows.add(record(text(splitter, "assetId"), text(splitter, "lat"), text(splitter, "lon"), (used * 100 / capacity) + "%",
                    distance(meters(here, splitter.get("lat").getAsDouble(), splitter.get("lon").getAsDouble())), String.valueOf(here[0]), String.valueOf(here[1]),
                    text(splitter, "lat"), text(splitter, "lon"), text(splitter, "idSplitter"), text(splitter, "nama"), text(splitter, "idSbu"), text(splitter, "idKp"),
                    used + "/" + capacity));
        }
        return ok(String.join("@@", rows), rows.isEmpty() ? "Belum Tercover" : "Area Tercover");
    }

    // ---------------------------------------------------------------- content

    private Reply newsList(Call call) {
        String query = call.get("cari").toLowerCase(Locale.ROOT);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject item : list(store.news)) if ((text(item, "judul") + " " + text(item, "lokasi")).toLowerCase(Locale.ROOT).contains(query)) matches.add(item);
        String[] paging = new String[1];
        List<String> rows = new ArrayList<>();
        for (JsonObject item : page(matches, call, paging))
            rows.add(record(text(item, "idBerita"), image(text(item, "photo")), text(item, "judul"), text(item, "tanggal"), image(text(item, "banner")),
                    text(item, "lokasi"), text(item, "headline"), text(item, "warna")));
        if (rows.isEmpty()) return ok("", "Berita tidak ditemukan", query.isEmpty() ? "Belum ada berita" : "Tidak ada berita untuk \"" + call.get("cari") + "\"");
        return ok(String.join("@@", rows), paging[0]);
    }

    private Reply newsDetail(Call call) {
        JsonObject item = SeedStore.find(store.news, "idBerita", call.get("idBerita"));
        if (item == null) return failure(404, "Berita tidak ditemukan");
        return ok(text(item, "isi"), text(item, "judul"), image(text(item, "banner")), text(item, "tanggal"));
    }

    private Reply promos(Call call) {
        String query = call.get("cari").toLowerCase(Locale.ROOT);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject promo : list(store.promos)) if ((text(promo, "judul") + " " + text(promo, "headline")).toLowerCase(Locale.ROOT).contains(query)) matches.add(promo);
        String[] paging = new String[1];
        List<String> rows = new ArrayList<>();
        for (JsonObject promo : page(matches, call, paging)) rows.add(record(text(promo, "idPromo"), image(text(promo, "banner")), text(promo, "periode"), text(promo, "headline")));
        if (rows.isEmpty() && number(call.get("pageIn"), 1) <= 1) return notice(emptyState("Promo belum tersedia", "Nantikan promo menarik berikutnya"));
        return ok(String.join("@@", rows), paging[0]);
    }

    private Reply promoDetail(Call call) {
        JsonObject promo = SeedStore.find(store.promos, "idPromo", call.get("idPromo"));
        if (promo == null) return failure(404, "Promo tidak ditemukan");
        return ok(text(promo, "isi"), image(text(promo, "banner")), text(promo, "judul"), text(promo, "periode"));
    }

    /** The brand page: HTML, image, title. */
    private Reply about() {
        JsonArray about = store.app.getAsJsonArray("tentang");
        return ok(element(about, 2), image(element(about, 1)), element(about, 0));
    }

    private Reply policy(Call call) {
        if ("S".equals(call.get("tipe"))) return ok(text(store.app, "terms"));
        if ("K".equals(call.get("tipe"))) return ok(text(store.app, "privacy"));
        return failure(400, "Jenis dokumen tidak dikenal");
    }

    // ---------------------------------------------------------------- profile

    private Reply updatePhone(Call call) {
        String telepon = SeedStore.phone(call.get("telepon"));
        if (telepon.length() < 10 || telepon.length() > 14 || !telepon.startsWith("08")) return notice("Nomor telepon tidak valid");
        JsonObject owner = store.userByPhone(telepon);
        if (owner != null && owner != call.user) return notice("Nomor telepon sudah digunakan akun lain");
        call.user.addProperty("telepon", telepon);
        return ok("Nomor telepon berhasil diperbarui");
    }

    private Reply profilePhoto(Call call) {
        if (call.files.isEmpty()) return notice("Foto belum dipilih");
        String path = "files/" + store.storeFile(call.files.get(0));
        call.user.addProperty("photo", path);
        return ok("Foto profil berhasil diperbarui", image(path));
    }
}
