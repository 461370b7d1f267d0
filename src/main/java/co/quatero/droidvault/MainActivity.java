package co.quatero.droidvault;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.LazyKt;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import co.quatero.droidvault.network.Fingerprint;
import co.quatero.droidvault.network.PairingCodeParser;
import co.quatero.droidvault.network.PairingParse;
import co.quatero.droidvault.network.PairingTarget;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import main.LauncherCallback;
import main.LazyInit;
import main.StatusMonitor;
import app.backup.state.ThemeComposable;
import app.backup.state.TransferState;

import app.data.BackupInfoState;
import app.data.PrefsStore;
import app.data.StoredPairing;

import app.backup.ui2.ConnectionState;

import app.download.UpdateController;
import kotlin.NoWhenBranchMatchedException;

public final class MainActivity extends ComponentActivity {
    /**
     * Text of the pairing code; set from a confirmed deep link and kept across recreation under
     * "pairingInput".
     */
    public final ParcelableSnapshotMutableState pairingInput;
    /**
     * Saved and restored under the key "flagState", not under its own name.
     */
    public final ParcelableSnapshotMutableState keepRunningDismissed;
    public final ParcelableSnapshotMutableState keepRunningMessage;
    /**
     * Parsed target waiting for the user's confirmation, or null; onSaveInstanceState stores it as
     * separate host, port, token and fingerprint entries.
     */
    public final ParcelableSnapshotMutableState pendingTarget;
    /**
     * Stored in the bundle by enum name; handleDeepLink forces BACKUP and handleUpdateIntent
     * forces SETTINGS.
     */
    public final ParcelableSnapshotMutableState selectedTab;
    /**
     * Raised by one on every onResume, so each resume gives readers of this state a new value.
     */
    public final ParcelableSnapshotMutableState resumeCount;
    public final ParcelableSnapshotMutableState pairingReloadCount;
    /**
     * Loaded in onCreate from the "droidvault_appearance" preferences, falling back to SYSTEM.
     */
    public final ParcelableSnapshotMutableState themeMode;
    /**
     * Built on the first getUpdateManager call, so lifecycle callbacks share one instance per
     * activity.
     */
    public final kotlin.Lazy updateManagerLazy;
    public final ParcelableSnapshotMutableState showOnboarding;
    /**
     * Built on the first getStatusMonitor call; onResume refreshes it every time.
     */
    public final kotlin.Lazy statusMonitorLazy;
    public final ActivityResultLauncher requestLauncher;
    /**
     * Permission list for this API level, fixed at construction.
     */
    public final String[] requiredPermissions;
    /**
     * Missing permission groups still to be asked for after the first one;
     * requestMissingPermissions clears it and fills it again on each call.
     */
    public final ArrayDeque pendingPermissionGroups;
    public final ActivityResultLauncher permissionsLauncher;

    public MainActivity() {
        // With structural equality, writing a value equal to the current one is not counted as a
        // change.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.pairingInput = SnapshotStateKt.mutableStateOf("", policy);
        Boolean bool = Boolean.FALSE;
        this.keepRunningDismissed = SnapshotStateKt.mutableStateOf(bool, policy);
        this.keepRunningMessage = SnapshotStateKt.mutableStateOf(null, policy);
        this.pendingTarget = SnapshotStateKt.mutableStateOf(null, policy);
        this.selectedTab = SnapshotStateKt.mutableStateOf(ConnectionState.BACKUP, policy);
        Integer num = 0;
        this.resumeCount = SnapshotStateKt.mutableStateOf(num, policy);
        this.pairingReloadCount = SnapshotStateKt.mutableStateOf(num, policy);
        this.themeMode = SnapshotStateKt.mutableStateOf(BackupInfoState.SYSTEM, policy);
        this.updateManagerLazy = LazyKt.lazy(new LazyInit(this, 0));
        this.showOnboarding = SnapshotStateKt.mutableStateOf(bool, policy);
        this.statusMonitorLazy = LazyKt.lazy(new LazyInit(this, 1));
        ActivityResultContracts singleContract = new ActivityResultContracts(1);
        // AndroidX requires result launchers to be registered before the activity starts, which is
        // why both are created in the constructor.
        this.requestLauncher = registerForActivityResult(singleContract, new LauncherCallback(this, 0));
        lists.ListBuilder permissionsBuilder = o2.a_2.s();
        permissionsBuilder.add("android.permission.READ_SMS");
        permissionsBuilder.add("android.permission.READ_CONTACTS");
        permissionsBuilder.add("android.permission.READ_CALL_LOG");
        permissionsBuilder.add("android.permission.READ_CALENDAR");
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 32 the list holds the four core permissions. On API 33 and later it holds seven:
        // the media and notification permissions are added.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            permissionsBuilder.add("android.permission.READ_MEDIA_IMAGES");
            permissionsBuilder.add("android.permission.READ_MEDIA_VIDEO");
        }
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            permissionsBuilder.add("android.permission.POST_NOTIFICATIONS");
        }
        this.requiredPermissions = (String[]) o2.a_2.m(permissionsBuilder).toArray(new String[0]);
        this.pendingPermissionGroups = new ArrayDeque();
        ActivityResultContracts multipleContract = new ActivityResultContracts(0);
        this.permissionsLauncher = registerForActivityResult(multipleContract, new LauncherCallback(this, 1));
    }

    /**
     * Lists this device's IPv4 addresses, found through the network interfaces that are up, as
     * text, and passes them to the pairing parser.
     */
    public static Set getLocalIpv4Addresses() {
        Set set;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Iterable interfaceList;
            // A null enumeration is treated as an empty list, so a device with no interfaces gives
            // an empty set instead of failing.
            if (networkInterfaces != null) {
                interfaceList = Collections.list(networkInterfaces);
            } else {
                interfaceList = null;
            }
            Iterable interfaces = interfaceList == null ? CollectionsKt.emptyList() : interfaceList;
            ArrayList upInterfaces = new ArrayList();
            for (Object next : interfaces) {
                NetworkInterface networkInterface = (NetworkInterface) next;
                Object isUp;
                try {
                    isUp = networkInterface.isUp();
                } catch (Throwable th) {
                    isUp = m0.c_2.createFailure(th);
                }
                // If the up check for an interface ends in a failure value, the interface is
                // counted as down and skipped; the loop goes on.
                if (isUp instanceof W1.Failure) {
                    isUp = Boolean.FALSE;
                }
                if ((Boolean) isUp) {
                    upInterfaces.add(next);
                }
            }
            ArrayList allAddresses = new ArrayList();
            for (NetworkInterface networkInterface : (ArrayList<NetworkInterface>) upInterfaces) {
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                ArrayList addresses = Collections.list(inetAddresses);
                CollectionsKt.addAll(allAddresses, addresses);
            }
            ArrayList ipv4Addresses = new ArrayList();
            for (Object address : allAddresses) {
                // IPv6 addresses are dropped here; only Inet4Address instances go on.
                if (address instanceof Inet4Address) {
                    ipv4Addresses.add(address);
                }
            }
            ArrayList hostAddresses = new ArrayList();
            for (Inet4Address address : (ArrayList<Inet4Address>) ipv4Addresses) {
                String hostAddress = address.getHostAddress();
                if (hostAddress != null) {
                    hostAddresses.add(hostAddress);
                }
            }
            // Turning the list into a set removes duplicate addresses.
            set = CollectionsKt.toSet(hostAddresses);
        } catch (Exception e) {
            Log.w("DroidVault", "Couldn't list network interfaces: " + e.getMessage());
            set = SetsKt.emptySet();
        }
        return set;
    }

    public final StatusMonitor getStatusMonitor() {
        return (StatusMonitor) this.statusMonitorLazy.getValue();
    }

    public final UpdateController getUpdateManager() {
        return (UpdateController) this.updateManagerLazy.getValue();
    }

    /**
     * fromCreate is true only for the launch intent of a fresh start, and it turns on the check
     * for links replayed after an update.
     */
    public final void handleDeepLink(Intent intent, boolean fromCreate) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        // Only URIs with scheme "droidvault" and host "connect" are handled; any other intent data
        // is ignored without a message.
        if (data == null || !Intrinsics.areEqual(data.getScheme(), "droidvault") || !Intrinsics.areEqual(data.getHost(), "connect")) {
            return;
        }
        // The backup tab is chosen before the running-transfer check, so even an ignored link
        // moves the user to it.
        this.selectedTab.setValue(ConnectionState.BACKUP);
        if (TransferState.isRunning()) {
            Log.i("DroidVault", "Deep link ignored: already " + TransferState.state.getValue());
            Toast.makeText(this, "A backup is already running", Toast.LENGTH_SHORT).show();
            return;
        }
        Set<String> queryParameterNames = data.getQueryParameterNames();
        Iterable<String> iterable = queryParameterNames;
        // The map gets at least 16 slots. For example, three parameters give a computed capacity
        // of 5, which is raised to 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (String name : iterable) {
            String value = data.getQueryParameter(name);
            // A parameter with no value is stored as an empty string, so the parser sees each name
            // that was present.
            if (value == null) {
                value = "";
            }
            linkedHashMap.put(name, value);
        }
        PairingParse pairingParse = PairingCodeParser.INSTANCE.parseDeepLink(linkedHashMap, getLocalIpv4Addresses());
        if (pairingParse instanceof PairingParse.Ok) {
            PairingTarget target = ((PairingParse.Ok) pairingParse).getTarget();
            StoredPairing storedPairing = new PrefsStore(this, 0).readPairing();
            // If the stored pairing already matches this target, the link is dropped without
            // asking the user to confirm it again.
            if (storedPairing != null && storedPairing.matches(target)) {
                Log.i("DroidVault", "Deep link: already paired with " + target.getHost() + ":" + target.getPort() + ", nothing to confirm");
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences sharedPreferences = getSharedPreferences("droidvault_links", MODE_PRIVATE);
            if (fromCreate) {
                // A link already handled before an app update may be redelivered on the first launch after it
                long lastUpdateTime = 0;
                try {
                    lastUpdateTime = getPackageManager().getPackageInfo(getPackageName(), 0).lastUpdateTime;
                } catch (Exception unused) {
                }
                String linkDigest = o2.a_2.computePairingHash(target);
                String resolvedDigest = sharedPreferences.getString("resolvedDigest", null);
                long resolvedAtMs = sharedPreferences.getLong("resolvedAtMs", 0L);
                // Example: the app was updated at time T, and this launch comes at T+120000 ms.
                // sinceUpdate is 120000, within 0..600000, so the link is ignored. At T+700000 the
                // link goes on to confirmation.
                if (resolvedDigest != null && linkDigest.equals(resolvedDigest) && lastUpdateTime > resolvedAtMs) {
                    long sinceUpdate = currentTimeMillis - lastUpdateTime;
                    if (0 <= sinceUpdate && sinceUpdate < 600001) {
                        Log.i("DroidVault", "Deep link: a resolved link replayed after an update, ignored");
                        // Records the digest with the current time, so lastUpdateTime >
                        // resolvedAtMs fails until the next update and the same link is not
                        // skipped again by this path.
                        sharedPreferences.edit().putString("resolvedDigest", o2.a_2.computePairingHash(target)).putLong("resolvedAtMs", currentTimeMillis).apply();
                        return;
                    }
                }
            }
            Log.i("DroidVault", "Deep link: confirm " + target.getHost() + ":" + target.getPort() + " (" + target.getSecurityCode() + ")");
            // The target is not connected to here; it only becomes the pending target shown for
            // confirmation.
            this.pairingInput.setValue(target.getPairingString());
            this.pendingTarget.setValue(target);
            return;
        }
        if (Intrinsics.areEqual(pairingParse, PairingParse.Outdated.INSTANCE)) {
            showError("This pairing code is from an older DroidVault for Windows. Update DroidVault on your PC to 1.0.2 or later, then scan its QR code or type the new pairing code.");
        } else {
            // Any parse result other than Ok, Outdated or Invalid is rejected with
            // NoWhenBranchMatchedException.
            if (!(pairingParse instanceof PairingParse.Invalid)) {
                throw new NoWhenBranchMatchedException();
            }
            showError(((PairingParse.Invalid) pairingParse).getMessage());
        }
    }

    public final void handleUpdateIntent(Intent intent) {
        // Update extras are ignored unless the update manager is active. OPEN_UPDATES only
        // switches the tab, while RESUME_UPDATE also resumes the update.
        if (intent == null || !getUpdateManager().isActive()) {
            return;
        }
        boolean booleanExtra = intent.getBooleanExtra("co.quatero.droidvault.extra.RESUME_UPDATE", false);
        boolean booleanExtra2 = intent.getBooleanExtra("co.quatero.droidvault.extra.OPEN_UPDATES", false);
        if (booleanExtra || booleanExtra2) {
            this.selectedTab.setValue(ConnectionState.SETTINGS);
            if (booleanExtra) {
                getUpdateManager().resumeUpdate(this);
            }
        }
    }

    public final boolean isPartialMediaAccess() {
        // True only on API 34 and later when neither full media permission is granted but the
        // user-selected visual media permission is. For example, a user who picked only some
        // photos gets true here.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The intent opens this app's details page in system settings. If it fails, the failure is
     * logged and the user sees a short toast.
     */
    public final void openAppSettings() {
        try {
            startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", getPackageName(), null)));
        } catch (Exception e) {
            Log.w("DroidVault", "Could not open app settings: " + e.getMessage());
            Toast.makeText(this, "Couldn't open system settings", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A failure to open the URL, for example when no app handles it, is only logged; the user sees
     * nothing.
     */
    public final void openWebsite(String url) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            Log.w("DroidVault", "Could not open website: " + e.getMessage());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        b.B_2 barStyleMode = b.B_2.e;
        // Both the status bar and the navigation bar use the same bar style mode. Only the
        // navigation bar gets the default light and dark scrims.
        EdgeToEdge.enable(this, new SystemBarStyle(0, 0, barStyleMode), new SystemBarStyle(EdgeToEdge.DefaultLightScrim, EdgeToEdge.DefaultDarkScrim, barStyleMode));
        String savedMode = getSharedPreferences("droidvault_appearance", MODE_PRIVATE).getString("themeMode", null);
        BackupInfoState mode;
        // The saved theme is matched to a BackupInfoState by enum name. A missing name, or one no
        // entry has, falls back to SYSTEM.
        if (savedMode != null) {
            Iterator iterator = BackupInfoState.getEntries().iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!Intrinsics.areEqual(((BackupInfoState) next).name(), savedMode));
            BackupInfoState found = (BackupInfoState) next;
            mode = found == null ? BackupInfoState.SYSTEM : found;
        } else {
            mode = BackupInfoState.SYSTEM;
        }
        this.themeMode.setValue(mode);
        // Permissions are asked for at startup only after onboarding has been shown once. Until
        // then only the onboarding flag is set, and no request is made here.
        if (getSharedPreferences("droidvault_onboarding", MODE_PRIVATE).getBoolean("shownOnce", false)) {
            requestMissingPermissions();
        } else {
            this.showOnboarding.setValue(Boolean.TRUE);
        }
        if (bundle != null) {
            String savedTab = bundle.getString("selectedTab");
            if (savedTab != null) {
                kotlin.enums.EnumEntries tabEntries = ConnectionState.getEntries();
                Iterator tabIterator = tabEntries.iterator();
                Object next;
                do {
                    if (!tabIterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = tabIterator.next();
                } while (!Intrinsics.areEqual(((ConnectionState) next).name(), savedTab));
                ConnectionState tab = (ConnectionState) next;
                if (tab != null) {
                    this.selectedTab.setValue(tab);
                }
            }
        }
        if (bundle != null) {
            String savedInput = bundle.getString("pairingInput");
            if (savedInput != null) {
                this.pairingInput.setValue(savedInput);
            }
            this.keepRunningDismissed.setValue(bundle.getBoolean("flagState"));
            String pendingHost = bundle.getString("pendingHost");
            // The pending target is rebuilt only when host, token and fingerprint were all saved.
            // A missing port reads as 0 from the bundle.
            if (pendingHost != null) {
                String pendingToken = bundle.getString("pendingToken");
                if (pendingToken != null) {
                    String pendingFp = bundle.getString("pendingFp");
                    Object fingerprint = pendingFp;
                    if (fingerprint != null) {
                        try {
                            // A 16-character fingerprint is completed with its check symbol
                            if (pendingFp.length() == 16) {
                                fingerprint = pendingFp + Fingerprint.INSTANCE.checkSymbol(pendingFp);
                            }
                        } catch (Throwable th) {
                            fingerprint = m0.c_2.createFailure(th);
                        }
                        // If appending the check symbol fails, the fingerprint becomes null and no
                        // pending target is restored.
                        String fullFingerprint = (String) (fingerprint instanceof W1.Failure ? null : fingerprint);
                        if (fullFingerprint != null) {
                            int pendingPort = bundle.getInt("pendingPort");
                            // The saved parts are put back into typed pairing form and parsed
                            // again, so a target is restored only if it still parses as Ok against
                            // the current local addresses.
                            PairingParse pairingParse = PairingCodeParser.INSTANCE.parseTyped(A.HashHelper.appendTo(new StringBuilder().append(pendingHost).append(":").append(pendingPort).append(":").append(pendingToken), ":", fullFingerprint), getLocalIpv4Addresses());
                            if (pairingParse instanceof PairingParse.Ok) {
                                this.pendingTarget.setValue(((PairingParse.Ok) pairingParse).getTarget());
                            }
                        }
                    }
                }
            }
        }
        ThemeComposable themeComposable = new ThemeComposable(0, this);
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-862472888, themeComposable, null);
        // A ComposeView already present as the first child of the content view is reused and given
        // the new content, rather than a second one being added.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newComposeView = new ComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Owners are set on the decor view only when missing, so the new ComposeView can find
            // the lifecycle, ViewModel store and saved-state registry through the view tree.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newComposeView, ComponentActivityKt.DefaultActivityContentLayoutParams);
        }
        // On recreation the launch intent is not processed again, because its effects were already
        // restored from the saved bundle.
        if (bundle == null) {
            handleDeepLink(getIntent(), true);
            handleUpdateIntent(getIntent());
        }
        // Touches are discarded while another visible window covers this one.
        getWindow().getDecorView().setFilterTouchesWhenObscured(true);
    }

    @Override
    public final void onDestroy() {
        // Update work is cancelled only when the activity is really going away, not when it is
        // rebuilt for a configuration change.
        if (!isChangingConfigurations()) {
            getUpdateManager().cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent, not the one that first launched the
        // activity.
        setIntent(intent);
        // fromCreate is false here, so the replay-after-update check is skipped for links
        // delivered while the activity is alive.
        handleDeepLink(intent, false);
        handleUpdateIntent(intent);
    }

    @Override
    public final void onPause() {
        // The flag is cleared before super.onPause and set after super.onResume, so it is true
        // only between those two callbacks.
        m0.c_2.inForeground = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        m0.c_2.inForeground = true;
        // A pending install is resumed before the foreground update check runs; then the counter
        // and the status monitor are refreshed.
        getUpdateManager().resumePendingInstall(this);
        getUpdateManager().checkOnForeground();
        ParcelableSnapshotMutableState counter = this.resumeCount;
        counter.setValue(((Number) counter.getValue()).intValue() + 1);
        getStatusMonitor().refresh();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones onCreate reads. "flagState" carries keepRunningDismissed.
        bundle.putString("selectedTab", ((ConnectionState) this.selectedTab.getValue()).name());
        bundle.putString("pairingInput", (String) this.pairingInput.getValue());
        bundle.putBoolean("flagState", (Boolean) this.keepRunningDismissed.getValue());
        PairingTarget pairingTarget = (PairingTarget) this.pendingTarget.getValue();
        if (pairingTarget != null) {
            bundle.putString("pendingHost", pairingTarget.getHost());
            bundle.putInt("pendingPort", pairingTarget.getPort());
            bundle.putString("pendingToken", pairingTarget.getToken());
            // The fingerprint is saved as held; on restore a check symbol is appended only if it
            // is exactly 16 characters long.
            bundle.putString("pendingFp", pairingTarget.getFingerprint());
        }
    }

    /**
     * Builds the permission groups in this order: SMS, contacts, call log, calendar, then media
     * and notifications on API 33 and later. Missing groups are asked for one launch at a time.
     */
    public final void requestMissingPermissions() {
        ArrayDeque pendingGroups = this.pendingPermissionGroups;
        // Clearing first means a repeated call drops any groups still queued from an earlier
        // round.
        pendingGroups.clear();
        lists.ListBuilder groupsBuilder = o2.a_2.s();
        groupsBuilder.add(o2.a_2.G("android.permission.READ_SMS"));
        groupsBuilder.add(o2.a_2.G("android.permission.READ_CONTACTS"));
        groupsBuilder.add(o2.a_2.G("android.permission.READ_CALL_LOG"));
        groupsBuilder.add(o2.a_2.G("android.permission.READ_CALENDAR"));
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            lists.ListBuilder mediaBuilder = o2.a_2.s();
            mediaBuilder.add("android.permission.READ_MEDIA_IMAGES");
            mediaBuilder.add("android.permission.READ_MEDIA_VIDEO");
            // On API 34 and later the user-selected media permission joins the media group, so
            // partial access can be granted in the same dialog.
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                mediaBuilder.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
            }
            groupsBuilder.add(o2.a_2.m(mediaBuilder));
        }
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            groupsBuilder.add(o2.a_2.G("android.permission.POST_NOTIFICATIONS"));
        }
        lists.ListBuilder groups = o2.a_2.m(groupsBuilder);
        ArrayList missingPerGroup = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        ListIterator iterator = groups.listIterator(0);
        while (iterator.hasNext()) {
            List group = (List) iterator.next();
            Object missing;
            // With partial media access granted, the media group is not requested again
            if (group.contains("android.permission.READ_MEDIA_IMAGES") && isPartialMediaAccess()) {
                missing = CollectionsKt.emptyList();
            } else {
                ArrayList missingInGroup = new ArrayList();
                for (Object permission : group) {
                    if (ContextCompat.checkSelfPermission(this, (String) permission) != PackageManager.PERMISSION_GRANTED) {
                        missingInGroup.add(permission);
                    }
                }
                missing = missingInGroup;
            }
            missingPerGroup.add(missing);
        }
        ArrayList missingGroups = new ArrayList();
        // Groups with nothing missing are dropped. If none remain, the method returns with the
        // queue empty and launches nothing.
        for (Object next : missingPerGroup) {
            if (!((List) next).isEmpty()) {
                missingGroups.add(next);
            }
        }
        if (missingGroups.isEmpty()) {
            return;
        }
        // Example: contacts and media are missing, everything else is granted. Contacts is
        // launched now and media is queued.
        Iterator groupIterator = CollectionsKt.drop(missingGroups, 1).iterator();
        while (groupIterator.hasNext()) {
            pendingGroups.addLast((List) groupIterator.next());
        }
        Object[] firstGroup = ((Collection) CollectionsKt.first(missingGroups)).toArray(new String[0]);
        this.permissionsLauncher.launch(firstGroup);
    }

    public final void showError(String message) {
        // While a transfer runs, errors are dropped without a toast, so the running state and its
        // message are not overwritten.
        if (TransferState.isRunning()) {
            return;
        }
        TransferState.state.setValue("error");
        TransferState.message.setValue(message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Starts the backup only when READ_SMS is granted. Without it, the user is told to grant it
     * and the permission groups are asked for again.
     */
    public final void startBackupService(String host, int port, String token, String fingerprint, boolean confirmed) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_SMS") == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                // This request is not awaited; the service is started right after the dialog is
                // launched, whatever the user answers.
                this.permissionsLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
            }
            // The service receives the target as extras "host", "port", "token", "fp" and
            // "confirmed"; the transfer itself runs outside this activity.
            Intent intentPutExtra = new Intent(this, TransferService.class).setAction(TransferService.ACTION_START_BACKUP).putExtra("host", host).putExtra("port", port).putExtra("token", token).putExtra("fp", fingerprint).putExtra("confirmed", confirmed);
            startForegroundService(intentPutExtra);
            return;
        }
        // Only the message is updated here; the transfer state is left as it was.
        TransferState.message.setValue("SMS permission not granted. Please grant permission and try again.");
        Toast.makeText(this, "SMS permission required — check app permissions in Settings", Toast.LENGTH_LONG).show();
        requestMissingPermissions();
    }
}
