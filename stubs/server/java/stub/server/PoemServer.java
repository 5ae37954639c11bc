/*
 * Stands in for the app's backend: the three Retrofit hosts of app/rhyme2/PoemRepository.kt
 * (app-data.example = StaticDataApi, poem-dict.example = PoemApi, dict-mirror.example =
 * AudioService), the sound host storage.example/dictionary/ and the discover pages of
 * content.example. One loopback server answers all of them; the app is pointed at it with the
 * system property poem.server=http://127.0.0.1:PORT/ (PoemRepository.server).
 *
 * Everything is worked out from the files in its data dir (stubs/server/data): config.json,
 * constraint.json, discover.json, vip_packages2.json, users.json (the user store; a user is VIP
 * only where its record says so, and no call here changes that), sounds.txt (the sound files, made
 * at start as short WAV tones) and discover/*.html. Posted feedback and search history are
 * appended to feedback.jsonl and search_history.jsonl there and kept in memory for tests.
 * Nobody signs in here (GetWechatInfoPoem refuses) and nothing is paid: GetAlipayPrivateKey hands
 * out a signing key made at start (Base64 PKCS#8 RSA, as the app's order signing reads it), with
 * which the app builds its order for the PayTask stand-in, which answers unpaid;
 * PurchaseVipPackageManual returns the stored user unchanged.
 *
 * Run: java ... stub.server.PoemServer PORT DATA_DIR
 */
package stub.server;

import com.github.houbb.opencc4j.core.impl.ZhConvertBootstrap;
import com.github.houbb.opencc4j.support.datamap.impl.DataMaps;
import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.github.houbb.opencc4j.util.ZhHkConverterUtil;
import com.github.houbb.opencc4j.util.ZhTwConverterUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every request goes through handle. No executor is set, so HttpServer's default runs the handlers
 * one at a time on the thread that start() creates.
 */
public class PoemServer {
    /**
     * Samples per second, used both for tone lengths and in every WAV header.
     */
    private static final int RATE = 8000;
    private final File dataDir;
    private final HttpServer http;
    /**
     * Sound name to WAV bytes, kept in the order of sounds.txt.
     */
    private final Map<String, byte[]> sounds = new LinkedHashMap<>();
    /**
     * Made anew at each start, so an order signed in one run does not match a key from another.
     */
    private final String signingKey;
    /**
     * Fixed when the server is built and truncated to whole seconds, so every sound carries the
     * same Last-Modified for the life of the server.
     */
    private final String lastModified = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).withNano(0));
    /** "METHOD /path" of every request, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * The raw json form fields, in arrival order. The synchronized lists let test threads read
     * while handlers add.
     */
    public final List<String> feedback = Collections.synchronizedList(new ArrayList<>());
    public final List<String> searchHistory = Collections.synchronizedList(new ArrayList<>());

    private PoemServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        for (String line : Files.readAllLines(new File(dataDir, "sounds.txt").toPath())) {
            // Blank lines and lines starting with # are skipped, and names are trimmed. The
            // frequency is 300 plus floorMod(hashCode, 600), so it lies between 300 and 899 Hz and
            // stays the same for a name across runs; a hash of -7 gives 593, so 893 Hz. A repeated
            // name replaces its tone with an identical one.
            if (!line.isBlank() && !line.startsWith("#")) sounds.put(line.trim(), tone(300 + Math.floorMod(line.trim().hashCode(), 600), 0.3));
        }
        try {
            KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA");
            keys.initialize(2048);
            // For RSA keys, getEncoded gives PKCS#8 DER, which is then Base64-encoded. Every Java
            // platform must support 2048-bit RSA, so the catch below is not expected to run.
            signingKey = Base64.getEncoder().encodeToString(keys.generateKeyPair().getPrivate().getEncoded());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // Bound to loopback only. Port 0 lets the system choose, and a backlog of 0 takes the
        // system default.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The single context "/" receives every path, and handle dispatches on the path itself.
        http.createContext("/", this::handle);
    }

    /**
     * Fails with an IOException before binding if sounds.txt is missing from dataDir.
     */
    public static PoemServer start(int port, File dataDir) throws IOException {
        PoemServer server = new PoemServer(port, dataDir);
        server.http.start();
        return server;
    }

    /**
     * A delay of 0 stops at once, without waiting for exchanges in progress.
     */
    public void stop() { http.stop(0); }

    /** The value for the app's setting poem.server. */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public static void main(String[] args) throws IOException {
        PoemServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("poem server at " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        // getPath is already decoded and excludes the query, and dropping the leading slash turns
        // "/poem/config/config.json" into "poem/config/config.json".
        String path = ex.getRequestURI().getPath().substring(1);
        String method = ex.getRequestMethod();
        // Recorded before dispatch, so 404 and 400 answers are listed as well.
        requests.add(method + " /" + path);
        System.out.println(method + " /" + path);
        try {
            // Read for every method. An empty body splits to one empty pair, which has no '=' and
            // is skipped, so a GET gets an empty map.
            Map<String, String> form = form(ex);
            switch (path) {
                case "poem/config/config.json": case "poem/config/constraint.json":
                case "poem/data/discover.json": case "poem/data/vip_packages2.json":
                    // Served by the last path segment: "poem/data/discover.json" reads
                    // discover.json from dataDir. A missing file throws an IOException, which the
                    // RuntimeException handler below does not catch.
                    send(ex, 200, "application/json", file(path.substring(path.lastIndexOf('/') + 1))); return;
                case "PoemAPI/GetDiscover": send(ex, 200, "application/json", file("discover.json")); return;
                case "PoemAPI/GetVipPackages2": send(ex, 200, "application/json", file("vip_packages2.json")); return;
                // Both look the user up by ID and return the stored record. A missing userId
                // matches nobody and gives 404.
                case "PoemAPI/SyncUser": case "PoemAPI/PurchaseVipPackageManual": sendUser(ex, findUser("ID", form.get("userId"))); return;
                case "PoemAPI/UserLoginPoem": sendUser(ex, login(form)); return;
                // The body is the JSON literal true or false.
                case "PoemAPI/DeleteAccount": send(ex, 200, "application/json", String.valueOf(deleteUser(form.get("userId"), form.get("name")))); return;
                case "API/SubmitFeedback": store(feedback, "feedback.jsonl", form.get("json")); send(ex, 200, "text/plain", "true"); return;
                case "API/SubmitPoemSearchHistory": store(searchHistory, "search_history.jsonl", form.get("json")); send(ex, 200, "text/plain", "true"); return;
                case "Opencc/Convert": send(ex, 200, "text/plain", convert(form.get("input"), form.get("mode"), form.get("variant"), form.get("region"))); return;
                case "PoemAPI/GetAlipayPrivateKey": send(ex, 200, "text/plain", signingKey); return;
                case "PoemAPI/GetWechatInfoPoem": send(ex, 403, "text/plain", "no sign-in here"); return;
                // Tells only whether the sound exists, as JSON true or false. The bytes come later
                // from the dictionary/ path.
                case "FFmpeg/DownloadSingleAudio": send(ex, 200, "application/json", String.valueOf(sounds.containsKey(form.get("file")))); return;
                case "FFmpeg/CombineAudios": sendCombined(ex, form.get("filesJson")); return;
                default:
            }
            // "dictionary/" is 11 characters, so "dictionary/a.mp3" looks up "a.mp3".
            if (path.startsWith("dictionary/") && sounds.containsKey(path.substring(11))) {
                sendSound(ex, sounds.get(path.substring(11)));
            } else if (path.startsWith("discover/") && !path.contains("..") && new File(dataDir, path).isFile()) {
                send(ex, 200, "text/html; charset=utf-8", file(path));
            } else {
                send(ex, 404, "text/plain", "not found: /" + path);
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e));
        }
    }

    private String file(String name) throws IOException {
        // Files.readString decodes UTF-8 and throws on malformed bytes.
        return Files.readString(new File(dataDir, name).toPath());
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // Pairs are split on & and URL-decoded, so + becomes a space. A pair with no '=' or an
        // empty key is dropped, and a repeated key keeps its last value: "a=1&b=x+y&a=2" gives a=2
        // and b="x y".
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        // For HEAD, -1 sends no body, and Content-Length is set by hand to the length a GET would
        // get. For HttpServer a length of 0 means chunked, so an empty body goes out chunked with
        // no bytes.
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(body);
        }
    }

    // ---- users: the store is users.json, a JSON array of PoemUser records (PascalCase keys)

    private synchronized JsonArray users() throws IOException {
        // Re-read on every call, so edits to users.json on disk take effect at the next request.
        // The synchronized methods share the server's lock, so a read cannot interleave with login
        // or deleteUser.
        return JsonParser.parseString(file("users.json")).getAsJsonArray();
    }

    private synchronized JsonObject findUser(String key, String value) throws IOException {
        for (JsonElement user : users()) {
            JsonElement v = user.getAsJsonObject().get(key);
            // Values are compared as strings, so a numeric ID of 7 matches "7". A null value
            // matches no user.
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return user.getAsJsonObject();
        }
        return null;
    }

    private void sendUser(HttpExchange ex, JsonObject user) throws IOException {
        if (user == null) send(ex, 404, "text/plain", "no such user");
        else send(ex, 200, "application/json", user.toString());
    }

    /** Finds or adds the user named by the sign-in response (its unionid or openid); a new user is not VIP. */
    private synchronized JsonObject login(Map<String, String> form) throws IOException {
        JsonObject info = JsonParser.parseString(form.get("response")).getAsJsonObject();
        // unionid is preferred over openid. With neither present, the call throws and handle
        // answers 400.
        String uid = (info.has("unionid") ? info.get("unionid") : info.get("openid")).getAsString();
        // Local time with no zone.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonArray users = users();
        JsonObject user = null;
        // With several records sharing a UID, the last one wins. A record without UID throws.
        for (JsonElement u : users) if (uid.equals(u.getAsJsonObject().get("UID").getAsString())) user = u.getAsJsonObject();
        if (user == null) {
            user = new JsonObject();
            user.addProperty("ID", UUID.randomUUID().toString());
            user.addProperty("UID", uid);
            user.addProperty("Source", form.get("source"));
            user.addProperty("Username", info.has("nickname") ? info.get("nickname").getAsString() : uid);
            user.addProperty("AvatarUrl", info.has("headimgurl") ? info.get("headimgurl").getAsString() : "");
            user.addProperty("RegisterTime", now);
            user.addProperty("VipExpired", "");
            user.addProperty("Vip", false);
            users.add(user);
        }
        // Every sign-in, new or returning, updates these three fields and rewrites the file.
        user.addProperty("LastLogin", now);
        user.addProperty("Ip", form.get("ip"));
        user.addProperty("ResponseJson", form.get("response"));
        saveUsers(users);
        return user;
    }

    /**
     * Both ID and Username must match. Only the first match is removed, and the answer is false
     * when none matches.
     */
    private synchronized boolean deleteUser(String id, String name) throws IOException {
        JsonArray users = users();
        for (int i = 0; i < users.size(); i++) {
            JsonObject u = users.get(i).getAsJsonObject();
            if (u.get("ID").getAsString().equals(id) && u.get("Username").getAsString().equals(name)) {
                users.remove(i);
                saveUsers(users);
                return true;
            }
        }
        return false;
    }

    private void saveUsers(JsonArray users) throws IOException {
        // Rewrites the whole array as compact JSON.
        Files.writeString(new File(dataDir, "users.json").toPath(), new Gson().toJson(users));
    }

    private synchronized void store(List<String> memory, String name, String json) throws IOException {
        memory.add(json);
        // Synchronized so that lines from the two logs never interleave. Newlines become spaces to
        // keep one record per line, and the file is created on the first write.
        Files.writeString(new File(dataDir, name).toPath(), json.replace("\n", " ") + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    /**
     * mode HansToHant or HantToHans; variant (the character standard) Taiwan or Hongkong picks
     * that standard, else OpenCC's; region (the idioms) Taiwan adds Taiwan's phrases as well.
     */
    static String convert(String input, String mode, String variant, String region) {
        // Any mode other than HansToHant converts to simplified. A region of Taiwan wins over the
        // variant: HansToHant with variant Hongkong and region Taiwan uses ZhTwConverterUtil. A
        // null mode, region or variant throws, and handle answers 400.
        boolean toHant = mode.equals("HansToHant");
        if (region.equals("Taiwan")) return toHant ? ZhTwConverterUtil.toTraditional(input) : ZhTwConverterUtil.toSimple(input);
        switch (variant) {
            case "Taiwan": return toHant ? TW_STANDARD.toTraditional(input) : TW_STANDARD.toSimple(input);
            case "Hongkong": return toHant ? ZhHkConverterUtil.toTraditional(input) : ZhHkConverterUtil.toSimple(input);
            default: return toHant ? ZhConverterUtil.toTraditional(input) : ZhConverterUtil.toSimple(input);
        }
    }

    /** Taiwan's character standard without its phrases (OpenCC's s2tw). */
    private static final ZhConvertBootstrap TW_STANDARD = ZhConvertBootstrap.newInstance().dataMap(DataMaps.taiwan()).init();

    // ---- sounds: 16-bit mono PCM WAV tones (served under the .mp3/.wav/.ogg names the app asks for)

    private void sendSound(HttpExchange ex, byte[] bytes) throws IOException {
        try {
            // Base64 of the MD5 digest of exactly the bytes sent. Every Java platform must provide
            // MD5.
            ex.getResponseHeaders().set("Content-MD5", Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ex.getResponseHeaders().set("Last-Modified", lastModified);
        // Always labelled audio/wav, whatever extension the name has.
        send(ex, 200, "audio/wav", bytes);
    }

    /** Joins the named sounds ("short"/"long" are pauses, "default" a placeholder pause) into one WAV, answered as Base64 text. */
    private void sendCombined(HttpExchange ex, String filesJson) throws IOException {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (JsonElement name : JsonParser.parseString(filesJson).getAsJsonArray()) {
            String n = name.getAsString();
            // A pause is a zero-frequency tone, which is silence. An unknown name answers 404
            // before anything is sent.
            byte[] wav = n.equals("short") ? tone(0, 0.25) : n.equals("long") ? tone(0, 0.6) : n.equals("default") ? tone(0, 0.3) : sounds.get(n);
            if (wav == null) { send(ex, 404, "text/plain", "no such sound: " + n); return; }
            // Every part comes from tone, so its header is always 44 bytes; only the samples after
            // it are kept.
            pcm.write(wav, 44, wav.length - 44);
        }
        // The joined samples get one new header. For ["a.mp3","short"], 4800 + 4000 sample bytes
        // make a 8844-byte WAV, sent as Base64.
        send(ex, 200, "text/plain", Base64.getEncoder().encodeToString(wav(pcm.toByteArray())));
    }

    /** A sine tone of the given frequency (0: silence) and length in seconds, as WAV bytes. */
    static byte[] tone(int hz, double seconds) {
        // Two bytes per sample. 0.3 seconds gives 2400 samples, or 4800 bytes.
        ByteBuffer pcm = ByteBuffer.allocate((int) (RATE * seconds) * 2).order(ByteOrder.LITTLE_ENDIAN);
        while (pcm.hasRemaining()) pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * pcm.position() / 2 / RATE)));
        return wav(pcm.array());
    }

    static byte[] wav(byte[] pcm) {
        // The canonical 44-byte header: the RIFF size is 36 plus the data length, then a 16-byte
        // fmt chunk with format 1 (PCM), one channel, RATE Hz, RATE*2 bytes per second, 2-byte
        // blocks and 16 bits, then the data chunk.
        ByteBuffer b = ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length).put(pcm);
        return b.array();
    }
}
