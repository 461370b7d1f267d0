/*
 * Installs sample SMS, MMS and conversation rows into Robolectric's providers and runs the
 * collector with a step listener. It then checks the report's counts, breakdowns and redacted
 * samples. A second test calls redactAddress directly. A third runs the collector without
 * installed data to show it yields empty values instead of failing.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import co.quatero.droidvault.data.DiagnosticsReport;

import hosts.phone.PhoneData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The diagnostics report over the phone stand-in's sample: its steps, counts and redaction. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsCollectorTest {

    @Test
    public void reportRunsEveryStepCountsTheProvidersAndRedactsItsSamples() {
        Context context = RuntimeEnvironment.getApplication();
        PhoneData.install(context);
        List<String> steps = new ArrayList<>();
        DiagnosticsReport report = new DiagnosticsCollector(context).generateReport(steps::add);

        // The listener gets each step once, in this order, ending with the completion message.
        assertEquals(List.of("Gathering device info...", "Discovering provider columns...", "Analyzing SMS provider...",
                "Analyzing MMS provider...", "Analyzing conversations...", "Analyzing attachments...",
                "Collecting redacted samples...", "Diagnostics complete"), steps);
        assertTrue(report.getProviderColumns().getSmsColumns().contains("protocol"));
        // Eight SMS rows, split by type into six inbox and two sent.
        assertEquals(8, report.getSmsSummary().getTotalCount());
        assertEquals(Map.of("inbox", 6, "sent", 2), report.getSmsSummary().getTypeBreakdown());
        assertEquals(Map.of("inbox", 1, "sent", 1), report.getMmsSummary().getTypeBreakdown());
        assertEquals(2, report.getMmsSummary().getMessagesWithBody());
        // Three conversations, one a group, with four distinct participants and one thread
        // suspected to be RCS.
        assertEquals(3, report.getConversationStats().getTotalConversations());
        assertEquals(1, report.getConversationStats().getGroupConversations());
        assertEquals(4, report.getConversationStats().getUniqueParticipants());
        assertEquals(1, report.getConversationStats().getSuspectedRcsCount());
        assertEquals(Map.of("image/jpeg", 1), report.getAttachmentStats().getMimeTypes());

        // The newest received SMS, "I'm in" from +15550001111
        assertEquals("[REDACTED 6 chars]", report.getSamples().getSmsSample().get("body").getAsString());
        // Redaction keeps only a body's length, while a phone address loses everything but its
        // kind.
        assertEquals("[REDACTED phone]", report.getSamples().getSmsSample().get("address").getAsString());
        assertEquals("[REDACTED body 12 chars]", report.getSamples().getMmsSample().getAsJsonArray("_parts")
                .get(0).getAsJsonObject().get("text").getAsString());
        // The group sample's participant list carries at least one code marker.
        assertTrue(report.getSamples().getGroupMessageSample().get("_group_participants_redacted").toString().contains("[REDACTED code]"));
        String samples = report.getSamples().toString();
        // None of these raw digits, bodies or part names may appear anywhere in the serialized
        // samples; each string doubles as the failure message.
        for (String secret : new String[]{"5551234567", "5550001111", "55123", "I'm in", "See you", "Look at this", "Pics", "PART_3"}) {
            assertFalse(secret, samples.contains(secret));
        }
    }

    @Test
    public void addressesLoseNumbersAndCodesOnly() {
        assertEquals("[REDACTED phone]", DiagnosticsCollector.redactAddress("+15551234567"));
        assertEquals("[REDACTED phone]", DiagnosticsCollector.redactAddress("5551234567"));
        // A six-digit run inside text is replaced as a code while the words around it stay.
        assertEquals("ref [REDACTED code]", DiagnosticsCollector.redactAddress("ref 123456"));
        // seven digits are neither a phone number nor a code
        assertEquals("1234567", DiagnosticsCollector.redactAddress("1234567"));
        // Blank input trims to the empty string.
        assertEquals("", DiagnosticsCollector.redactAddress("  "));
    }

    @Test
    public void aPhoneWithoutProvidersGivesAnEmptyReport() {
        // With nothing installed, column lists are empty, counts zero and samples null.
        DiagnosticsReport report = new DiagnosticsCollector(RuntimeEnvironment.getApplication()).generateReport(step -> { });
        assertEquals(List.of(), report.getProviderColumns().getSmsColumns());
        assertEquals(0, report.getSmsSummary().getTotalCount());
        assertEquals(null, report.getSamples().getSmsSample());
    }
}
