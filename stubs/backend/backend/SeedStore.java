// Stand-in for the provider's API and CDN servers (api.portal.example, cdn.portal.example): the data
// they keep. Loaded from the seeded file stubs/backend/seed.json and changed in memory by the
// requests (sessions, OTP codes, linked accounts, tickets, ratings, uploads, FAQ counters).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class SeedStore {
    final JsonObject app;
    final JsonArray users, customers, packages, tickets, faultCategories, faqCategories, faqs, news, promos, paymentMethods, offices, splitters;
    /** token -> {idPengguna, imei at login} */
    final Map<String, String[]> sessions = new HashMap<>();
    /** token -> the idPelanggan the dashboard last answered this session for */
    final Map<String, String> selectedCustomers = new HashMap<>();
    /** phone number or e-mail -> the OTP sent there */
    final Map<String, Otp> otps = new HashMap<>();
    /** uploaded file id -> bytes, served under /cdn/files/ */
    final Map<String, byte[]> files = new HashMap<>();
    /** sub-category id -> clicks on "solved" ("1") and "not solved" ("0") of its self-help guide */
    final Map<String, int[]> solutionClicks = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int sequence;

    static final class Otp {
        String code, purpose, idPengguna, idPelanggan, via;
        long expiresAt;
    }

    SeedStore(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        app = root.getAsJsonObject("app");
        users = root.getAsJsonArray("users");
        customers = root.getAsJsonArray("customers");
        packages = root.getAsJsonArray("packages");
        tickets = root.getAsJsonArray("tickets");
        faultCategories = root.getAsJsonArray("faultCategories");
        faqCategories = root.getAsJsonArray("faqCategories");
        faqs = root.getAsJsonArray("faqs");
        news = root.getAsJsonArray("news");
        promos = root.getAsJsonArray("promos");
        paymentMethods = root.getAsJsonArray("paymentMethods");
        offices = root.getAsJsonArray("offices");
        splitters = root.getAsJsonArray("splitters");
    }

    static String text(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : array) result.add(element.getAsJsonObject());
        return result;
    }

    static JsonObject find(JsonArray array, String key, String value) {
        if (value == null) return null;
        for (JsonObject object : list(array)) if (value.equalsIgnoreCase(text(object, key))) return object;
        return null;
    }

    /** Digits only, with the country code 62 written as a leading 0. */
    static String phone(String value) {
        String digits = value == null ? "" : value.replaceAll("[^0-9]", "");
        return digits.startsWith("62") ? "0" + digits.substring(2) : digits;
    }

    JsonObject user(String idPengguna) { return find(users, "idPengguna", idPengguna); }
    JsonObject customer(String idPelanggan) { return find(customers, "idPelanggan", idPelanggan); }
    JsonObject packageOf(String idProduk) { return find(packages, "idProduk", idProduk); }
    JsonObject ticket(String idTiket) { return find(tickets, "idTiket", idTiket); }

    JsonObject userByPhone(String telepon) {
        String wanted = phone(telepon);
        for (JsonObject user : list(users)) if (!wanted.isEmpty() && wanted.equals(phone(text(user, "telepon")))) return user;
        return null;
    }

    JsonObject customerByContact(String tipe, String value) {
        for (JsonObject customer : list(customers)) {
            if ("1".equals(tipe) && !phone(value).isEmpty() && phone(value).equals(phone(text(customer, "telepon")))) return customer;
            if ("2".equals(tipe) && value != null && !value.isEmpty() && value.trim().equalsIgnoreCase(text(customer, "email"))) return customer;
        }
        return null;
    }

    /** The product record (with its customer) of an idPelangganProduk. */
    JsonObject[] product(String idPelangganProduk) {
        for (JsonObject customer : list(customers))
            for (JsonObject product : list(customer.getAsJsonArray("products")))
                if (text(product, "idPelangganProduk").equals(idPelangganProduk)) return new JsonObject[]{customer, product};
        return null;
    }

    List<String> customerIds(JsonObject user) {
        List<String> ids = new ArrayList<>();
        for (JsonObject link : list(user.getAsJsonArray("pelanggan"))) ids.add(text(link, "idPelanggan"));
        return ids;
    }

    boolean linked(JsonObject user, String idPelanggan) {
        return user != null && customerIds(user).contains(idPelanggan);
    }

    void link(JsonObject user, String idPelanggan, String via) {
        if (linked(user, idPelanggan)) return;
        JsonObject link = new JsonObject();
        link.addProperty("idPelanggan", idPelanggan);
        link.addProperty("tanggal", now("dd MMMM yyyy"));
        link.addProperty("via", via);
        user.getAsJsonArray("pelanggan").add(link);
    }

    boolean unlink(JsonObject user, String idPelanggan) {
        JsonArray links = user.getAsJsonArray("pelanggan");
        for (int i = 0; i < links.size(); i++)
            if (text(links.get(i).getAsJsonObject(), "idPelanggan").equals(idPelanggan)) {
                links.remove(i);
                return true;
            }
        return false;
    }

    List<JsonObject> linkedUsers(String idPelanggan) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject user : list(users)) if (linked(user, idPelanggan)) result.add(user);
        return result;
    }

    List<JsonObject> ticketsOf(String idPelanggan) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject ticket : list(tickets)) if (text(ticket, "idPelanggan").equals(idPelanggan)) result.add(0, ticket);
        return result;
    }

    static boolean open(JsonObject ticket) {
        return !"Selesai".equals(text(ticket, "status"));
    }

    String issueToken(String idPengguna, String imei) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new String[]{idPengguna, imei == null ? "" : imei});
        return token;
    }

    String tokenOf(String idPengguna) {
        for (Map.Entry<String, String[]> entry : sessions.entrySet()) if (entry.getValue()[0].equals(idPengguna)) return entry.getKey();
        return null;
    }

    Otp sendOtp(String target, String purpose, String idPengguna, String idPelanggan, String via, int seconds) {
        Otp otp = new Otp();
        otp.code = String.format("%04d", random.nextInt(10000));
        otp.purpose = purpose;
        otp.idPengguna = idPengguna;
        otp.idPelanggan = idPelanggan;
        otp.via = via;
        otp.expiresAt = System.currentTimeMillis() + seconds * 1000L;
        otps.put(target, otp);
        return otp;
    }

    /** Null when the code matches (and is then used up), otherwise the reason shown to the user. */
    String checkOtp(String target, String code, Otp[] found) {
        Otp otp = otps.get(target);
        if (otp == null) return "Kode OTP belum dikirim ke " + target;
        if (System.currentTimeMillis() > otp.expiresAt) return "Kode OTP sudah kedaluwarsa, silakan kirim ulang";
        if (!otp.code.equals(code == null ? "" : code.trim())) return "Kode OTP salah";
        otps.remove(target);
        found[0] = otp;
        return null;
    }

    synchronized String nextId(String prefix) {
        return prefix + now("yyMM") + String.format("%06d", ++sequence + 900);
    }

    String storeFile(byte[] bytes) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ".jpg";
        files.put(id, bytes);
        return id;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, new Locale("id", "ID")).format(new Date());
    }
}
