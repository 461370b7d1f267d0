/*
 * Checks PairingCodeParser's two entry points: parseTyped, for typed colon-separated codes or
 * JSON, and parseDeepLink, for the query map of a link. Each result must be exactly Ok with a
 * target, Outdated, or Invalid with a reason and its message. Every call passes OWN as the phone's
 * own addresses, and those are refused as targets. FP and CODE tie all the fixtures to
 * Fingerprint's encoding, so a change to the symbols or to the check symbol shows up first in the
 * fingerprint test.
 */
package co.quatero.droidvault.network;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

/** Pairing codes, JSON codes and deep links: target, Outdated, or Invalid with the parser's reason and text. */
public class PairingCodeParserTest {
    private static final PairingCodeParser PARSER = PairingCodeParser.INSTANCE;
    /** SHA-256 of "example-spki" in the app's base-32 symbols, and its security code. */
    private static final String FP = "MK180F083JBNR7AGYYS6TJ5YSENF4QZ9N8BHAA560XZJ0748W5J0";
    /**
     * The first 16 symbols of FP in groups of four, followed by one check symbol.
     */
    private static final String CODE = "MK18-0F08-3JBN-R7AG-G";
    private static final Set<String> OWN = Set.of("10.0.0.9");

    private static Map<String, String> link(String host, String port, String token, String fp) {
        Map<String, String> query = new HashMap<>();
        query.put("host", host);
        query.put("port", port);
        query.put("token", token);
        // With a null fp the key is left out of the map entirely, which is the Outdated link case.
        if (fp != null) query.put("fp", fp);
        return query;
    }

    private static void assertInvalid(PairingParse result, InvalidReason reason, String message) {
        // A single equality check compares the reason and the message text together.
        assertEquals(new PairingParse.Invalid(reason, message), result);
    }

    @Test
    public void fingerprintAndSecurityCodeFollowTheAppsRules() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest("example-spki".getBytes(StandardCharsets.UTF_8));
        assertEquals(FP, Fingerprint.INSTANCE.encode(digest));
        assertEquals(CODE, Fingerprint.INSTANCE.formatSecurityCode(FP));
        // PairingTarget works out the same security code from a full fingerprint.
        assertEquals(CODE, new PairingTarget("10.0.0.5", 1, "t", FP).getSecurityCode());
    }

    @Test
    public void codesAndLinksGiveTheTarget() {
        // a typed 17-symbol code keeps its 16 data symbols; an all-hex token is lowercased
        assertEquals(new PairingParse.Ok(new PairingTarget("10.0.0.5", 8443, "abcdef12", "MK180F083JBNR7AG")),
                PARSER.parseTyped(" 10.0.0.5:8443:ABCDEF12:" + CODE + " ", OWN));
        // A full 52-symbol fingerprint is kept whole, and a token that is not all hex keeps its
        // case.
        assertEquals(new PairingParse.Ok(new PairingTarget("192.168.1.20", 9000, "Tok3n", FP)),
                PARSER.parseTyped("192.168.1.20:9000:Tok3n:" + FP, OWN));
        // JSON keys match whatever their case, the port may be a JSON number, and a lower-case
        // spaced code comes out as its 16 upper-case data symbols.
        assertEquals(new PairingParse.Ok(new PairingTarget("172.16.4.2", 8443, "abcdef12", "MK180F083JBNR7AG")),
                PARSER.parseTyped("{\"Host\":\"172.16.4.2\",\"PORT\":8443,\"token\":\"abcdef12\",\"fingerprint\":\"mk18 0f08 3jbn r7ag g\"}", OWN));
        assertEquals(new PairingParse.Ok(new PairingTarget("10.0.2.2", 8443, "abcdef12", FP)),
                PARSER.parseDeepLink(link("10.0.2.2", "8443", "abcdef12", FP), OWN));
    }

    @Test
    public void codesWithoutASecurityCodeAreOutdated() {
        // A missing fingerprint, a blank one and a link without fp all give Outdated rather than
        // Invalid.
        assertEquals(PairingParse.Outdated.INSTANCE, PARSER.parseTyped("10.0.0.5:8443:abcdef12", OWN));
        assertEquals(PairingParse.Outdated.INSTANCE, PARSER.parseTyped("{\"host\":\"10.0.0.5\",\"port\":8443,\"token\":\"t\",\"fingerprint\":\" \"}", OWN));
        assertEquals(PairingParse.Outdated.INSTANCE, PARSER.parseDeepLink(link("10.0.0.5", "8443", "t", null), OWN));
    }

    @Test
    public void hostsOutsideTheLocalNetworkOrThePhonesOwnAreRefused() {
        // In order: the loopback, a public address, the phone's own address, a host name and a
        // zero-padded octet. Each is refused with the prefix followed by the host and a full stop.
        for (String host : new String[]{"127.0.0.1", "8.8.8.8", "10.0.0.9", "pc.local", "010.0.0.5"}) {
            assertInvalid(PARSER.parseTyped(host + ":8443:abcdef12:" + CODE, OWN), InvalidReason.NOT_LOCAL,
                    PairingMessages.NOT_LOCAL_PREFIX + host + ".");
        }
        assertInvalid(PARSER.parseDeepLink(link("127.0.0.1", "8443", "t", FP), OWN), InvalidReason.NOT_LOCAL,
                PairingMessages.NOT_LOCAL_PREFIX + "127.0.0.1.");
    }

    @Test
    public void badPortsTokensAndCodesGiveTheirReasons() {
        // In order: port 0, port 65536, a signed port, an underscore in the token, a 33-character
        // token, a two-group code, a 52-symbol key with its last symbol changed, and a code with
        // no token. All of them are format errors.
        for (String code : new String[]{"10.0.0.5:0:t:" + CODE, "10.0.0.5:65536:t:" + CODE, "10.0.0.5:+443:t:" + CODE,
                "10.0.0.5:8443:bad_token:" + CODE, "10.0.0.5:8443:" + "a".repeat(33) + ":" + CODE,
                "10.0.0.5:8443:t:MK18-0F08", "10.0.0.5:8443:t:" + FP.substring(0, 51) + "1", "10.0.0.5:8443"}) {
            assertInvalid(PARSER.parseTyped(code, OWN), InvalidReason.FORMAT, PairingMessages.FORMAT);
        }
        // Sixteen valid symbols with the wrong check symbol fail the check. Without a check
        // symbol, the result is the separate CHECK_MISSING reason.
        assertInvalid(PARSER.parseTyped("10.0.0.5:8443:t:MK18-0F08-3JBN-R7AG-H", OWN), InvalidReason.CHECK_FAILED, PairingMessages.CHECK_FAILED);
        assertInvalid(PARSER.parseTyped("10.0.0.5:8443:t:MK18-0F08-3JBN-R7AG", OWN), InvalidReason.CHECK_MISSING, PairingMessages.CHECK_MISSING);
        // a link must carry the full key, not the 17-symbol code
        assertInvalid(PARSER.parseDeepLink(link("10.0.0.5", "8443", "t", CODE), OWN), InvalidReason.FORMAT, PairingMessages.FORMAT);
    }
}
