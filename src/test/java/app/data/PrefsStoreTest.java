package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import co.quatero.droidvault.network.Fingerprint;
import co.quatero.droidvault.network.PairingInfo;
import co.quatero.droidvault.network.PinSource;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved pairing, the PC's name beside it, and the scheduled-run ledger. */
@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private static final String FP = Fingerprint.INSTANCE.encode(filled(7));

    private static byte[] filled(int value) {
        byte[] bytes = new byte[32];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    private PrefsStore saved(String host, int port, String fingerprint) {
        PrefsStore store = new PrefsStore(context);
        store.savePairingInfo(new PairingInfo(host, port, "tok-123", fingerprint, PinSource.STORED));
        return store;
    }

    @Test
    public void aSavedPairingReadsBackAsTheSameStoredPairing() {
        long before = System.currentTimeMillis();
        StoredPairing read = saved("192.168.1.20", 8443, FP).readPairing();
        assertTrue(read.savedAtMs >= before && read.savedAtMs <= System.currentTimeMillis());
        assertEquals(new StoredPairing("192.168.1.20", 8443, "tok-123", FP, null, read.savedAtMs), read);
        assertEquals(read, new PrefsStore(context, 0).readPairing());
    }

    @Test
    public void readPairingRefusesWhatItCannotUse() {
        PrefsStore store = new PrefsStore(context);
        assertEquals(null, store.readPairing());
        for (String[] bad : new String[][]{{"host", " "}, {"token", ""}, {"port", "0"}, {"port", "65536"}}) {
            saved("192.168.1.20", 8443, FP);
            if (bad[0].equals("port")) store.prefs.edit().putInt("port", Integer.parseInt(bad[1])).commit();
            else store.prefs.edit().putString(bad[0], bad[1]).commit();
            assertEquals(bad[0] + "=" + bad[1], null, store.readPairing());
        }
        // a fingerprint that is not a full pin and a blank name are dropped, the rest is kept
        saved("192.168.1.20", 8443, FP.substring(0, 16)).prefs.edit().putString("pcName", "  ").commit();
        StoredPairing partial = store.readPairing();
        assertEquals(null, partial.fingerprint);
        assertEquals(null, partial.pcName);
        assertEquals("192.168.1.20:8443", partial.displayName());
    }

    @Test
    public void updatePcNameKeepsANameOnlyForTheSavedPairing() {
        PrefsStore store = saved("192.168.1.20", 8443, FP);
        store.updatePcName("192.168.1.21", 8443, FP, "Other");
        store.updatePcName("192.168.1.20", 9000, FP, "Other");
        store.updatePcName("192.168.1.20", 8443, Fingerprint.INSTANCE.encode(filled(8)), "Other");
        store.updatePcName("192.168.1.20", 8443, null, "Other");
        assertEquals(null, store.readPairing().pcName);

        store.updatePcName("192.168.1.20", 8443, FP, " \u0007Office\tPC\n ");
        assertEquals("OfficePC", store.readPairing().pcName);
        store.updatePcName("192.168.1.20", 8443, FP, "x".repeat(70));
        assertEquals(64, store.readPairing().pcName.length());

        // saving the same PC again keeps its name; another PC's pairing drops it
        saved("192.168.1.20", 8443, FP);
        assertEquals(64, store.readPairing().pcName.length());
        saved("192.168.1.30", 8443, FP);
        assertEquals(null, store.readPairing().pcName);
    }

    @Test
    public void theLedgerWritesAndClears() {
        PrefsStore ledger = new PrefsStore(context, 1);
        assertEquals(LedgerState.INACTIVE, ledger.readLedger());
        LedgerState state = new LedgerState(true, 1000, 2, 30, 4000, 500, "192.168.1.20:8443:tok-123:" + FP);
        ledger.writeLedger(state);
        assertEquals(state, new PrefsStore(context, 1).readLedger());
        ledger.writeLedger(LedgerState.INACTIVE);
        assertEquals(LedgerState.INACTIVE, ledger.readLedger());
        assertFalse(ledger.prefs.contains("pairingKey"));
    }
}
