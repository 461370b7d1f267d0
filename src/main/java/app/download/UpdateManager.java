/*
 * Manages in-app updates. It fetches a size-limited JSON manifest from an allowed origin, stores
 * the offer in preferences, and publishes an UpdateState through a StateFlow that callers observe.
 * Checks and downloads share one single-thread executor, and atomic flags let only one check and
 * one download-and-install be claimed at a time. A downloaded archive is checked against the
 * offered version, the installed package name and the signing certificates. It is then streamed
 * into a PackageInstaller session, and its bytes are hashed again against the offered SHA-256. If
 * the install permission is missing, the verified offer is parked in pendingInstall and resumed
 * once the permission is granted.
 */
package app.download;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.backup.state.TransferState;

import certs.Signers;

import co.quatero.droidvault.MainActivity;
import co.quatero.droidvault.update.UpdateInstallReceiver;

import notify.Notifications;

import app.policy.UrlPolicy;

import signing.SigningSet;

import app.data.PrefsStore;

import web.Origins;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

/**
 * Every controller call here reads or changes the shared stateLive flow. Network and file work
 * goes to the executor, or runs on the caller's thread when check is called with runNow true.
 */
public final class UpdateManager implements UpdateController {
    /**
     * For these failure reasons, failWith keeps the offer's details in the FailedUpdate. For any
     * other reason the offer is dropped from the failure state.
     */
    public static final Set<FailureReason> BLOCKING_REASONS;
    /**
     * Matches cached download names that carry a version code, with an optional .part suffix. The
     * limit of 18 digits keeps the number inside Long's range, so toLongOrNull in
     * deleteStaleDownloads cannot overflow on a matched name.
     */
    public static final kotlin.text.Regex APK_NAME_PATTERN;
    public final Context context;
    public final PrefsStore prefs;
    public final UrlPolicy manifestPolicy;
    public final ApiClient apiClient;
    public final ExecutorService executor;
    /**
     * Claimed by check through compareAndSet, so a second check returns without doing anything
     * while this flag is set.
     */
    public final AtomicBoolean checkRunning;
    /**
     * True from the moment a download is claimed until runDownload's finally clears it. check and
     * fetchManifest read it, so a manifest refresh does not replace the progress or install state
     * on screen.
     */
    public final AtomicBoolean installing;
    /**
     * Set by cancel and cleared by downloadAndInstall before each new download, so a cancel from
     * an earlier download does not carry over.
     */
    public final AtomicBoolean cancelRequested;
    /**
     * stateData and lastCheckedData are read-only views of this flow and lastCheckedLive. Every
     * write in this class goes through these two mutable flows.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow stateLive;
    public final kotlinx.coroutines.flow.MutableStateFlow lastCheckedLive;
    public final kotlinx.coroutines.flow.StateFlow stateData;
    public final kotlinx.coroutines.flow.StateFlow lastCheckedData;
    /**
     * Volatile because installDownloaded writes it on the update thread, while resumePendingInstall and
     * showOffer read or clear it from the controller callbacks.
     */
    public volatile DownloadRequest pendingInstall;

    /**
     * Builds the preference store, the manifest URL policy and the HTTP client before the flows.
     * It then replaces the initial IdleState with the state derived from any stored offer, so
     * observers see a saved offer right after construction.
     */
    public UpdateManager(Context context) {
        this.context = context;
        this.prefs = new PrefsStore(context, 2);
        // Extra allowed origins come as a space-separated list
        Iterable parts = kotlin.text.StringsKt.split("", new char[]{' '}, false, 0);
        ArrayList list = new ArrayList<>();
        for (Object item : parts) {
            // Blank entries are skipped, so repeated spaces add nothing.
            if (!kotlin.text.StringsKt.isBlank((String) item)) {
                list.add(item);
            }
        }
        ArrayList origins = new ArrayList<>();
        for (String entry : (ArrayList<String>) list) {
            // Entries that Origins.parse cannot read come back as null and are left out, so
            // construction does not fail on them.
            Endpoint origin = Origins.parse(entry);
            if (origin != null) {
                origins.add(origin);
            }
        }
        Endpoint primary;
        // The allow-list is the primary update origin, when it parses, followed by the extra
        // origins. apiClient gets the same policy, so manifest URLs pass through one set of rules.
        this.manifestPolicy = new UrlPolicy(kotlin.collections.CollectionsKt.plus((primary = Origins.parse("https://updates.example")) != null
                ? o2.a_2.G(primary) : kotlin.collections.CollectionsKt.emptyList(), origins));
        this.apiClient = new ApiClient(this.manifestPolicy, new notify.f_2(13));
        // One thread handles checks and downloads, so tasks queued here run one after another in
        // the order they were submitted.
        this.executor = Executors.newSingleThreadExecutor(new UpdateThreadFactory());
        this.checkRunning = new AtomicBoolean(false);
        this.installing = new AtomicBoolean(false);
        this.cancelRequested = new AtomicBoolean(false);
        this.stateLive = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        // Seeded from the stored time of the last successful check, or 0 when there is none.
        this.lastCheckedLive = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(this.prefs.prefs.getLong("last_checked_at", 0L));
        this.stateData = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateLive);
        this.lastCheckedData = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.lastCheckedLive);
        this.stateLive.setValue(this.currentState());
        this.executor.execute(new work.t_2(4, this));
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getState() {
        return this.stateData;
    }

    @Override
    public final void resumeUpdate(final MainActivity mainActivity) {
        // Clears the notification with id 3102 before resuming, whether or not an offer is still
        // eligible.
        final NotificationManager notificationManager = this.context.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.cancel(3102);
        }
        // Reads the stored offer again, so nothing happens if the offer is no longer newer than
        // the installed version or needs a higher SDK.
        final DownloadRequest eligibleOffer = this.getEligibleOffer();
        if (eligibleOffer == null) {
            return;
        }
        this.beginDownload(eligibleOffer);
    }

    @Override
    public final void showOffer() {
        // Dropping the parked install means resumePendingInstall will no longer restart it after
        // this call.
        this.pendingInstall = null;
        final kotlinx.coroutines.flow.MutableStateFlow stateLive = this.stateLive;
        final DownloadRequest eligibleOffer = this.getEligibleOffer();
        Object value;
        if (eligibleOffer != null) {
            // force is true, so the card shows even for a version the user dismissed.
            value = this.stateFor(eligibleOffer, true);
        }
        else {
            value = this.currentState();
        }
        stateLive.setValue(value);
    }

    @Override
    public final void downloadAndInstall(final Activity activity) {
        // The order matters: eligibility first, then the backup guard, then claiming installing. A
        // refusal in the first two steps never touches installing, so nothing has to release it.
        final DownloadRequest offer = this.getEligibleOffer();
        if (offer == null) {
            this.stateLive.setValue(this.currentState());
            return;
        }
        // A running backup blocks the download. BackupRunning is in BLOCKING_REASONS, so the
        // failure state keeps the offer's details.
        if (TransferState.isRunning()) {
            this.failWith(FailureReason.BackupRunning, offer);
            return;
        }
        // A second call while a download is claimed returns silently and leaves the current state
        // as it is.
        if (!this.installing.compareAndSet(false, true)) {
            return;
        }
        this.cancelRequested.set(false);
        this.pendingInstall = null;
        this.stateLive.setValue(new DownloadProgress(0));
        // Shows DownloadProgress(0) and passes 1 to DispatchTask, where beginDownload shows
        // InstallingState and passes 0.
        this.executor.execute(new DispatchTask(this, offer, 1));
    }

    @Override
    public final void openInstallPermissionSetting(final Activity activity) {
        final String packageName = this.context.getPackageName();
        try {
            // Tries the per-app unknown-sources screen first. If no activity handles it, it falls
            // back to the app-details screen, and if that also fails it only logs a warning.
            final Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + packageName));
            activity.startActivity(intent);
        }
        catch (ActivityNotFoundException ex) {
            try {
                final Intent detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null));
                activity.startActivity(detailsIntent);
            }
            catch (Exception ex2) {
                Log.w("DroidVaultUpdate", "No settings screen for install permission: " + ex2.getMessage());
            }
        }
    }

    @Override
    public final void checkNow() {
        // Manual checks skip the daily limit and show CheckingState while they run.
        this.check(UpdateRequest.MANUAL, false);
    }

    @Override
    public final void checkOnForeground() {
        // Foreground checks are limited to one attempt per day and are queued on the executor.
        this.check(UpdateRequest.FOREGROUND, false);
    }

    @Override
    public final void dismiss(final long versionCode) {
        // Stored even when no state shows this version, so later calls to stateFor hide the card
        // for it unless force is set.
        this.prefs.prefs.edit().putLong("dismissed_version_code", versionCode).apply();
        final kotlinx.coroutines.flow.MutableStateFlow stateLive = this.stateLive;
        final UpdateState value = (UpdateState) stateLive.getValue();
        // Only an AvailableUpdate for the same version is rewritten with its card hidden. Other
        // states, such as a failure or download progress, are left alone.
        if (value instanceof AvailableUpdate) {
            final UpdateInfo info = ((AvailableUpdate) value).info;
            if (info.versionCode == versionCode) {
                stateLive.setValue(new AvailableUpdate(info, false));
            }
        }
    }

    @Override
    public final void cancel() {
        // Only sets the flag; nothing in this method stops a running task directly.
        this.cancelRequested.set(true);
    }

    @Override
    public final void resumePendingInstall(final MainActivity mainActivity) {
        // Copied to a local first, because showOffer can clear the volatile field from another
        // thread.
        final DownloadRequest pendingInstall = this.pendingInstall;
        if (pendingInstall == null) {
            return;
        }
        // Restarts only while the state is still UnpairedState, which installDownloaded sets when
        // it parks the offer. In any other state the parked offer stays where it is.
        if (!Objects.equals(this.stateLive.getValue(), UnpairedState.INSTANCE)) {
            return;
        }
        // Without the permission the offer stays parked, so a later call can try again.
        if (!this.context.getPackageManager().canRequestPackageInstalls()) {
            return;
        }
        // Cleared before beginDownload so a second call cannot restart the same offer.
        // beginDownload's own claim on installing also blocks overlapping downloads.
        this.pendingInstall = null;
        this.beginDownload(pendingInstall);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getLastChecked() {
        return this.lastCheckedData;
    }

    /**
     * Returns the cached archive for this version only if its size and SHA-256 match the request,
     * with the offered size passed as the read limit. A file that does not match or cannot be read
     * is deleted and null is returned.
     */
    public final File getCachedApk(final DownloadRequest downloadRequest) {
        final File file = new File(this.getUpdatesDir(), Downloads.apkFileName(downloadRequest.versionCode));
        if (!file.isFile()) {
            return null;
        }
        boolean verified;
        try {
            DigestResult result;
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                result = Digests.copyAndDigestDefaults(fileInputStream, null, downloadRequest.size);
            }
            verified = result.matches(downloadRequest.size, downloadRequest.sha256);
        }
        catch (Throwable ex) {
            verified = false;
        }
        if (!verified) {
            file.delete();
            return null;
        }
        return file;
    }

    /**
     * Keeps only cached files for versions newer than the installed one. For example, with 40
     * installed, a name carrying 41 with the .part suffix is kept, one carrying 40 is deleted, and
     * a name the pattern rejects is deleted too because its version stays null.
     */
    public final void deleteStaleDownloads() {
        final long installedVersionCode = this.getInstalledVersionCode();
        final File[] listFiles = this.getUpdatesDir().listFiles();
        if (listFiles == null) {
            return;
        }
        for (final File file : listFiles) {
            final String name = file.getName();
            // The whole name must match, so any extra prefix or trailing text leaves the version
            // null.
            final Matcher matcher = UpdateManager.APK_NAME_PATTERN.toPattern().matcher(name);
            final u2.MatcherMatchResult match = matcher.matches() ? new u2.MatcherMatchResult(matcher, name) : null;
            Long fileVersionCode = null;
            if (match != null) {
                final String versionDigits = (String) match.getGroupValues().get(1);
                if (versionDigits != null) {
                    fileVersionCode = kotlin.text.StringsKt.toLongOrNull(versionDigits);
                }
            }
            // Directories are never removed; only regular files are tested.
            if (file.isFile() && (fileVersionCode == null || fileVersionCode <= installedVersionCode)) {
                file.delete();
            }
        }
    }

    public final File getUpdatesDir() {
        // Lives inside the app's cache directory, which the system may clear. getCachedApk
        // verifies again whatever it finds there.
        return new File(this.context.getCacheDir(), "updates");
    }

    /**
     * Any Throwable from the action becomes DownloadFailed. installing is always cleared, so the
     * next beginDownload or downloadAndInstall can claim it.
     */
    public final void runDownload(final DownloadRequest request, final kotlin.jvm.functions.Function0 action) {
        try {
            action.invoke();
        }
        catch (Throwable ex) {
            Log.w("DroidVaultUpdate", "Update failed", ex);
            this.failWith(FailureReason.DownloadFailed, request);
        }
        finally {
            this.installing.set(false);
        }
    }

    /**
     * An offer counts only if it is newer than the installed version and its minSdk fits this
     * device. For example, with 40 installed, an offer of 41 with minSdk 29 on SDK 28 gives null.
     */
    public final DownloadRequest getEligibleOffer() {
        final DownloadRequest offer = this.prefs.readUpdateOffer();
        if (offer != null && offer.versionCode > this.getInstalledVersionCode() && offer.minSdk <= Build.VERSION.SDK_INT) {
            return offer;
        }
        return null;
    }

    public final long getInstalledVersionCode() {
        // 30 is the fallback when the own package cannot be read, so any offer above 30 then
        // counts as newer.
        long versionCode = 30L;
        try {
            final PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            // getLongVersionCode exists from API 28; older devices read the int versionCode field.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = packageInfo.getLongVersionCode();
            }
            else {
                versionCode = packageInfo.versionCode;
            }
            return versionCode;
        }
        catch (Exception ex) {
            return 30L;
        }
    }

    public final void checkScheduled() {
        this.check(UpdateRequest.SCHEDULED, true);
    }

    /**
     * With runNow true the check runs on the caller's thread, as in checkScheduled. Otherwise it
     * is queued on the executor.
     */
    public final void check(final UpdateRequest updateRequest, final boolean runNow) {
        final boolean manual = updateRequest == UpdateRequest.MANUAL;
        final long currentTimeMillis = System.currentTimeMillis();
        final long lastAttempt = this.prefs.prefs.getLong("last_attempt_at", 0L);
        // Automatic checks run at most once a day
        if (!manual && lastAttempt > 0L && lastAttempt <= currentTimeMillis && currentTimeMillis - lastAttempt < 86400000L) {
            // Returns when less than 86400000 ms (24 hours) have passed. With the last attempt at
            // 09:00, a check at 20:00 stops here and one at 09:01 the next day continues. A stored
            // time of 0, or one later than now, lets the check through.
            return;
        }
        // No checks run while a download is claimed, so a new offer cannot replace the state
        // during an install.
        if (this.installing.get()) {
            return;
        }
        // Only one check runs at a time; a caller that loses the race returns without changing the
        // state.
        if (!this.checkRunning.compareAndSet(false, true)) {
            return;
        }
        if (manual) {
            // Only manual checks show CheckingState. Automatic ones change the state only once a
            // result arrives.
            this.stateLive.setValue(CheckingState.INSTANCE);
        }
        final UpdateCheckTask checkTask = new UpdateCheckTask(this, updateRequest, manual);
        if (runNow) {
            checkTask.run();
        }
        else {
            this.executor.execute(checkTask);
        }
    }

    /**
     * Derived from preferences alone: a stored offer comes first, then the time of the last
     * successful check, and otherwise IdleState.
     */
    public final UpdateState currentState() {
        final DownloadRequest offer = this.prefs.readUpdateOffer();
        if (offer != null) {
            return this.stateFor(offer, false);
        }
        final long lastChecked = this.prefs.prefs.getLong("last_checked_at", 0L);
        if (lastChecked > 0L) {
            return new UpToDate(lastChecked);
        }
        return IdleState.INSTANCE;
    }

    public final void beginDownload(final DownloadRequest downloadRequest) {
        // Shares the installing claim with downloadAndInstall, so only one of them can have a
        // download in progress.
        if (!this.installing.compareAndSet(false, true)) {
            return;
        }
        this.stateLive.setValue(InstallingState.INSTANCE);
        this.executor.execute(new DispatchTask(this, downloadRequest, 0));
    }

    /**
     * Fetches, validates and stores the manifest. Only manual checks show failures; automatic ones
     * return quietly, apart from logging a refused manifest.
     */
    public final void fetchManifest(final UpdateRequest updateRequest) {
        final boolean manual = updateRequest == UpdateRequest.MANUAL;
        // Recorded before the request, so a failed attempt still counts toward the daily limit in
        // check.
        this.prefs.prefs.edit().putLong("last_attempt_at", System.currentTimeMillis()).apply();
        final ApiClient apiClient = this.apiClient;
        // The fixed manifest URL must resolve through the policy to exactly the
        // /android/update.json path. A null or different result becomes CheckFailed without any
        // network access.
        final URI uri = apiClient.policy.resolve("https://updates.example/android/update.json");
        Object response;
        if (!Objects.equals(uri != null ? uri.getRawPath() : null, "/android/update.json")) {
            response = apiClient.failure(FailureReason.CheckFailed,
                    "manifest URL not allowed: ".concat("https://updates.example/android/update.json"));
        }
        else {
            HttpURLConnection connection = null;
            try {
                connection = apiClient.openConnection("https://updates.example/android/update.json", ApiClient.jsonHeaders, apiClient.jsonReadTimeoutMillis);
                final int responseCode = connection.getResponseCode();
                // Only HTTP 200 is accepted; any other status becomes CheckUnavailable.
                if (responseCode != 200) {
                    response = apiClient.failure(FailureReason.CheckUnavailable, "update check: HTTP " + responseCode);
                }
                else if (!Downloads.normalizeContentType(connection.getContentType()).equals("application/json")) {
                    response = apiClient.failure(FailureReason.CheckUnavailable,
                            "update check: Content-Type '" + connection.getContentType() + "'");
                }
                else {
                    final long contentLength = connection.getContentLengthLong();
                    // A declared length over 16384 bytes is refused before reading. An unknown
                    // length of -1 passes here, and the copy limit below catches an oversized
                    // body.
                    if (contentLength > 16384L) {
                        response = apiClient.failure(FailureReason.ManifestInvalid,
                                "update check: body of " + contentLength + " bytes");
                    }
                    else {
                        final ByteArrayOutputStream body = new ByteArrayOutputStream();
                        DigestResult result;
                        try (InputStream inputStream = connection.getInputStream()) {
                            // Copies the body into memory with a 16384-byte cap; overLimit reports
                            // a body that ran past it.
                            result = Digests.copyAndDigestDefaults(inputStream, body, 16384L);
                        }
                        if (result.overLimit) {
                            response = apiClient.failure(FailureReason.ManifestInvalid, "update check: body over 16384 bytes");
                        }
                        else {
                            response = new ByteBlob(body.toByteArray());
                        }
                    }
                }
            }
            catch (IOException | RuntimeException ex) {
                response = apiClient.failure(FailureReason.CheckFailed,
                        "update check: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
            }
            finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        // A manual check shows the failure, keeping the stored offer's details if it is still
        // eligible and the reason is in BLOCKING_REASONS.
        if (response instanceof FailureInfo) {
            if (manual) {
                this.failWith(((FailureInfo) response).reason, this.getEligibleOffer());
            }
            return;
        }
        if (!(response instanceof ByteBlob)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        final byte[] bytes = ((ByteBlob) response).bytes;
        final UrlPolicy policy = this.manifestPolicy;
        Object parsed;
        // Checks the byte count again before decoding.
        if (bytes.length > 16384) {
            parsed = new InvalidUpdate("body is " + bytes.length + " bytes (limit 16384)");
        }
        else {
            String text;
            try {
                // Strict UTF-8: with REPORT, malformed or unmappable input throws instead of being
                // replaced, so such a body is refused rather than parsed with substitute
                // characters.
                final CharsetDecoder decoder = kotlin.text.Charsets.UTF_8.newDecoder();
                final CodingErrorAction action = CodingErrorAction.REPORT;
                text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes)).toString();
            }
            catch (CharacterCodingException ex) {
                text = null;
            }
            if (text == null) {
                parsed = new InvalidUpdate("body is not UTF-8");
            }
            else {
                try {
                    // ReleaseParser checks the manifest against the same URL policy. Its
                    // UpdateException message becomes the refusal reason, and any other exception
                    // is reported by class name only.
                    parsed = new ManifestResult(ReleaseParser.INSTANCE.parse(text, policy));
                }
                catch (UpdateException ex) {
                    final String message = ex.getMessage();
                    parsed = new InvalidUpdate(message == null ? "invalid" : message);
                }
                catch (Exception ex) {
                    parsed = new InvalidUpdate("malformed JSON: ".concat(ex.getClass().getSimpleName()));
                }
            }
        }
        // A refused manifest is logged. Only a manual check shows ManifestInvalid, and it shows it
        // without offer details.
        if (parsed instanceof InvalidUpdate) {
            Log.w("DroidVaultUpdate", "update.json refused: " + ((InvalidUpdate) parsed).reason);
            if (manual) {
                this.failWith(FailureReason.ManifestInvalid, null);
            }
            return;
        }
        if (!(parsed instanceof ManifestResult)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        final DownloadRequest offer = ((ManifestResult) parsed).manifest;
        final long currentTimeMillis = System.currentTimeMillis();
        // The check time moves forward only after a manifest parses, so UpToDate shows the last
        // successful check, not the last attempt.
        this.prefs.prefs.edit().putLong("last_checked_at", currentTimeMillis).apply();
        this.lastCheckedLive.setValue(currentTimeMillis);
        // The parsed offer overwrites every stored offer field in one edit, even when its version
        // is not newer. stateFor decides later whether to show it.
        this.prefs.prefs.edit().putLong("offer_version_code", offer.versionCode).putString("offer_version_name", offer.versionName)
                .putString("offer_url", offer.url).putString("offer_sha256", offer.sha256).putLong("offer_size", offer.size)
                .putInt("offer_min_sdk", offer.minSdk).putString("offer_notes", offer.notes).putString("offer_published", offer.published)
                .apply();
        // While a download is claimed, the new offer is stored but the state on screen is left
        // alone.
        if (this.installing.get()) {
            return;
        }
        // manual also serves as force, so a manual check shows a dismissed version again.
        final UpdateState stateFor = this.stateFor(offer, manual);
        this.stateLive.setValue(stateFor);
        if (updateRequest == UpdateRequest.SCHEDULED && stateFor instanceof AvailableUpdate) {
            final AvailableUpdate availableUpdate = (AvailableUpdate) stateFor;
            // Notifies at most once per version: only for scheduled checks with a visible card,
            // when this version has not been notified yet and the other conditions in this test
            // hold. The version is recorded afterwards.
            if (availableUpdate.cardVisible && this.prefs.prefs.getLong("notified_version_code", 0L) != offer.versionCode && !m0.c_2.inForeground && Notifications.canNotify(this.context)) {
                Notifications.show(this.context, 3101, "Update available", "DroidVault " + offer.versionName + " is available. Tap to update.", "co.quatero.droidvault.extra.OPEN_UPDATES");
                this.prefs.prefs.edit().putLong("notified_version_code", offer.versionCode).apply();
            }
        }
    }

    /**
     * Picks the user text by ordinal, so the case order must follow FailureReason's declaration
     * order. Reordering the enum would attach the wrong messages, and an ordinal past 16 throws.
     */
    public final void failWith(final FailureReason reason, DownloadRequest downloadRequest) {
        final String text;
        switch (reason.ordinal()) {
            case 0:
                text = "DroidVault couldn't read the update information from updates.example. Try again later.";
                break;
            case 1:
                text = "Couldn't reach updates.example to check for updates. Check your connection and try again.";
                break;
            case 2:
                text = "updates.example answered, but update information isn't available right now. Try again later.";
                break;
            case 3:
                text = "Finish or stop the backup first: installing the update restarts DroidVault.";
                break;
            case 4:
                text = "The update couldn't be downloaded. Check your connection and try again.";
                break;
            case 5:
                text = "Download canceled.";
                break;
            case 6:
                text = "The download didn't match the published update, so it wasn't installed.";
                break;
            case 7:
                text = "The download isn't a valid app file, so it wasn't installed.";
                break;
            case 8:
                text = "The download isn't DroidVault, so it wasn't installed.";
                break;
            case 9:
                text = "The download isn't the version updates.example announced, so it wasn't installed.";
                break;
            case 10:
                text = "This update needs a newer version of Android than this phone has.";
                break;
            case 11:
                text = "DroidVault couldn't check this update's signature on this phone, so it didn't install it. You can download the update from updates.example/setup.html instead.";
                break;
            case 12:
                text = "This file isn't signed by Northwind, so it wasn't installed.";
                break;
            case 13:
                text = "Update canceled.";
                break;
            case 14:
                text = "Your phone blocked the update. On a Samsung phone, turn off Auto Blocker (Settings > Security and privacy > Auto Blocker) for a moment and try again.";
                break;
            case 15:
                text = "Not enough free space for the update.";
                break;
            case 16:
                text = "This update couldn't be installed. You can download it from updates.example/setup.html.";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        UpdateInfo updateInfo = null;
        // A null request gives a failure without offer details, whatever the reason.
        if (downloadRequest != null) {
            // Only retryable failures keep the offer on screen
            if (!UpdateManager.BLOCKING_REASONS.contains(reason)) {
                downloadRequest = null;
            }
            if (downloadRequest != null) {
                updateInfo = new UpdateInfo(downloadRequest.versionCode, downloadRequest.versionName, downloadRequest.notes, downloadRequest.size);
            }
        }
        this.stateLive.setValue(new FailedUpdate(reason, text, updateInfo));
    }

    /**
     * Turns an offer into a state. An offer that is not newer gives UpToDate or IdleState, one
     * whose minSdk is too high gives SdkUnsupportedState, and any other gives AvailableUpdate. For
     * example, with 40 installed, offer 41 fitting the SDK and 41 dismissed, force false gives a
     * hidden card and force true a visible one.
     */
    public final UpdateState stateFor(final DownloadRequest downloadRequest, final boolean force) {
        final long versionCode = downloadRequest.versionCode;
        final long installedVersionCode = this.getInstalledVersionCode();
        final int sdk = Build.VERSION.SDK_INT;
        final PrefsStore prefs = this.prefs;
        final long dismissed = prefs.prefs.getLong("dismissed_version_code", 0L);
        final NoUpdate noUpdate = NoUpdate.INSTANCE;
        Object verdict;
        if (versionCode <= installedVersionCode) {
            verdict = noUpdate;
        }
        else if (downloadRequest.minSdk > sdk) {
            verdict = new SdkUnsupported(downloadRequest.minSdk);
        }
        else {
            // prompt is false only when this exact version was dismissed and force is off.
            verdict = new OfferState(force || dismissed != versionCode);
        }
        if (verdict.equals(noUpdate)) {
            final long lastChecked = prefs.prefs.getLong("last_checked_at", 0L);
            if (lastChecked > 0L) {
                return new UpToDate(lastChecked);
            }
            return IdleState.INSTANCE;
        }
        else if (verdict instanceof SdkUnsupported) {
            return new SdkUnsupportedState(((SdkUnsupported) verdict).minSdk);
        }
        else {
            if (!(verdict instanceof OfferState)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            return new AvailableUpdate(new UpdateInfo(downloadRequest.versionCode, downloadRequest.versionName, downloadRequest.notes, downloadRequest.size), ((OfferState) verdict).prompt);
        }
    }

    /**
     * Checks the downloaded archive before installing, in this order: parse, package name, exact
     * version, minSdk, then signer. Any refusal deletes the file and reports its reason. Only an
     * accepted archive reaches the permission check, the backup guard and the installer session.
     */
    public final void installDownloaded(final File file, final DownloadRequest downloadRequest) {
        final SessionCommitted committed = SessionCommitted.INSTANCE;
        final SessionHashMismatch hashMismatch = SessionHashMismatch.INSTANCE;
        this.stateLive.setValue(InstallingState.INSTANCE);
        final PackageManager packageManager = this.context.getPackageManager();
        final String packageName = this.context.getPackageName();
        final String path = file.getPath();
        final long installedVersionCode = this.getInstalledVersionCode();
        final String ownPackageName = this.context.getPackageName();
        final int sdk = Build.VERSION.SDK_INT;
        ReadOptions query;
        // Chooses flags and reading mode by API level: 33 and up use PackageInfoFlags with signing
        // info, 28 to 32 use int flags with signing info, and below 28 the legacy signatures.
        if (sdk >= 33) {
            query = new ReadOptions(PackageManager.GET_SIGNING_CERTIFICATES, true, true);
        }
        else if (sdk >= 30) {
            query = new ReadOptions(PackageManager.GET_SIGNING_CERTIFICATES, false, true);
        }
        else if (sdk >= 28) {
            query = new ReadOptions(134217792, false, true);
        }
        else {
            query = new ReadOptions(PackageManager.GET_SIGNATURES, false, false);
        }
        PackageInfo info = null;
        try {
            final int flags = query.flags;
            // usePackageInfoFlags is set only for API 33 and up, and the extra SDK test keeps the
            // newer overload from running on older devices.
            if (query.usePackageInfoFlags && sdk >= 33) {
                info = packageManager.getPackageArchiveInfo(path, PackageManager.PackageInfoFlags.of(flags));
            }
            else {
                info = packageManager.getPackageArchiveInfo(path, flags);
            }
        }
        catch (RuntimeException ex) {
            // An unreadable archive is refused below
        }
        ArchiveInfo archive = null;
        if (info != null) {
            // Signers come from signingInfo on API 28 and up, and from the legacy signatures
            // otherwise.
            final SigningSet signers = query.readSigningInfo && Build.VERSION.SDK_INT >= 28 ? Signers.fromSigningInfo(info.signingInfo) : Signers.fromPackageInfo(info);
            final String archivePackage = info.packageName;
            // An archive with no package name is treated as unparsed.
            if (archivePackage != null) {
                final long archiveVersionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
                final ApplicationInfo applicationInfo = info.applicationInfo;
                // Missing applicationInfo gives Integer.MAX_VALUE, which later fails the minSdk
                // check as TooNewForDevice.
                final int minSdk = applicationInfo != null ? applicationInfo.minSdkVersion : Integer.MAX_VALUE;
                archive = new ArchiveInfo(archivePackage, archiveVersionCode, info.versionName, minSdk, signers);
            }
        }
        Object verdict;
        if (archive == null) {
            verdict = new RefusedUpdate(FailureReason.NotAnApk, "the archive could not be parsed");
        }
        else if (!archive.packageName.equals(ownPackageName)) {
            verdict = new RefusedUpdate(FailureReason.WrongPackage, "package ".concat(archive.packageName));
        }
        else {
            final long archiveVersionCode = archive.versionCode;
            final long offeredVersionCode = downloadRequest.versionCode;
            final String offeredVersionName = downloadRequest.versionName;
            final String archiveVersionName = archive.versionName;
            // All three must hold: the archive's version code equals the offered one and is higher
            // than the installed one, and its version name equals the offered name. For example,
            // with 40 installed and an offer of 41 named 2.1, an archive 41/2.1 passes and
            // 41/2.1.1 is refused as VersionMismatch.
            if (archiveVersionCode == offeredVersionCode && archiveVersionCode > installedVersionCode && Objects.equals(archiveVersionName, offeredVersionName)) {
                final int minSdk = archive.minSdk;
                if (minSdk > sdk) {
                    verdict = new RefusedUpdate(FailureReason.TooNewForDevice, "minSdk " + minSdk + " > " + sdk);
                }
                else {
                    SigningSet installedSigners = null;
                    try {
                        // Installed signers are read with the same split by API level; any failure
                        // leaves them null.
                        final int api = Build.VERSION.SDK_INT;
                        if (api >= 33) {
                            installedSigners = Signers.fromSigningInfo(packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES)).signingInfo);
                        }
                        else if (api >= 28) {
                            installedSigners = Signers.fromSigningInfo(packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo);
                        }
                        else {
                            installedSigners = Signers.fromPackageInfo(packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES));
                        }
                    }
                    catch (Exception ex) {
                        // Unreadable installed signers are reported as CannotReadSigner
                    }
                    final SigningSet archiveSigners = archive.signers;
                    SignerCheck signerCheck;
                    // Both sides need readable, non-empty digest lists, or the result is
                    // CannotReadSigner. Multiple signers on either side, or more than one digest,
                    // gives WrongSigner.
                    if (installedSigners != null && archiveSigners != null) {
                        final ArrayList installedDigests = (ArrayList) installedSigners.digests;
                        ArrayList archiveDigests;
                        if (!installedDigests.isEmpty() && !(archiveDigests = (ArrayList) archiveSigners.digests).isEmpty()) {
                            if (!installedSigners.multipleSigners && !archiveSigners.multipleSigners) {
                                if (installedDigests.size() == 1 && archiveDigests.size() == 1) {
                                    final String installedDigest = (String) kotlin.collections.CollectionsKt.single(installedDigests);
                                    if (Objects.equals(kotlin.collections.CollectionsKt.single(archiveDigests), installedDigest)) {
                                        signerCheck = SignerCheck.Match;
                                    }
                                    else {
                                        // A rotated key still matches when the installed signer is in the archive's signing history
                                        List history;
                                        // Signing history is used only on API 28 and up. For
                                        // example, installed digest A and archive digest B with
                                        // history [A, B] match, while the same pair with no
                                        // history is WrongSigner.
                                        if (sdk >= 28 && (history = (ArrayList) archiveSigners.history) != null && history.contains(installedDigest)) {
                                            signerCheck = SignerCheck.Match;
                                        }
                                        else {
                                            signerCheck = SignerCheck.WrongSigner;
                                        }
                                    }
                                }
                                else {
                                    signerCheck = SignerCheck.WrongSigner;
                                }
                            }
                            else {
                                signerCheck = SignerCheck.WrongSigner;
                            }
                        }
                        else {
                            signerCheck = SignerCheck.CannotReadSigner;
                        }
                    }
                    else {
                        signerCheck = SignerCheck.CannotReadSigner;
                    }
                    // The cases rely on SignerCheck's declaration order: 0 accepts, 1 refuses as
                    // WrongSigner and 2 as CannotReadSigner.
                    switch (signerCheck.ordinal()) {
                        case 0:
                            verdict = AcceptedUpdate.INSTANCE;
                            break;
                        case 1:
                            verdict = new RefusedUpdate(FailureReason.WrongSigner, "signer differs");
                            break;
                        case 2:
                            // The detail names which side was unreadable, for example "SDK 30:
                            // archive signers unreadable" when only the archive digests are empty.
                            verdict = new RefusedUpdate(FailureReason.CannotReadSigner, "SDK " + sdk + ": " + kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{installedSigners != null
                                    && !((ArrayList) installedSigners.digests).isEmpty() ? null : "installed signers unreadable",
                                    archiveSigners != null && !((ArrayList) archiveSigners.digests).isEmpty() ? null
                                    : "archive signers unreadable"}), ", ", "", "", -1, "...", null));
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
            }
            else {
                verdict = new RefusedUpdate(FailureReason.VersionMismatch, "archive " + archiveVersionCode + "/" + archiveVersionName + ", manifest " + offeredVersionCode + "/" + offeredVersionName + ", installed " + installedVersionCode);
            }
        }
        // A refused archive is deleted, so getCachedApk cannot return it later.
        if (verdict instanceof RefusedUpdate) {
            final RefusedUpdate refusedUpdate = (RefusedUpdate) verdict;
            Log.w("DroidVaultUpdate", "Update refused: " + refusedUpdate.reason + ": " + refusedUpdate.detail);
            file.delete();
            this.failWith(refusedUpdate.reason, downloadRequest);
            return;
        }
        // Verification runs first, so pendingInstall only ever holds an offer whose file passed
        // every check above. The file stays in place, and resumePendingInstall starts the update again once the
        // permission is granted.
        if (!this.context.getPackageManager().canRequestPackageInstalls()) {
            // Parking the offer sets UnpairedState, the state resumePendingInstall waits for.
            this.pendingInstall = downloadRequest;
            this.stateLive.setValue(UnpairedState.INSTANCE);
            return;
        }
        // beginDownload does not test for a running backup, so this is the guard on that path. It
        // also catches a backup that started during the download.
        if (TransferState.isRunning()) {
            this.failWith(FailureReason.BackupRunning, downloadRequest);
            return;
        }
        final Context context = this.context;
        final long size = downloadRequest.size;
        final String sha256 = downloadRequest.sha256;
        final PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        // A full install for this package, sized to the file. On API 31 and up it asks for no user
        // confirmation.
        final PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(context.getPackageName());
        params.setSize(file.length());
        params.setInstallReason(PackageManager.INSTALL_REASON_USER);
        final int api = Build.VERSION.SDK_INT;
        if (api >= 31) {
            params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
        }
        Object outcome;
        int sessionId = -1;
        try {
            // Each step records an ErrorResult on failure, so the outcome below becomes
            // InstallFailed and the failing step is named in the log.
            sessionId = packageInstaller.createSession(params);
            outcome = null;
        }
        catch (Exception ex) {
            outcome = new ErrorResult("createSession: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
        }
        if (outcome == null) {
            PackageInstaller.Session session = null;
            try {
                session = packageInstaller.openSession(sessionId);
            }
            catch (Exception ex) {
                try {
                    // A created session that cannot be opened is abandoned so it does not stay
                    // behind in the installer.
                    packageInstaller.abandonSession(sessionId);
                }
                catch (Throwable ignored) {
                    // Best effort: the session is dropped anyway
                }
                outcome = new ErrorResult("openSession: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
            }
            if (session != null) {
                try {
                    DigestResult result;
                    try (FileInputStream input = new FileInputStream(file);
                         OutputStream output = session.openWrite("base.apk", 0L, file.length())) {
                        result = Digests.copyAndDigestDefaults(input, output, size);
                        session.fsync(output);
                    }
                    // A mismatch abandons the session; below, the file is deleted and HashMismatch
                    // is shown.
                    if (!result.matches(size, sha256)) {
                        session.abandon();
                        outcome = hashMismatch;
                    }
                    else {
                        final Intent intent = new Intent(context, UpdateInstallReceiver.class).setPackage(context.getPackageName());
                        // FLAG_MUTABLE on API 31 and up lets the installer add its status extras
                        // to the broadcast for UpdateInstallReceiver. FLAG_UPDATE_CURRENT reuses
                        // request code 0 on every attempt.
                        session.commit(PendingIntent.getBroadcast(context, 0, intent,
                                (api >= 31 ? PendingIntent.FLAG_MUTABLE : 0) | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
                        outcome = committed;
                    }
                }
                catch (Exception ex) {
                    try {
                        session.abandon();
                    }
                    catch (Throwable ignored) {
                        // Best effort: the session is closed anyway
                    }
                    outcome = new ErrorResult("session: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
                }
                finally {
                    // close runs after commit or abandon on every path through the session.
                    session.close();
                }
            }
        }
        // A commit hands the session to the system, and InstalledState is set without waiting for
        // the installer's result.
        if (outcome.equals(committed)) {
            this.stateLive.setValue(InstalledState.INSTANCE);
            return;
        }
        if (outcome.equals(hashMismatch)) {
            file.delete();
            this.failWith(FailureReason.HashMismatch, downloadRequest);
            return;
        }
        if (!(outcome instanceof ErrorResult)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        Log.w("DroidVaultUpdate", "Install session failed: " + ((ErrorResult) outcome).detail);
        // Any other outcome is an ErrorResult from setting up or writing the session, and the file
        // is kept, unlike after a hash mismatch.
        this.failWith(FailureReason.InstallFailed, downloadRequest);
    }

    static {
        // These reasons keep the offer in the failure state: network and check failures, a running
        // backup, download failure or cancel, hash mismatch, install cancel, a blocked install and
        // storage shortage.
        BLOCKING_REASONS = kotlin.collections.ArraysKt.toSet(new FailureReason[] { FailureReason.CheckFailed, FailureReason.CheckUnavailable, FailureReason.BackupRunning, FailureReason.DownloadFailed, FailureReason.DownloadCanceled, FailureReason.HashMismatch, FailureReason.InstallCanceled, FailureReason.InstallBlocked, FailureReason.InstallStorage });
        APK_NAME_PATTERN = new kotlin.text.Regex("^DroidVault-(\\d{1,18})\\.apk(\\.part)?$");
    }
}
