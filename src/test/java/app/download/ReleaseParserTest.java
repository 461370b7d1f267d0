/*
 * Builds a policy that allows one https origin, then gives ReleaseParser a valid manifest and one
 * variant per rule. Rejections must be UpdateException with the exact message. Syntax the strict
 * reader refuses must instead surface as its MalformedJsonException. An unknown field such as
 * extra is accepted when it appears once.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.policy.UrlPolicy;
import java.util.Collections;
import org.junit.Test;
import web.Origins;

/** The rules of update.json (ReleaseParser) and the URL policy they rest on. */
public class ReleaseParserTest {
    private static final UrlPolicy POLICY = new UrlPolicy(Collections.singletonList(Origins.parse("https://updates.example")));
    /**
     * 64 upper-case hex digits, so the lower-case value expected below shows the hash is
     * normalised.
     */
    private static final String SHA = "AB".repeat(32);
    private static final String GOOD = "{\"versionCode\":31,\"versionName\":\"1.3.0\",\"url\":\"https://updates.example/android/DroidVault-31.apk\","
            + "\"sha256\":\"" + SHA + "\",\"size\":123456,\"minSdk\":26,\"notes\":\"Fixes\",\"published\":\"2025-01-15\",\"extra\":[1,{}]}";

    @Test
    public void acceptsAWellFormedManifestAndNormalisesTheHash() throws Exception {
        assertEquals(new DownloadRequest(31, "1.3.0", "https://updates.example/android/DroidVault-31.apk", "ab".repeat(32), 123456, 26, "Fixes",
                "2025-01-15"), ReleaseParser.INSTANCE.parse(GOOD, POLICY));
        // A published date-time with an offset is accepted too; the call only needs to return
        // without throwing.
        ReleaseParser.INSTANCE.parse(GOOD.replace("2025-01-15", "2025-01-15T10:00:00+01:00"), POLICY);
    }

    @Test
    public void refusesEachBrokenRule() {
        // Each case changes one thing in GOOD. Duplicate keys fail even for unknown fields, and
        // several missing fields are named together in one message. The url must keep https, the
        // exact host and an .apk path.
        String[][] cases = {
                {"[1]", "top level is not a JSON object"},
                {GOOD.replace("{\"versionCode\":31,", "{\"versionCode\":31,\"versionCode\":32,"), "duplicate field \"versionCode\""},
                {GOOD.replace("\"extra\":[1,{}]", "\"extra\":1,\"extra\":2"), "duplicate field \"extra\""},
                {GOOD.replace(":31,", ":\"31\","), "versionCode is not a number"},
                {GOOD.replace("123456", "1.5"), "size is not a plain integer"},
                {GOOD.replace("\"notes\":\"Fixes\"", "\"notes\":null"), "notes is not a string"},
                {GOOD.replace("\"versionCode\":31,", "").replace("\"minSdk\":26,", ""), "missing minSdk, versionCode"},
                {GOOD.replace(":31,", ":0,"), "versionCode must be >= 1"},
                {GOOD.replace("1.3.0", "1.3 beta"), "versionName is not 1-32 of [0-9A-Za-z.+-]"},
                {GOOD.replace("https://updates.example/", "http://updates.example/"), "url is not an allowed updates.example APK URL"},
                {GOOD.replace("https://updates.example/", "https://updates.example.evil/"), "url is not an allowed updates.example APK URL"},
                {GOOD.replace("DroidVault-31.apk", "DroidVault-31.zip"), "url is not an allowed updates.example APK URL"},
                {GOOD.replace(SHA, SHA.substring(1)), "sha256 is not 64 hex digits"},
                {GOOD.replace("123456", "104857601"), "size must be 1..104857600"},
                {GOOD.replace(":26,", ":1001,"), "minSdk must be 1..1000"},
                {GOOD.replace("Fixes", "x".repeat(2001)), "notes exceed 2000 characters"},
                {GOOD.replace("2025-01-15", "15.01.2025"), "published is not an ISO-8601 date or date-time"},
        };
        // Acceptance or any other exception type fails the test with the case's label.
        for (String[] c : cases) {
            try {
                ReleaseParser.INSTANCE.parse(c[0], POLICY);
                fail("accepted: " + c[1]);
            } catch (UpdateException e) {
                assertEquals(c[1], e.getMessage());
            } catch (Exception e) {
                fail(c[1] + ": " + e);
            }
        }
        // Syntax outside STRICT JSON fails in the reader itself (UpdateManager logs it as malformed JSON).
        for (String body : new String[]{GOOD.replace(":31,", ":031,"), GOOD + "{}", GOOD.replace("\"Fixes\"", "'Fixes'")}) {
            // A leading zero, trailing content after the object and single-quoted strings are each
            // refused.
            try {
                ReleaseParser.INSTANCE.parse(body, POLICY);
                fail("accepted " + body);
            } catch (Exception e) {
                assertTrue(e.toString(), e.getClass().getSimpleName().equals("MalformedJsonException"));
            }
        }
    }
}
