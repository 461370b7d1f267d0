/*
 * Drives the app's start through MainActivity using the Phone helper. The test can start and quit
 * the app, read the screen, tap, type, rotate and answer permission requests. The helpers write
 * the onboarding flag or a theme name into preferences before start, because MainActivity reads
 * them when it starts. The tests cover the first onboarding screen and permission groups asked one
 * at a time. They also cover the tab bar, theme fallback and bar colours, and the state kept
 * across recreation. Each test gets a fresh Phone.
 */
package co.quatero.droidvault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import app.backup.ui2.ConnectionState;
import app.data.BackupInfoState;

import hosts.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start through MainActivity, as the phone shows it and a user acts on it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String SMS = Manifest.permission.READ_SMS;
    private static final String CONTACTS = Manifest.permission.READ_CONTACTS;

    private final Phone phone = new Phone();

    /**
     * Marks onboarding as already shown, so start goes straight to the tabs.
     */
    private void onboarded() {
        phone.app.getSharedPreferences("droidvault_onboarding", Context.MODE_PRIVATE).edit().putBoolean("shownOnce", true).commit();
    }

    /**
     * Stores a raw theme name, so a value with no matching mode can also be tried.
     */
    private void storedTheme(String name) {
        phone.app.getSharedPreferences("droidvault_appearance", Context.MODE_PRIVATE).edit().putString("themeMode", name).commit();
    }

    @Test
    public void firstStartShowsOnboardingThenAsksForEachGroupAndShowsTheTabs() {
        phone.start(null);
        String screen = phone.show();
        assertTrue(screen, screen.contains("Messages") && screen.contains("[Continue]"));
        assertFalse(screen, screen.contains("[Backup]"));
        // Onboarding asks for nothing until Continue is pressed.
        assertNull("nothing is asked before Continue", phone.pendingPermissions());

        assertTrue(phone.tap("Continue"));
        assertTrue(phone.app.getSharedPreferences("droidvault_onboarding", 0).getBoolean("shownOnce", false));
        // Permissions are asked one group at a time, SMS first; the contacts group follows only
        // after an answer.
        assertArrayEquals(new String[]{SMS}, phone.pendingPermissions());
        assertTrue(phone.answer(true));
        assertArrayEquals("the next group once the first is answered", new String[]{CONTACTS}, phone.pendingPermissions());
        while (phone.pendingPermissions() != null) phone.answer(false);

        // Even with every later group denied, the tabs appear with Backup selected.
        screen = phone.show();
        assertTrue(screen, screen.contains("[Backup] (selected)  [Library]  [History]  [Settings]"));
        assertTrue(screen, screen.contains("Pairing code"));
        // Each tab is tapped by its label; the selected value and the "(selected)" marker must
        // both follow.
        for (Object entry : ConnectionState.getEntries()) {
            ConnectionState tab = (ConnectionState) entry;
            assertTrue(tab.label, phone.tap(tab.label));
            assertEquals(tab, phone.activity().selectedTab.getValue());
            assertTrue(phone.show(), phone.show().contains("[" + tab.label + "] (selected)"));
        }
    }

    @Test
    public void restartAfterOnboardingGoesToTheTabsAndAsksOnlyForWhatIsMissing() {
        onboarded();
        // With SMS already granted, the first request after the restart is contacts.
        shadowOf(phone.app).grantPermissions(SMS);
        phone.start(null);
        String screen = phone.show();
        assertTrue(screen, screen.contains("[Backup] (selected)"));
        assertFalse(screen, screen.contains("[Continue]"));
        assertArrayEquals(new String[]{CONTACTS}, phone.pendingPermissions());
    }

    @Test
    public void restartWithEverythingGrantedAsksNothing() {
        onboarded();
        // All eight permissions the app asks for are granted, so nothing is pending.
        shadowOf(phone.app).grantPermissions(SMS, CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CALENDAR,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.POST_NOTIFICATIONS);
        phone.start(null);
        assertNull(phone.pendingPermissions());
    }

    @Test
    public void storedThemeModeIsAppliedAndAnUnknownOneFallsBackToSystem() {
        onboarded();
        // DARK gives the dark mode and dark bars even though the device itself is light.
        storedTheme("DARK");
        phone.start(null);
        assertEquals(BackupInfoState.DARK, phone.activity().themeMode.getValue());
        assertEquals("dark bars on a light device", androidx.activity.EdgeToEdge.DefaultDarkScrim, phone.activity().getWindow().getNavigationBarColor());
        // Quits between starts so the next start reads the stored name again.
        phone.quit();

        // An unknown name falls back to SYSTEM, which gives light bars on the default light
        // device.
        storedTheme("SEPIA");
        phone.start(null);
        assertEquals(BackupInfoState.SYSTEM, phone.activity().themeMode.getValue());
        assertEquals(androidx.activity.EdgeToEdge.DefaultLightScrim, phone.activity().getWindow().getNavigationBarColor());
        phone.quit();

        // Under the night qualifier, the same SYSTEM mode gives dark bars.
        RuntimeEnvironment.setQualifiers("+night");
        phone.start(null);
        assertEquals("SYSTEM follows the device", androidx.activity.EdgeToEdge.DefaultDarkScrim, phone.activity().getWindow().getNavigationBarColor());
    }

    @Test
    public void selectedTabAndPairingInputSurviveRecreation() {
        onboarded();
        phone.start(null);
        // Typed text and the selected tab must both survive the recreation that rotate causes.
        assertTrue(phone.type("Pairing code", "10.0.0.5:52731:abc"));
        assertTrue(phone.tap("Settings"));
        phone.rotate();
        assertEquals(ConnectionState.SETTINGS, phone.activity().selectedTab.getValue());
        assertTrue(phone.show(), phone.show().contains("[Settings] (selected)"));
        assertTrue(phone.tap("Backup"));
        assertTrue(phone.show(), phone.show().contains("Pairing code [10.0.0.5:52731:abc]"));
    }
}
