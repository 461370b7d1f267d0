/*
 * Wraps one SharedPreferences file chosen at construction, holding the ledger, the pairing with an
 * optional PC name, or a pending update offer. Each reader checks the stored values and returns
 * INACTIVE or null instead of a partial record. writeLedger and savePairingInfo write with commit,
 * so a read right after sees the change.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import app.download.DownloadRequest;
import co.quatero.droidvault.network.Fingerprint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrefsStore {
   public final SharedPreferences prefs;

   /**
    * kind picks the file: 1 is the scheduled-run file opened through the application context, 2 is
    * the update file, and any other value, including 0 from the one-argument constructor, is the
    * pairing file. Mode 0 is Context.MODE_PRIVATE.
    */
   public PrefsStore(Context context, int kind) {
      switch (kind) {
         case 1:
            Intrinsics.checkNotNullParameter(context, "context");
            this.prefs = context.getApplicationContext().getSharedPreferences("droidvault_scheduled_run", 0);
            return;
         case 2: {
            SharedPreferences sharedPreferences = context.getSharedPreferences("droidvault_update", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            this.prefs = sharedPreferences;
            return;
         }
         default:
            Intrinsics.checkNotNullParameter(context, "context");
            this.prefs = context.getSharedPreferences("droidvault_pairing", 0);
            return;
      }
   }

   public PrefsStore(Context context) {
      this(context, 0);
   }

   /**
    * A false or missing active flag returns INACTIVE without reading any other key. Otherwise each
    * missing counter reads as 0, and a missing pairingKey reads as an empty string.
    */
   public LedgerState readLedger() {
      LedgerState inactive = LedgerState.INACTIVE;
      SharedPreferences prefs = this.prefs;
      if (!prefs.getBoolean("active", false)) {
         return inactive;
      }
      String pairingKey;
      return new LedgerState(true, prefs.getLong("chainStartedAtMs", 0L), prefs.getInt("parts", 0), prefs.getLong("items", 0L),
            prefs.getLong("bytes", 0L), prefs.getLong("durationMs", 0L),
            (pairingKey = prefs.getString("pairingKey", "")) == null ? "" : pairingKey);
   }

   /** Returns the saved pairing, or null when it is missing or invalid. */
   public StoredPairing readPairing() {
      SharedPreferences prefs = this.prefs;
      String host = prefs.getString("host", null);
      if (host == null) {
         return null;
      }
      int port = prefs.getInt("port", -1);
      String token = prefs.getString("token", null);
      if (token == null) {
         return null;
      }
      // A missing port reads as -1, so it fails the range check. A port of 0 or 65536 fails too,
      // and a host or token made only of spaces is rejected just like a missing one.
      if (!StringsKt.isBlank(host) && 1 <= port && port < 65536 && !StringsKt.isBlank(token)) {
         String storedFingerprint = prefs.getString("fingerprint", null);
         // A fingerprint that is not a full pin becomes null, but the pairing is still returned,
         // so callers must handle a pairing without a pin.
         String fingerprint = storedFingerprint != null && Fingerprint.INSTANCE.isFullPin(storedFingerprint) ? storedFingerprint : null;
         String storedPcName = prefs.getString("pcName", null);
         String pcName = storedPcName != null && !StringsKt.isBlank(storedPcName) ? storedPcName : null;
         long savedAtMs = prefs.getLong("savedAtMs", 0L);
         return new StoredPairing(host, port, token, fingerprint, pcName, savedAtMs);
      }
      return null;
   }

   /** Returns the stored update offer, or null when any required value is missing. */
   public DownloadRequest readUpdateOffer() {
      SharedPreferences prefs = this.prefs;
      // Required values are checked in order, returning null at the first missing one. Version
      // code, size and minimum SDK count as missing when 0 or negative, since their defaults are
      // 0.
      long versionCode = prefs.getLong("offer_version_code", 0L);
      if (versionCode <= 0L) {
         return null;
      }
      String versionName = prefs.getString("offer_version_name", null);
      if (versionName == null) {
         return null;
      }
      String url = prefs.getString("offer_url", null);
      if (url == null) {
         return null;
      }
      String sha256 = prefs.getString("offer_sha256", null);
      if (sha256 == null) {
         return null;
      }
      // Boxed so a non-positive size can become null. For example, an absent offer_size reads 0
      // and becomes null, and the method returns null without reading the minimum SDK.
      Long size = prefs.getLong("offer_size", 0L);
      if (size.longValue() <= 0L) {
         size = null;
      }
      if (size != null) {
         long sizeValue = size;
         Integer minSdk = prefs.getInt("offer_min_sdk", 0);
         if (minSdk.intValue() <= 0) {
            minSdk = null;
         }
         if (minSdk != null) {
            int minSdkValue = minSdk;
            String storedNotes = prefs.getString("offer_notes", null);
            String notes = storedNotes == null ? "" : storedNotes;
            String storedPublished = prefs.getString("offer_published", null);
            String published = storedPublished == null ? "" : storedPublished;
            return new DownloadRequest(versionCode, versionName, url, sha256, sizeValue, minSdkValue, notes, published);
         }
      }
      return null;
   }

   public void writeLedger(LedgerState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      SharedPreferences prefs = this.prefs;
      // An inactive state clears every key in this file instead of writing zeros, so readLedger
      // then returns INACTIVE.
      if (!state.active) {
         prefs.edit().clear().commit();
         return;
      }
      prefs.edit().putBoolean("active", true).putLong("chainStartedAtMs", state.chainStartedAtMs).putInt("parts", state.parts)
            .putLong("items", state.items).putLong("bytes", state.bytes).putLong("durationMs", state.durationMs).putString("pairingKey", state.pairingKey)
            .commit();
   }

   /**
    * Saves a pairing under the keys readPairing reads, stamped with the time. A stored PC name is
    * kept only when host, port and fingerprint are those of the pairing already saved. The screens
    * learn of it through PairingUpdates.latestPairing.
    */
   public void savePairingInfo(co.quatero.droidvault.network.PairingInfo info) {
      Intrinsics.checkNotNullParameter(info, "info");
      // Read before the edit, so the old host, port and fingerprint can be compared with the new
      // ones.
      StoredPairing saved = readPairing();
      SharedPreferences.Editor editor = this.prefs.edit().putString("host", info.getHost()).putInt("port", info.getPort())
            .putString("token", info.getToken()).putString("fingerprint", info.getFingerprint()).putLong("savedAtMs", System.currentTimeMillis());
      // Example: re-saving the same host and port with a new fingerprint removes pcName. A name
      // stored for one host, port and fingerprint never carries over to another.
      if (saved == null || !saved.host.equals(info.getHost()) || saved.port != info.getPort() || !Intrinsics.areEqual(saved.fingerprint, info.getFingerprint())) {
         editor.remove("pcName");
      }
      editor.commit();
      // Read back after commit, so what is published comes from a pairing that passes
      // readPairing's checks; if it fails them, an empty string is published.
      StoredPairing now = readPairing();
      app.backup.state.PairingUpdates.latestPairing.setValue(now == null ? "" : now.storageKey());
   }

   /** Stores a cleaned PC name, only when it belongs to the currently saved pairing. */
   public void updatePcName(String host, int port, String fingerprint, String pcName) {
      Intrinsics.checkNotNullParameter(host, "host");
      Intrinsics.checkNotNullParameter(pcName, "pcName");
      StringBuilder builder = new StringBuilder();
      int length = pcName.length();
      for (int index = 0; index < length; index++) {
         char charAt = pcName.charAt(index);
         if (!Character.isISOControl(charAt)) {
            builder.append(charAt);
         }
      }
      // Control characters are dropped first. The name is then trimmed, cut to 64 characters, and
      // trimmed again to remove spaces the cut exposed. For example, "  Office<tab>PC " becomes
      // "OfficePC".
      String cleaned = StringsKt.trim(StringsKt.take(StringsKt.trim(builder.toString()).toString(), 64)).toString();
      // A null fingerprint returns here before any comparison, so a pairing stored without a full
      // pin never receives a name.
      if (cleaned.length() == 0 || fingerprint == null) {
         return;
      }
      StoredPairing pairing = readPairing();
      if (pairing == null) {
         return;
      }
      if (pairing.host.equals(host) && pairing.port == port && Intrinsics.areEqual(pairing.fingerprint, fingerprint)) {
         // apply updates memory at once and writes to disk asynchronously. The value published
         // here is the name itself, whereas savePairingInfo publishes a storage key.
         this.prefs.edit().putString("pcName", cleaned).apply();
         app.backup.state.PairingUpdates.latestPairing.setValue(cleaned);
      }
   }
}
