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
     * Anchored, so the whole trimmed token must be 1 to 32 ASCII letters or digits, the same limit
     * as MAX_TOKEN_LENGTH.
     */
    private static final Regex TOKEN = new Regex("^[0-9A-Za-z]{1,32}$");
    /**
     * Needs at least one character. An all-hex token is lowercased in build and compared ignoring
     * case in matchesStored, so the two stay in step.
     */
    private static final Regex HEX = new Regex("^[0-9A-Fa-f]+$");

    /**
     * Result of reading a security code. Ok holds the normalized data characters and Bad holds the
     * reason shown to the user.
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
     * True only if host and port match exactly, the token matches, and fingerprint is a full
     * 52-character pin. A stored 16-character fingerprint is compared with the first 16 characters
     * of the full one. Stored fingerprints of any other length never match.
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
        if (target.getFingerprint().length() == 16) {
            return Intrinsics.areEqual(target.getFingerprint(), fingerprint.substring(0, 16));
        }
        return target.getFingerprint().length() == 52 && Intrinsics.areEqual(target.getFingerprint(), fingerprint);
    }

    /**
     * A missing or blank fp is reported as Outdated before any other key is looked at, so old
     * links get the update message rather than a format error. Any security code that is not a
     * valid 52-character one becomes FORMAT here, including a check failure.
     */
    public final PairingParse parseDeepLink(Map<String, String> map, Set<String> set) {
        String strA = map.get("fp");
        String strFp = strA != null ? StringsKt.trim(strA).toString() : null;
        if (strFp == null || strFp.length() == 0) {
            return PairingParse.Outdated.INSTANCE;
        }
        String strA2 = map.get("host");
        String strTrim = strA2 != null ? StringsKt.trim(strA2).toString() : null;
        // Only absent keys are rejected here. Empty values go on to build's checks.
        if (strTrim == null) {
            return invalid(InvalidReason.FORMAT);
        }
        String strA3 = map.get("port");
        String strTrim2 = strA3 != null ? StringsKt.trim(strA3).toString() : null;
        if (strTrim2 == null) {
            return invalid(InvalidReason.FORMAT);
        }
        String strA4 = map.get("token");
        String strTrim3 = strA4 != null ? StringsKt.trim(strA4).toString() : null;
        if (strTrim3 == null) {
            return invalid(InvalidReason.FORMAT);
        }
        // Deep links must carry the full 52-character fingerprint
        CodeParse codeParsesecurityCode = parseSecurityCode(strFp);
        if (!(codeParsesecurityCode instanceof CodeParse.Ok) || ((CodeParse.Ok) codeParsesecurityCode).getNormalized().length() != 52) {
            codeParsesecurityCode = new CodeParse.Bad(InvalidReason.FORMAT);
        }
        // build checks the host before the security code, so a non-local host is reported ahead of
        // a bad fp.
        return build(strTrim, strTrim2, strTrim3, codeParsesecurityCode, set);
    }

    /**
     * Input that starts with '{' after trimming is read as JSON. Anything else is read as
     * colon-separated parts.
     */
    public final PairingParse parseTyped(String str, Set<String> set) {
        String strTrim = StringsKt.trim(str).toString();
        if (StringsKt.startsWith(strTrim, "{", false)) {
            return parseJson(strTrim, set);
        }
        // host may itself contain colons; the last three parts are port, token and security code
        List listSplit = StringsKt.split(strTrim, new char[]{':'}, false, 0);
        // Exactly three parts means there is no security code, which is treated as Outdated. Fewer
        // parts is a format error.
        if (listSplit.size() == 3) {
            return PairingParse.Outdated.INSTANCE;
        }
        if (listSplit.size() < 4) {
            return invalid(InvalidReason.FORMAT);
        }
        String str2 = (String) listSplit.get(listSplit.size() - 1);
        String str3 = (String) listSplit.get(listSplit.size() - 2);
        String str4 = (String) listSplit.get(listSplit.size() - 3);
        return build(CollectionsKt.joinToString(listSplit.subList(0, listSplit.size() - 3), ":", "", "", -1, "...", null), str4, str3, parseSecurityCode(str2), set);
    }

    /**
     * Only a JSON object is accepted; arrays, primitives and unparsable text all give FORMAT. The
     * fingerprint is checked first, so a code without one is Outdated whatever the other fields
     * hold.
     */
    private final PairingParse parseJson(String str, Set<String> set) {
        JsonObject asJsonObject = null;
        try {
            JsonElement jsonElementParseString = JsonParser.parseString(str);
            if (!(jsonElementParseString instanceof JsonObject)) {
                jsonElementParseString = null;
            }
            asJsonObject = jsonElementParseString != null ? jsonElementParseString.getAsJsonObject() : null;
        } catch (Exception unused) {
            // not valid JSON; reported as a format error below
        }
        if (asJsonObject == null) {
            return invalid(InvalidReason.FORMAT);
        }
        String strParseJsonField = parseJsonField(asJsonObject, "fingerprint");
        if (strParseJsonField == null || StringsKt.isBlank(strParseJsonField)) {
            return PairingParse.Outdated.INSTANCE;
        }
        String strParseJsonField2 = parseJsonField(asJsonObject, "host");
        if (strParseJsonField2 == null) {
            return invalid(InvalidReason.FORMAT);
        }
        String strParseJsonField3 = parseJsonField(asJsonObject, "port");
        if (strParseJsonField3 == null) {
            return invalid(InvalidReason.FORMAT);
        }
        String strParseJsonField4 = parseJsonField(asJsonObject, "token");
        if (strParseJsonField4 == null) {
            return invalid(InvalidReason.FORMAT);
        }
        return build(strParseJsonField2, strParseJsonField3, strParseJsonField4, parseSecurityCode(strParseJsonField), set);
    }

    /** Returns the primitive value of the first key matching {@code key} case-insensitively, or null. */
    private static final String parseJsonField(JsonObject o, String key) {
        Set<Map.Entry<String, JsonElement>> setEntrySet = o.entrySet();
        Iterator<Map.Entry<String, JsonElement>> it = setEntrySet.iterator();
        Map.Entry<String, JsonElement> entry = null;
        while (it.hasNext()) {
            Map.Entry<String, JsonElement> next = it.next();
            // The first key that matches ignoring case wins. With both "Host" and "host" present,
            // whichever is iterated first is used.
            if (StringsKt.equals(next.getKey(), key, true)) {
                entry = next;
                break;
            }
        }
        if (entry == null) {
            return null;
        }
        JsonElement jsonElement = entry.getValue();
        if (jsonElement == null) {
            return null;
        }
        // JSON null, arrays and objects count as missing. Numbers and booleans come back as their
        // string form, so "port": 8443 reads as "8443".
        if (!jsonElement.isJsonPrimitive()) {
            return null;
        }
        return jsonElement.getAsString();
    }

    /**
     * Spaces and hyphens are dropped first, so grouped input with 17 characters plus four hyphens
     * counts as 17. A 52-character code is a full pin. A 17-character code is 16 data characters
     * plus a check character, and Ok keeps only the 16. Exactly 16 characters is CHECK_MISSING if
     * the data is well formed. Any other length is FORMAT.
     */
    private final CodeParse parseSecurityCode(String str) {
        StringBuilder sb2 = new StringBuilder();
        int length = str.length();
        for (int i10 = 0; i10 < length; i10++) {
            char cCharAt = str.charAt(i10);
            if (cCharAt != ' ' && cCharAt != '-') {
                sb2.append(cCharAt);
            }
        }
        String string = sb2.toString();
        if (string.length() == 0) {
            return new CodeParse.Bad(InvalidReason.FORMAT);
        }
        int length2 = string.length();
        if (length2 != 16) {
            if (length2 == 52) {
                String strNormalized = Fingerprint.INSTANCE.normalizeData(string);
                return strNormalized != null && Fingerprint.INSTANCE.isFullPin(strNormalized) ? new CodeParse.Ok(strNormalized) : new CodeParse.Bad(InvalidReason.FORMAT);
            }
            if (length2 == 17) {
                // 16 data characters followed by one check character
                String strData = Fingerprint.INSTANCE.normalizeData(string.substring(0, 16));
                if (strData == null) {
                    return new CodeParse.Bad(InvalidReason.FORMAT);
                }
                Integer checkSymbol = Fingerprint.INSTANCE.checkSymbolValue(string.charAt(16));
                if (checkSymbol == null) {
                    return new CodeParse.Bad(InvalidReason.FORMAT);
                }
                return checkSymbol.intValue() == Fingerprint.INSTANCE.checkValue(strData) ? new CodeParse.Ok(strData) : new CodeParse.Bad(InvalidReason.CHECK_FAILED);
            }
            return new CodeParse.Bad(InvalidReason.FORMAT);
        }
        String strNormalizeData = Fingerprint.INSTANCE.normalizeData(string);
        return strNormalizeData != null ? new CodeParse.Bad(InvalidReason.CHECK_MISSING) : new CodeParse.Bad(InvalidReason.FORMAT);
    }

    /**
     * Checks run host, port, token, then security code, and the first failure is returned. A bad
     * pin is therefore only reported once the address parts are valid.
     */
    private final PairingParse build(String hostInput, String portInput, String tokenInput, CodeParse parsedPin, Set<String> set) {
        Integer numValueOf = null;
        String strTrim = StringsKt.trim(hostInput).toString();
        // The set goes to HostPolicy unchanged. A refused host gets a message naming the host as
        // displayHost shows it.
        if (!HostPolicy.INSTANCE.isAllowed(strTrim, set)) {
            PairingMessages pairingMessages = PairingMessages.INSTANCE;
            return new PairingParse.Invalid(InvalidReason.NOT_LOCAL, PairingMessages.NOT_LOCAL_PREFIX + pairingMessages.displayHost(strTrim) + ".");
        }
        // Port: 1 to 5 ASCII digits in the range 1..65535
        String strTrim2 = StringsKt.trim(portInput).toString();
        int length = strTrim2.length();
        // The digit loop runs before parseInt because parseInt accepts a leading sign and
        // non-ASCII digits. The five-character cap keeps it from overflowing. "00080" is accepted
        // as 80, but "0" and "65536" are not.
        if (1 <= length && length < 6) {
            boolean allDigits = true;
            for (int i10 = 0; i10 < length; i10++) {
                char cCharAt = strTrim2.charAt(i10);
                if (cCharAt < '0' || cCharAt > '9') {
                    allDigits = false;
                    break;
                }
            }
            if (allDigits) {
                int port = Integer.parseInt(strTrim2);
                if (1 <= port && port < 65536) {
                    numValueOf = port;
                }
            }
        }
        if (numValueOf == null) {
            return invalid(InvalidReason.FORMAT);
        }
        int iIntValue = numValueOf.intValue();
        String strTrim3 = StringsKt.trim(tokenInput).toString();
        if (!TOKEN.matches(strTrim3)) {
            return invalid(InvalidReason.FORMAT);
        }
        // Locale.ROOT keeps lowercasing independent of the device language. Tokens that are not
        // all hex keep their case.
        if (HEX.matches(strTrim3)) {
            Locale locale = Locale.ROOT;
            strTrim3 = strTrim3.toLowerCase(locale);
        }
        if (parsedPin instanceof CodeParse.Bad) {
            return invalid(((CodeParse.Bad) parsedPin).getReason());
        }
        if (parsedPin instanceof CodeParse.Ok) {
            return new PairingParse.Ok(new PairingTarget(strTrim, iIntValue, strTrim3, ((CodeParse.Ok) parsedPin).getNormalized()));
        }
        // CodeParse is only ever Ok or Bad here.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Maps a reason to its user-facing text. NOT_LOCAL has no host here, so the prefix ending
     * "points to " becomes "... points to another network."
     */
    private final PairingParse.Invalid invalid(InvalidReason reason) {
        String strSubstring;
        switch (reason) {
            case CHECK_MISSING:
                strSubstring = "The security code is missing its last character.";
                break;
            case CHECK_FAILED:
                strSubstring = "Check the security code — one of the characters doesn't match what your PC shows.";
                break;
            case NOT_LOCAL: {
                // prefix with trailing whitespace removed
                String strMs = PairingMessages.NOT_LOCAL_PREFIX;
                int length = strMs.length();
                while (length > 0 && CharsKt.isWhitespace(strMs.charAt(length - 1))) {
                    length--;
                }
                strSubstring = strMs.subSequence(0, length).toString() + " another network.";
                break;
            }
            case FORMAT:
                strSubstring = "That pairing code isn't complete. Type it exactly as your PC shows it under the QR code: address, port, code and security code, separated by colons.";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new PairingParse.Invalid(reason, strSubstring);
    }
}
