/*
 * Drives PoemServer over plain HttpURLConnection. Each test gets a fresh server on a copy of six
 * data files in a TemporaryFolder, so writes such as feedback.jsonl never touch stubs/server/data.
 * call opens a connection and, when a form is given, writes it as the UTF-8 request body; text
 * reads the whole response as UTF-8.
 */
package app.rhyme2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stub.server.PoemServer;

/** The backend stand-in's rules, over plain HTTP (its data copied to a temporary dir). */
public class PoemServerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private PoemServer server;
    private File data;

    @Before public void start() throws Exception {
        data = tmp.newFolder();
        for (String name : new String[] {"config.json", "constraint.json", "discover.json", "vip_packages2.json", "users.json", "sounds.txt"})
            Files.copy(new File("stubs/server/data", name).toPath(), new File(data, name).toPath());
        // start runs before every test and stop after it, so each test sees a new server with its
        // own feedback list.
        server = PoemServer.start(0, data);
    }

    @After public void stop() { server.stop(); }

    private HttpURLConnection call(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        if (form != null) {
            // setDoOutput has to come before getOutputStream; writing the body also sends the
            // request, so the response can be read afterwards.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        // Without a form the request goes out only when the caller first asks for the response
        // code, headers or body.
        return c;
    }

    private String text(HttpURLConnection c) throws Exception {
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test public void purchaseNeverGrantsVip() throws Exception {
        String user = text(call("POST", "PoemAPI/PurchaseVipPackageManual", "userId=u1001&name=OneYear&transactionKey=k"));
        // The purchase reply is the user's JSON and must still show Vip false, while SyncUser for
        // u1002 shows true, and an unknown id such as nobody must get 404.
        assertTrue(user, user.contains("\"Vip\":false"));
        assertTrue(text(call("POST", "PoemAPI/SyncUser", "userId=u1002&appVersion=3.4")).contains("\"Vip\":true"));
        assertEquals(404, call("POST", "PoemAPI/SyncUser", "userId=nobody&appVersion=3.4").getResponseCode());
    }

    @Test public void soundHeadCarriesTheMd5OfTheBytesServed() throws Exception {
        String path = "dictionary/hanyu_sound_hypy_com/dong1.mp3";
        HttpURLConnection head = call("HEAD", path, null);
        byte[] bytes = call("GET", path, null).getInputStream().readAllBytes();
        // The HEAD reply must carry the GET body's length, a positive last-modified time, and in
        // Content-MD5 the Base64 of the body's raw MD5 digest.
        assertEquals(bytes.length, head.getContentLengthLong());
        assertTrue(head.getLastModified() > 0);
        assertEquals(Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(bytes)), head.getHeaderField("Content-MD5"));
        String files = URLEncoder.encode("[\"hanyu_sound_hypy_com/dong1.mp3\",\"short\"]", "UTF-8");
        byte[] joined = Base64.getDecoder().decode(text(call("POST", "FFmpeg/CombineAudios", "filesJson=" + files)));
        // Combining the sound with the entry named short must add exactly 4000 bytes; the joined
        // bytes come back Base64-encoded in the body.
        assertEquals(bytes.length + 4000, joined.length);
        // A path the server has no file for makes DownloadSingleAudio answer the plain text false.
        assertEquals("false", text(call("POST", "FFmpeg/DownloadSingleAudio", "file=hanyu_sound%2Fnone.mp3")));
    }

    @Test public void feedbackIsStored() throws Exception {
        // The form value is the URL-encoded JSON {"text":"hi"}; the server must keep it decoded in
        // memory and append it with a newline to feedback.jsonl in the copied data folder.
        assertEquals(200, call("POST", "API/SubmitFeedback", "json=%7B%22text%22%3A%22hi%22%7D").getResponseCode());
        assertEquals("{\"text\":\"hi\"}", server.feedback.get(0));
        assertEquals("{\"text\":\"hi\"}\n", Files.readString(new File(data, "feedback.jsonl").toPath()));
    }
}
