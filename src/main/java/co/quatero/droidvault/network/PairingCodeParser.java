/*
 * Turns pairing input from three sources into a PairingParse: text typed as colon-separated
 * fields, a JSON object pasted as text, and deep-link parameters. The result is Ok with a
 * PairingTarget, Outdated when no security code is present, or Invalid with a reason and message.
 * Each entry point extracts host, port, token and security code and runs the code through
 * parseSecurityCode. It then hands everything to build, which checks the host, port and token
 * before accepting the pin. matchesStored separately compares a saved target with connection
 * details, and the object keeps no mutable state.
 */
package co.quatero.droidvault.network;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/** Parses pairing codes from typed input, JSON objects and deep links into a {@link PairingTarget}. */
public final class PairingCodeParser {

    public static final PairingCodeParser INSTANCE = new PairingCodeParser();

    public static final int $stable = 8;

    private static final int MAX_TOKEN_LENGTH = 32;

    /**
     * Tokens are 1 to 32 ASCII letters or digits, so an empty token or one with punctuation fails
     * with FORMAT.
     */
    private static final Regex TOKEN = new Regex("^[0-9A-Za-z]{1,32}$");
    /**
     * Tokens made only of hex digits are treated as case-insensitive: build lowercases them and
     * matchesStored compares them ignoring case.
     */
    private static final Regex HEX = new Regex("^[0-9A-Fa-f]+$");

    /**
     * Result of reading the security code alone: Ok carries the normalized fingerprint text and
     * Bad the reason it was refused; build reports Bad only after host, port and token pass.
     */
    public abstract static class CodeParse {
        public static final class Ok extends CodeParse {

            public static final int $stable = 0;
            private final String normalized;

            public Ok(String normalized) {
                super(null);
                this.normalized = normalized;
            }

            public final String getNormalized() {
                return this.normalized;
            }
        }

        public static final class Bad extends CodeParse {

            public static final int $stable = 0;
            private final InvalidReason reason;

            public Bad(InvalidReason reason) {
                super(null);
                this.reason = reason;
            }

            public final InvalidReason getReason() {
                return this.reason;
            }
        }

        private CodeParse() {
        }

        public /* synthetic */ CodeParse(DefaultConstructorMarker marker) {
            this();
        }
    }

    private PairingCodeParser() {
    }

    /**
     * True only when host and port are equal, the token agrees and the given fingerprint is a full
     * pin that agrees with the stored one. A stored fingerprint of PREFIX_SYMBOLS length is
     * compared with the first PREFIX_SYMBOLS characters of the given one, and a FULL_LENGTH one
     * with all of it. A stored fingerprint of any other length never matches.
     */
    public final boolean matchesStored(PairingTarget target, String host, int port, String token, String fingerprint) {
        if (!Intrinsics.areEqual(target.getHost(), host) || target.getPort() != port) {
            return false;
        }
        // Hex tokens are compared case-insensitively
        if (!StringsKt.equals(target.getToken(), token, HEX.matches(token))) {
            return false;
        }
        if (!Fingerprint.INSTANCE.isFullPin(fingerprint)) {
            return false;
        }
        if (target.getFingerprint().length() == Fingerprint.PREFIX_SYMBOLS) {
            return Intrinsics.areEqual(target.getFingerprint(), fingerprint.substring(0, Fingerprint.PREFIX_SYMBOLS));
        }
        return target.getFingerprint().length() == Fingerprint.FULL_LENGTH && Intrinsics.areEqual(target.getFingerprint(), fingerprint);
    }

    /**
     * Each parameter is trimmed. A missing or blank fp gives Outdated, and a missing host, port or
     * token gives FORMAT. An empty port or token gets past these checks and is then rejected by
     * build.
     */
    public final PairingParse parseDeepLink(Map<String, String> params, Set<String> ownAddresses) {
        String fpValue = params.get("fp");
        String fp = fpValue != null ? StringsKt.trim(fpValue).toString() : null;
        if (fp == null || fp.length() == 0) {
            return PairingParse.Outdated.INSTANCE;
        }
        String hostValue = params.get("host");
        String host = hostValue != null ? StringsKt.trim(hostValue).toString() : null;
        if (host == null) {
            return invalid(InvalidReason.FORMAT);
        }
        String portValue = params.get("port");
        String port = portValue != null ? StringsKt.trim(portValue).toString() : null;
        if (port == null) {
            return invalid(InvalidReason.FORMAT);
        }
        String tokenValue = params.get("token");
        String token = tokenValue != null ? StringsKt.trim(tokenValue).toString() : null;
        if (token == null) {
            return invalid(InvalidReason.FORMAT);
        }
        // Deep links must carry the full 52-character fingerprint
        CodeParse securityCode = parseSecurityCode(fp);
        // A short code with a correct check symbol is still turned into FORMAT here, because only
        // a full-length code is accepted. The Bad result is passed on rather than returned, so
        // host and port errors take precedence.
        if (!(securityCode instanceof CodeParse.Ok) || ((CodeParse.Ok) securityCode).getNormalized().length() != Fingerprint.FULL_LENGTH) {
            securityCode = new CodeParse.Bad(InvalidReason.FORMAT);
        }
        return build(host, port, token, securityCode, ownAddresses);
    }

    public final PairingParse parseTyped(String input, Set<String> ownAddresses) {
        String trimmed = StringsKt.trim(input).toString();
        if (StringsKt.startsWith(trimmed, "{", false)) {
            return parseJson(trimmed, ownAddresses);
        }
        // host may itself contain colons; the last three parts are port, token and security code
        List parts = StringsKt.split(trimmed, new char[]{':'}, false, 0);
        // Three fields are read as host, port and token with no security code, an older format, so
        // Outdated is returned rather than an error.
        if (parts.size() == 3) {
            return PairingParse.Outdated.INSTANCE;
        }
        if (parts.size() < 4) {
            return invalid(InvalidReason.FORMAT);
        }
        // Example: "fe80::1:8443:ab12:CODE" splits into fe80, empty, 1, 8443, ab12, CODE. The last
        // three fields give code CODE, token ab12 and port 8443, and the rest rejoin with colons
        // into host fe80::1.
        String securityCode = (String) parts.get(parts.size() - 1);
        String token = (String) parts.get(parts.size() - 2);
        String port = (String) parts.get(parts.size() - 3);
        return build(CollectionsKt.joinToString(parts.subList(0, parts.size() - 3), ":", "", "", -1, "...", null), port, token, parseSecurityCode(securityCode), ownAddresses);
    }

    /**
     * A parse failure or a top-level value that is not an object yields FORMAT. As with deep
     * links, a missing or blank fingerprint yields Outdated before the other fields are looked at.
     */
    private final PairingParse parseJson(String json, Set<String> ownAddresses) {
        JsonObject object = null;
        try {
            JsonElement element = JsonParser.parseString(json);
            if (!(element instanceof JsonObject)) {
                element = null;
            }
            object = element != null ? element.getAsJsonObject() : null;
        } catch (Exception unused) {
            // not valid JSON; reported as a format error below
        }
        if (object == null) {
            return invalid(InvalidReason.FORMAT);
        }
        String fingerprint = parseJsonField(object, "fingerprint");
        if (fingerprint == null || StringsKt.isBlank(fingerprint)) {
            return PairingParse.Outdated.INSTANCE;
        }
        String host = parseJsonField(object, "host");
        if (host == null) {
            return invalid(InvalidReason.FORMAT);
        }
        String port = parseJsonField(object, "port");
        if (port == null) {
            return invalid(InvalidReason.FORMAT);
        }
        String token = parseJsonField(object, "token");
        if (token == null) {
            return invalid(InvalidReason.FORMAT);
        }
        return build(host, port, token, parseSecurityCode(fingerprint), ownAddresses);
    }

    /** Returns the primitive value of the first key matching {@code key} case-insensitively, or null. */
    private static final String parseJsonField(JsonObject object, String key) {
        Set<Map.Entry<String, JsonElement>> entries = object.entrySet();
        Iterator<Map.Entry<String, JsonElement>> it = entries.iterator();
        Map.Entry<String, JsonElement> entry = null;
        // Entries are scanned in the object's order, so if two keys differ only in case, the first
        // one wins.
        while (it.hasNext()) {
            Map.Entry<String, JsonElement> next = it.next();
            if (StringsKt.equals(next.getKey(), key, true)) {
                entry = next;
                break;
            }
        }
        if (entry == null) {
            return null;
        }
        JsonElement value = entry.getValue();
        if (value == null) {
            return null;
        }
        // Objects, arrays and JSON null give null, while numbers and booleans come back as text,
        // so a port written as 8443 or "8443" both work.
        if (!value.isJsonPrimitive()) {
            return null;
        }
        return value.getAsString();
    }

    /**
     * Spaces and hyphens are dropped first, so grouped codes are counted by symbols only. The
     * remaining length picks the case. FULL_LENGTH must normalize and pass isFullPin.
     * PREFIX_SYMBOLS plus one is data followed by a check symbol. Exactly PREFIX_SYMBOLS is a code
     * whose check symbol was left off. Any other length, zero included, is FORMAT.
     */
    private final CodeParse parseSecurityCode(String input) {
        StringBuilder builder = new StringBuilder();
        int length = input.length();
        for (int index = 0; index < length; index++) {
            char c = input.charAt(index);
            if (c != ' ' && c != '-') {
                builder.append(c);
            }
        }
        String symbols = builder.toString();
        if (symbols.length() == 0) {
            return new CodeParse.Bad(InvalidReason.FORMAT);
        }
        int symbolCount = symbols.length();
        if (symbolCount != Fingerprint.PREFIX_SYMBOLS) {
            if (symbolCount == Fingerprint.FULL_LENGTH) {
                String normalized = Fingerprint.INSTANCE.normalizeData(symbols);
                return normalized != null && Fingerprint.INSTANCE.isFullPin(normalized) ? new CodeParse.Ok(normalized) : new CodeParse.Bad(InvalidReason.FORMAT);
            }
            if (symbolCount == 17) {
                // 16 data characters followed by one check character
                String data = Fingerprint.INSTANCE.normalizeData(symbols.substring(0, Fingerprint.PREFIX_SYMBOLS));
                if (data == null) {
                    return new CodeParse.Bad(InvalidReason.FORMAT);
                }
                Integer checkSymbol = Fingerprint.INSTANCE.checkSymbolValue(symbols.charAt(Fingerprint.PREFIX_SYMBOLS));
                if (checkSymbol == null) {
                    return new CodeParse.Bad(InvalidReason.FORMAT);
                }
                // A readable check symbol that disagrees with checkValue of the data gives
                // CHECK_FAILED, not FORMAT, so the user hears a character was mistyped. On success
                // only the data part is kept.
                return checkSymbol.intValue() == Fingerprint.INSTANCE.checkValue(data) ? new CodeParse.Ok(data) : new CodeParse.Bad(InvalidReason.CHECK_FAILED);
            }
            return new CodeParse.Bad(InvalidReason.FORMAT);
        }
        // If these PREFIX_SYMBOLS symbols are valid data, the code lacks only its check symbol and
        // the result is CHECK_MISSING; otherwise it is FORMAT.
        String normalized = Fingerprint.INSTANCE.normalizeData(symbols);
        return normalized != null ? new CodeParse.Bad(InvalidReason.CHECK_MISSING) : new CodeParse.Bad(InvalidReason.FORMAT);
    }

    /**
     * Checks run in a fixed order and the first failure is returned: host policy, port, token,
     * then the parsed pin. So an off-network host is reported even when the code is also bad, and
     * the trimmed host goes into the target unchanged.
     */
    private final PairingParse build(String hostInput, String portInput, String tokenInput, CodeParse parsedPin, Set<String> ownAddresses) {
        Integer validPort = null;
        String host = StringsKt.trim(hostInput).toString();
        if (!HostPolicy.INSTANCE.isAllowed(host, ownAddresses)) {
            return new PairingParse.Invalid(InvalidReason.NOT_LOCAL, PairingMessages.NOT_LOCAL_PREFIX + PairingMessages.INSTANCE.displayHost(host) + ".");
        }
        // Port: 1 to 5 ASCII digits in the range 1..65535
        String portText = StringsKt.trim(portInput).toString();
        // Examples: "8443" passes and "0" and "65536" fail the range. "123456" fails on length
        // before parsing, which also keeps parseInt from overflowing, and "+80" fails the digit
        // check.
        int length = portText.length();
        if (1 <= length && length < 6) {
            boolean allDigits = true;
            for (int index = 0; index < length; index++) {
                char c = portText.charAt(index);
                if (c < '0' || c > '9') {
                    allDigits = false;
                    break;
                }
            }
            if (allDigits) {
                int port = Integer.parseInt(portText);
                if (1 <= port && port < 65536) {
                    validPort = port;
                }
            }
        }
        if (validPort == null) {
            return invalid(InvalidReason.FORMAT);
        }
        int portNumber = validPort.intValue();
        String token = StringsKt.trim(tokenInput).toString();
        if (!TOKEN.matches(token)) {
            return invalid(InvalidReason.FORMAT);
        }
        // Example: "AB12" is stored as "ab12", while a token with letters beyond f keeps its case.
        if (HEX.matches(token)) {
            token = token.toLowerCase(Locale.ROOT);
        }
        if (parsedPin instanceof CodeParse.Bad) {
            return invalid(((CodeParse.Bad) parsedPin).getReason());
        }
        if (parsedPin instanceof CodeParse.Ok) {
            return new PairingParse.Ok(new PairingTarget(host, portNumber, token, ((CodeParse.Ok) parsedPin).getNormalized()));
        }
        // A null parsedPin matches neither branch and ends here.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Maps a reason to its message. NOT_LOCAL has no host to name here, so the prefix loses its
     * trailing whitespace and gains " another network.", turning "...points to " into "...points
     * to another network."
     */
    private final PairingParse.Invalid invalid(InvalidReason reason) {
        String text;
        switch (reason) {
            case CHECK_MISSING:
                text = PairingMessages.CHECK_MISSING;
                break;
            case CHECK_FAILED:
                text = PairingMessages.CHECK_FAILED;
                break;
            case NOT_LOCAL: {
                // prefix with trailing whitespace removed
                String prefix = PairingMessages.NOT_LOCAL_PREFIX;
                int length = prefix.length();
                while (length > 0 && CharsKt.isWhitespace(prefix.charAt(length - 1))) {
                    length--;
                }
                text = prefix.subSequence(0, length).toString() + " another network.";
                break;
            }
            case FORMAT:
                text = PairingMessages.FORMAT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new PairingParse.Invalid(reason, text);
    }
}
