/*
 * Stand-in for the members-portal server, the one behind ConstantValue.SERVER_URL
 * (https://members-portal.example/api/users/) and PROFILE_SERVER_URL (https://members-portal.example/member/home/).
 * It answers every path FitchDataFromJson calls, from the data in stubs/server/portal/seed.json, and keeps
 * what the app changes while it runs, uploaded photos too, which it serves back under /images/. The app reaches
 * it as its HTTPS proxy (JVM settings https.proxyHost=127.0.0.1, https.proxyPort=<port>): it answers the proxy's
 * CONNECT and passes the tunnel on to an HTTPS server on a loopback port, which shows the self-signed certificate
 * for members-portal.example that the build writes to target/portal.p12 (tests trust it through surefire's
 * javax.net.ssl.trustStore setting). Any other request through it gets 404.
 * Start it from the project root (the seed and key paths are relative to it): mvn -q test-compile exec:java
 * [-Dexec.args=PORT], default port 8089. It prints each one-time code and each complaint on its console.
 */
package portal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class PortalServer {

    static final String USERS = "/api/users/";
    static final String HOME = "/member/home/";
    static final String IMAGES = "https://members-portal.example/images/";
    static final String KEY_STORE = "target/portal.p12";
    static final char[] KEY_PASSWORD = "portal-stand-in".toCharArray();
    static final String IMAGES_PATH = "/images/";
    static final int PAGE_SIZE = 10;

    static final List<String> SIGNED_IN_PATHS = Arrays.asList("change_password", "movie_list", "movie_chart_table",
            "release_date_list", "title_list", "member_list", "theatre_list", "theatre_chart_table", "complaints");
    static final List<String> SAVE_PATHS = Arrays.asList("savepersonal", "savefamilydetails", "savebankdetails",
            "saveotherdetails", "savesisterconcerndetails", "savefilmproduced", "saveaddress", "savenomineedetails",
            "saveauthorizedrepdetails");

    /** Every key the profile screens read from data.member. */
    static final String[] MEMBER_KEYS = {"member_code", "member_number", "userphoto", "userphoto_url", "producer_name",
            "company_name", "company_type_new", "date_of_birth", "educational_qualification", "mobile_1", "mobile_2",
            "mobile_3", "whatsapp", "landline", "email", "blood_group", "nominee_name", "nominee_date_of_birth",
            "nominee_relationship", "authorised_name", "authorised_date_of_birth", "authorised_relationship",
            "bank_ac_no", "bank_name", "bank_branch_name", "bank_branch_code", "bank_city", "bank_state",
            "bank_country", "bank_ifsc_code", "bank_tt_code", "aadhar_card_no", "pan_card_no", "passport_no",
            "company_registration_no"};
    static final String[] ADDRESS_BLOCKS = {"OA", "RPA", "N", "A"};
    static final String[] ADDRESS_KEYS = {"member_number", "address", "land_mark", "area", "city", "state", "pincode"};
    static final String[] ORGANISATIONS = {"SIFCC", "FTPG", "TANTIS", "SIAA", "SWAN", "TFPC"};
    static final String[] ORGANISATION_KEYS = {"organisation_member_code", "organisation_name",
            "organisation_producer_name", "organisation_company_name"};
    static final String[] FAMILY_KEYS = {"family_id", "name", "relation", "gender", "date_of_birth", "education",
            "eduction", "martial_status", "photo"};
    static final String[] SISTER_KEYS = {"other_company_id", "other_member_name", "other_company_name",
            "other_company_type", "other_producer_name"};
    static final String[] FILM_KEYS = {"film_id", "film_title", "CBFC_rating", "censor_certify_number", "censor_date",
            "release_date", "sold_to", "type_e_ne", "type_p", "certificate_url"};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final JsonArray members;
    private final Map<String, String> pendingCodes = new HashMap<>(); // user_id -> one-time code
    private final Map<String, String> sessions = new HashMap<>();     // token -> user_id
    private final JsonArray complaints = new JsonArray();
    private final Map<String, byte[]> images = new HashMap<>();      // name under IMAGES -> uploaded JPEG
    private int lastRowId;
    private String lastCode;
    private HttpsServer server;
    private ServerSocket proxy;

    private PortalServer(JsonObject seed) {
        this.seed = seed;
        this.members = seed.getAsJsonArray("members");
        for (JsonElement entry : members) {
            complete(entry.getAsJsonObject());
        }
    }

    public static PortalServer start(int port) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/portal/seed.json")), StandardCharsets.UTF_8);
        PortalServer portal = new PortalServer(JsonParser.parseString(text).getAsJsonObject());
        portal.server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        portal.server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        portal.server.createContext("/", portal::handle);
        portal.server.start();
        portal.proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        new Thread(portal::accept, "portal-proxy").start();
        return portal;
    }

    /** TLS with the key in KEY_STORE, made by keytool during the build. */
    private static SSLContext tls() throws IOException {
        try (InputStream in = new FileInputStream(KEY_STORE)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, KEY_PASSWORD);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, KEY_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private void accept() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                new Thread(() -> tunnel(client), "portal-tunnel").start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** Answers a proxy CONNECT and passes the tunnel on to the HTTPS server; 404 for anything else. */
    private void tunnel(Socket client) {
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.write(b);
            }
            if (!head.toString(StandardCharsets.ISO_8859_1).startsWith("CONNECT ")) {
                socket.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            // Unlike a standard HTTP proxy, which opens a connection to the host and port named in
            // the CONNECT line, this one never reads that target. Every tunnel goes to its own
            // HTTPS server, so a CONNECT for any host ends up here, where only the members-portal
            // certificate is offered.
            try (Socket inner = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
                socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                Thread back = new Thread(() -> pipe(inner, socket), "portal-tunnel-back");
                back.start();
                pipe(socket, inner);
                back.join();
            }
        } catch (IOException | InterruptedException e) {
            // the client or the HTTPS server went away
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // either side closed
        }
    }

    public int port() {
        return proxy.getLocalPort();
    }

    public void stop() {
        try {
            proxy.close();
        } catch (IOException e) {
            // already closed
        }
        server.stop(0);
    }

    public synchronized String lastCode() {
        return lastCode;
    }

    public static void main(String[] args) throws IOException {
        PortalServer portal = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Members-portal stand-in listening on 127.0.0.1:" + portal.port()
                + " (give the app https.proxyHost=127.0.0.1 https.proxyPort=" + portal.port() + ")");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(IMAGES_PATH)) {
                send(exchange, 200, "image/jpeg", images.get(path.substring(IMAGES_PATH.length())));
                return;
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject reply;
            int code = 200;
            try {
                JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                reply = route(path, body);
            } catch (RuntimeException e) {
                code = 400;
                reply = result("0", "Bad request: " + e.getMessage());
            }
            send(exchange, code, "application/json; charset=utf-8",
                    reply == null ? null : gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Answers with the bytes under that code and type, or 404 when there are none. */
    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(String path, JsonObject body) {
        if (path.startsWith(HOME)) {
            String name = path.substring(HOME.length());
            if (name.equals("getdata")) {
                return getData(text(body, "member_code"));
            }
            if (!SAVE_PATHS.contains(name)) {
                return null;
            }
            JsonObject entry = memberBy("member_number", text(body, "memberno"));
            if (entry == null) {
                return result("0", "No member has the number " + text(body, "memberno"));
            }
            JsonObject reply = save(name, entry, body);
            complete(entry);
            return reply;
        }
        if (!path.startsWith(USERS)) {
            return null;
        }
        String name = path.substring(USERS.length());
        if (SIGNED_IN_PATHS.contains(name) && !signedIn(body)) {
            return result("0", "Your session is not valid. Please log in again.");
        }
        switch (name) {
            case "user_login": return login(body);
            case "verify_mobile": return verify(body);
            case "change_password": return changePassword(body);
            case "deletedata": return delete(body);
            case "movie_list": return page(body, seed.getAsJsonArray("movies"), "movies_list");
            case "release_date_list": return page(body, seed.getAsJsonArray("release_dates"), "release_movies_list");
            case "title_list": return page(body, seed.getAsJsonArray("titles"), "release_movies_list");
            case "theatre_list": return page(body, seed.getAsJsonArray("theatres"), "theatre_list");
            case "member_list": return page(body, memberDirectory(), null);
            case "theatre_chart_table": return theatreChart();
            case "movie_chart_table": return movieChart();
            case "pagedetails": return pageDetails(text(body, "pageid"));
            case "complaints": return complaint(body);
            case "homepageimage": return withData(result("1", "Home page images"), named("images", homeImages()));
            case "viewall": return withData(result("1", "News"), named("news", seed.getAsJsonArray("news")));
            default: return null;
        }
    }

    // ---- login and session ----

    private JsonObject login(JsonObject body) {
        for (JsonElement element : members) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject member = entry.getAsJsonObject("member");
            if (entry.has("password") && text(member, "email").equalsIgnoreCase(text(body, "username").trim())
                    && text(entry, "password").equals(text(body, "password"))) {
                String userId = text(member, "member_number");
                lastCode = String.format("%06d", random.nextInt(1_000_000));
                pendingCodes.put(userId, lastCode);
                System.out.println("SMS to +91-" + text(member, "mobile_1") + ": Your members-portal login code is "
                        + lastCode);
                JsonObject data = new JsonObject();
                data.addProperty("user_id", userId);
                return withData(result("1", "A one-time code has been sent to your mobile."), data);
            }
        }
        return result("0", "The e-mail or the password is wrong.");
    }

    private JsonObject verify(JsonObject body) {
        String userId = text(body, "user_id");
        String expected = pendingCodes.get(userId);
        if (expected == null || !expected.equals(text(body, "code"))) {
            return result("0", "The code is wrong. Please check the text message.");
        }
        pendingCodes.remove(userId);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), userId);
        JsonObject entry = memberBy("member_number", userId);
        JsonObject data = new JsonObject();
        data.addProperty("token", token.toString());
        data.addProperty("user_id", userId);
        data.addProperty("name", text(entry.getAsJsonObject("member"), "member_code"));
        data.addProperty("role", text(entry, "role"));
        return withData(result("1", "Welcome, " + text(entry.getAsJsonObject("member"), "producer_name")), data);
    }

    private boolean signedIn(JsonObject body) {
        String userId = text(body, "user_id");
        return !userId.isEmpty() && userId.equals(sessions.get(text(body, "token")));
    }

    private JsonObject changePassword(JsonObject body) {
        String password = text(body, "password");
        if (password.isEmpty() || !password.equals(text(body, "cpassword"))) {
            return result("0", "The two passwords must be the same and not empty.");
        }
        memberBy("member_number", text(body, "user_id")).addProperty("password", password);
        return result("1", "Your password has been changed.");
    }

    // ---- profile ----

    private JsonObject getData(String memberCode) {
        JsonObject entry = memberBy("member_code", memberCode);
        if (entry == null) {
            return result("0", "No member has the code " + memberCode);
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"member", "address", "organisation", "othermember", "family", "other_company", "films"}) {
            data.add(key, entry.get(key));
        }
        return withData(result("1", "Member details"), data);
    }

    private JsonObject save(String name, JsonObject entry, JsonObject body) {
        JsonObject member = entry.getAsJsonObject("member");
        JsonObject address = entry.getAsJsonObject("address");
        switch (name) {
            case "savepersonal":
                copy(body, member, "producer_name", "company_name", "dob>date_of_birth", "company_type>company_type_new",
                        "educational_qualification", "mobile_1", "mobile_2", "mobile_3", "landline", "email",
                        "whatsapp", "blood_group");
                if (!text(body, "userphoto").isEmpty()) {
                    String photo = keepImage(text(member, "member_number"), text(body, "userphoto"));
                    member.addProperty("userphoto", photo);
                    member.addProperty("userphoto_url", IMAGES + photo);
                }
                return result("1", "Personal details saved.");
            case "savebankdetails":
                copy(body, member, "bank_ac_no", "bank_name", "bank_branch_name", "bank_branch_code", "bank_ifsc_code",
                        "bank_city", "bank_state", "bank_country", "bank_tt_code");
                return result("1", "Bank details saved.");
            case "saveotherdetails":
                copy(body, member, "aadhar_card_no", "pan_card_no", "passport_no", "company_registration_no");
                return result("1", "Other details saved.");
            case "saveaddress":
                JsonObject block = address.getAsJsonObject(text(body, "type"));
                if (block == null) {
                    return result("0", "Unknown address type " + text(body, "type"));
                }
                copy(body, block, "address", "area", "city", "state", "pincode");
                return result("1", "Address saved.");
            case "savenomineedetails":
                copy(body, member, "nominee_name", "nominee_relationship", "nominee_date_of_birth");
                copy(body, address.getAsJsonObject("N"), "address", "area", "city", "state", "pincode");
                return result("1", "Nominee details saved.");
            case "saveauthorizedrepdetails":
                copy(body, member, "authorised_name", "authorised_relationship", "authorised_date_of_birth");
                copy(body, address.getAsJsonObject("A"), "address", "area", "city", "state", "pincode");
                return result("1", "Authorised representative details saved.");
            case "savefamilydetails":
                JsonObject relative = row(entry, "family", "family_id", text(body, "family_id"));
                if (relative == null) {
                    return result("0", "No family member has the id " + text(body, "family_id"));
                }
                copy(body, relative, "name", "relation", "gender", "date_of_birth", "education", "education>eduction",
                        "martial_status");
                if (!text(body, "photo").isEmpty()) {
                    relative.addProperty("photo", IMAGES + keepImage("family-" + text(relative, "family_id"), text(body, "photo")));
                }
                return result("1", "Family details saved.");
            case "savesisterconcerndetails":
                JsonObject company = row(entry, "other_company", "other_company_id", text(body, "other_company_id"));
                if (company == null) {
                    return result("0", "No sister concern has the id " + text(body, "other_company_id"));
                }
                copy(body, company, "other_company_name", "other_company_type", "other_producer_name");
                return result("1", "Sister concern saved.");
            default: // savefilmproduced
                JsonObject film = row(entry, "films", "film_id", text(body, "film_id"));
                if (film == null) {
                    return result("0", "No film has the id " + text(body, "film_id"));
                }
                copy(body, film, "film_title", "censor_certify_number", "CBFC_rating", "censor_date", "release_date",
                        "sold_to");
                return result("1", "Film saved.");
        }
    }

    /** Keeps a Base64 photo's bytes under a new name for each save, so no older address shows it; returns the name. */
    private String keepImage(String prefix, String base64) {
        String name = prefix + "-" + Long.toHexString(random.nextLong()) + ".jpg";
        images.put(name, Base64.getDecoder().decode(base64));
        return name;
    }

    /** The row of the list with that id, or a new row with a fresh id when the id is empty; null if not found. */
    private JsonObject row(JsonObject entry, String list, String idKey, String id) {
        JsonArray rows = entry.getAsJsonArray(list);
        if (id.isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty(idKey, String.valueOf(++lastRowId));
            rows.add(row);
            return row;
        }
        for (JsonElement row : rows) {
            if (text(row.getAsJsonObject(), idKey).equals(id)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject delete(JsonObject body) {
        JsonObject entry = memberBy("member_number", text(body, "member_no"));
        if (entry == null) {
            return result("0", "No member has the number " + text(body, "member_no"));
        }
        String type = text(body, "type");
        String list = type.equalsIgnoreCase("family") ? "family" : type.equalsIgnoreCase("film") ? "films" : "other_company";
        String idKey = list.equals("family") ? "family_id" : list.equals("films") ? "film_id" : "other_company_id";
        JsonArray rows = entry.getAsJsonArray(list);
        for (int i = 0; i < rows.size(); i++) {
            if (text(rows.get(i).getAsJsonObject(), idKey).equals(text(body, idKey))) {
                rows.remove(i);
                return result("1", "Deleted.");
            }
        }
        return result("0", "Nothing to delete with " + idKey + " " + text(body, idKey));
    }

    /** Fills in every key and block the screens read, so a missing one in the seed or a new row reads as "". */
    private void complete(JsonObject entry) {
        JsonObject member = object(entry, "member");
        fill(member, MEMBER_KEYS);
        String number = text(member, "member_number");
        JsonObject address = object(entry, "address");
        for (String block : ADDRESS_BLOCKS) {
            fill(object(address, block), ADDRESS_KEYS).addProperty("member_number", number);
        }
        JsonObject organisation = object(entry, "organisation");
        for (String block : ORGANISATIONS) {
            fill(object(organisation, block), ORGANISATION_KEYS);
        }
        for (String list : new String[]{"othermember", "family", "other_company", "films"}) {
            if (!entry.has(list)) {
                entry.add(list, new JsonArray());
            }
        }
        String[][] keys = {FAMILY_KEYS, SISTER_KEYS, FILM_KEYS};
        String[] lists = {"family", "other_company", "films"};
        for (int i = 0; i < lists.length; i++) {
            for (JsonElement element : entry.getAsJsonArray(lists[i])) {
                JsonObject row = fill(element.getAsJsonObject(), keys[i]);
                row.addProperty("member_number", number);
                lastRowId = Math.max(lastRowId, Integer.parseInt(text(row, keys[i][0])));
                if (i == 0) {
                    row.addProperty("eduction", text(row, "education"));
                } else if (i == 1) {
                    row.addProperty("other_member_name", text(member, "producer_name"));
                }
            }
        }
    }

    private JsonObject memberBy(String key, String value) {
        for (JsonElement element : members) {
            if (!value.isEmpty() && text(element.getAsJsonObject().getAsJsonObject("member"), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- lists and charts ----

    private JsonArray memberDirectory() {
        JsonArray directory = new JsonArray();
        for (JsonElement element : members) {
            JsonObject member = element.getAsJsonObject().getAsJsonObject("member");
            JsonObject item = new JsonObject();
            item.addProperty("member_id", text(member, "member_code"));
            item.addProperty("member_number", text(member, "member_number"));
            item.addProperty("Name", text(member, "producer_name"));
            item.addProperty("Company", text(member, "company_name"));
            item.addProperty("Phone", text(member, "mobile_1"));
            directory.add(item);
        }
        return directory;
    }

    /** One page of the items whose values contain the search text (case ignored); arrayName null = data is the array. */
    private JsonObject page(JsonObject body, JsonArray items, String arrayName) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(text(body, "paged").trim()));
        } catch (NumberFormatException e) {
            page = 1;
        }
        String search = text(body, "search").trim().toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                if (field.getValue().isJsonPrimitive() && field.getValue().getAsString().toLowerCase().contains(search)) {
                    found.add(item);
                    break;
                }
            }
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            pageItems.add(found.get(i));
        }
        JsonObject reply = found.size() == 0 && page == 1 ? result("0", "No records found.")
                : result("1", pageItems.size() + " of " + found.size() + " records");
        return withData(reply, arrayName == null ? pageItems : named(arrayName, pageItems));
    }

    private JsonObject theatreChart() {
        JsonArray theatres = seed.getAsJsonArray("theatres");
        JsonArray zoneList = new JsonArray();
        JsonArray brandList = new JsonArray();
        JsonArray totalList = new JsonArray();
        for (JsonElement brand : seed.getAsJsonArray("brands")) {
            brandList.add(count(brand.getAsString(), theatres, null, brand.getAsString()));
        }
        for (JsonElement zone : seed.getAsJsonArray("zones")) {
            JsonObject zoneCount = count(zone.getAsString(), theatres, zone.getAsString(), null);
            zoneList.add(zoneCount);
            JsonArray byBrand = new JsonArray();
            for (JsonElement brand : seed.getAsJsonArray("brands")) {
                JsonObject brandCount = count(brand.getAsString(), theatres, zone.getAsString(), brand.getAsString());
                if (!text(brandCount, "count").equals("0")) {
                    byBrand.add(brandCount);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("name", zone.getAsString());
            group.addProperty("total", text(zoneCount, "count"));
            group.add("list", byBrand);
            totalList.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("brand_list", brandList);
        data.add("zone_list", zoneList);
        data.add("total_list", totalList);
        return withData(result("1", "Theatre chart"), data);
    }

    /** {"name": name, "count": number of theatres in the zone and of the brand (null = any)}. */
    private JsonObject count(String name, JsonArray theatres, String zone, String brand) {
        int count = 0;
        for (JsonElement element : theatres) {
            JsonObject theatre = element.getAsJsonObject();
            if ((zone == null || zone.equals(text(theatre, "zone"))) && (brand == null || brand.equals(text(theatre, "brand")))) {
                count++;
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("count", String.valueOf(count));
        return item;
    }

    private JsonObject movieChart() {
        Map<String, Integer> byYear = new TreeMap<>();
        for (JsonElement movie : seed.getAsJsonArray("movies")) {
            byYear.merge(text(movie.getAsJsonObject(), "year"), 1, Integer::sum);
        }
        JsonArray years = new JsonArray();
        for (Map.Entry<String, Integer> year : byYear.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", year.getKey());
            item.addProperty("count", String.valueOf(year.getValue()));
            years.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("year_list", years);
        return withData(result("1", "Movies by year"), data);
    }

    // ---- pages, news, complaints ----

    private JsonObject pageDetails(String pageId) {
        JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(pageId);
        return page == null ? result("0", "No page has the id " + pageId) : withData(result("1", text(page, "title")), page);
    }

    private JsonArray homeImages() {
        JsonArray images = new JsonArray();
        for (JsonElement news : seed.getAsJsonArray("news")) {
            JsonObject item = new JsonObject();
            copy(news.getAsJsonObject(), item, "title", "image");
            images.add(item);
        }
        return images;
    }

    private JsonObject complaint(JsonObject body) {
        JsonObject kept = new JsonObject();
        copy(body, kept, "user_id", "name", "email", "mobile_number", "subject", "complaints");
        complaints.add(kept);
        System.out.println("Complaint " + complaints.size() + " from member " + text(body, "user_id") + " ("
                + text(body, "name") + ", " + text(body, "email") + ", " + text(body, "mobile_number") + "): "
                + text(body, "subject") + " - " + text(body, "complaints"));
        return result("1", "Your complaint has been registered as number " + complaints.size() + ".");
    }

    // ---- JSON helpers ----

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Copies each key (or "from>to") from one object to the other as text. */
    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            String[] names = key.split(">");
            to.addProperty(names[names.length - 1], text(from, names[0]));
        }
    }

    private static JsonObject fill(JsonObject object, String[] keys) {
        for (String key : keys) {
            if (!object.has(key)) {
                object.addProperty(key, "");
            }
        }
        return object;
    }

    private static JsonObject object(JsonObject parent, String key) {
        if (!parent.has(key)) {
            parent.add(key, new JsonObject());
        }
        return parent.getAsJsonObject(key);
    }

    private static JsonObject result(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject named(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private static JsonObject withData(JsonObject reply, JsonElement data) {
        reply.add("data", data);
        return reply;
    }
}
