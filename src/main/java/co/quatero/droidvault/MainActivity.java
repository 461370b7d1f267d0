package co.quatero.droidvault;

import kotlin.NoWhenBranchMatchedException;

import F1.K_2;

import J.T0_2;
import J.V_2;
import J.d_2;
import J.i0_2;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.LazyKt;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.J_2;

import b.C;
import b.l_2;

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

import v0.h0_2;

public final class MainActivity extends l_2 {
    public final i0_2 pairingInput;
    public final i0_2 flagState;
    public final i0_2 optionalState;
    public final i0_2 pendingTarget;
    public final i0_2 selectedTab;
    public final i0_2 resumeCount;
    public final i0_2 auxCounter;
    public final i0_2 themeMode;
    public final kotlin.Lazy updateManagerLazy;
    public final i0_2 showOnboarding;
    public final kotlin.Lazy statusMonitorLazy;
    public final T0_2 requestLauncher;
    public final String[] requiredPermissions;
    public final ArrayDeque pendingPermissionGroups;
    public final T0_2 permissionsLauncher;

    public MainActivity() {
        V_2 policy = V_2.i;
        this.pairingInput = d_2.I("", policy);
        Boolean bool = Boolean.FALSE;
        this.flagState = d_2.I(bool, policy);
        this.optionalState = d_2.I(null, policy);
        this.pendingTarget = d_2.I(null, policy);
        this.selectedTab = d_2.I(ConnectionState.BACKUP, policy);
        Integer num = 0;
        this.resumeCount = d_2.I(num, policy);
        this.auxCounter = d_2.I(num, policy);
        this.themeMode = d_2.I(BackupInfoState.SYSTEM, policy);
        this.updateManagerLazy = LazyKt.lazy(new LazyInit(this, 0));
        this.showOnboarding = d_2.I(bool, policy);
        this.statusMonitorLazy = LazyKt.lazy(new LazyInit(this, 1));
        f.a_2 singleContract = new f.a_2(1);
        this.requestLauncher = h(new LauncherCallback(this, 0), singleContract);
        lists.ListBuilder permissionsBuilder = o2.a_2.s();
        permissionsBuilder.add("android.permission.READ_SMS");
        permissionsBuilder.add("android.permission.READ_CONTACTS");
        permissionsBuilder.add("android.permission.READ_CALL_LOG");
        permissionsBuilder.add("android.permission.READ_CALENDAR");
        int sdkInt = Build.VERSION.SDK_INT;
        // Media and notification permissions exist only from API 33.
        // READ_MEDIA_VISUAL_USER_SELECTED is requested in requestMissingPermissions but is not
        // part of this list.
        if (sdkInt >= 33) {
            permissionsBuilder.add("android.permission.READ_MEDIA_IMAGES");
            permissionsBuilder.add("android.permission.READ_MEDIA_VIDEO");
        }
        if (sdkInt >= 33) {
            permissionsBuilder.add("android.permission.POST_NOTIFICATIONS");
        }
        this.requiredPermissions = (String[]) o2.a_2.m(permissionsBuilder).toArray(new String[0]);
        this.pendingPermissionGroups = new ArrayDeque();
        f.a_2 multipleContract = new f.a_2(0);
        this.permissionsLauncher = h(new LauncherCallback(this, 1), multipleContract);
    }

    /**
     * Returns the IPv4 address strings of interfaces that are up, with duplicates collapsed by the
     * Set. Any Exception while listing logs a warning and returns an empty set instead of
     * propagating. When the platform reports no interfaces, the result is also empty.
     */
    public static Set getLocalIpv4Addresses() {
        Set set;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Iterable interfaceList;
            if (networkInterfaces != null) {
                interfaceList = Collections.list(networkInterfaces);
            } else {
                interfaceList = null;
            }
            Iterable interfaces = interfaceList == null ? CollectionsKt.emptyList() : interfaceList;
            ArrayList arrayList = new ArrayList();
            for (Object next : interfaces) {
                NetworkInterface networkInterface = (NetworkInterface) next;
                Object isUp;
                try {
                    // An interface whose isUp() throws is treated as down and skipped.
                    isUp = networkInterface.isUp();
                } catch (Throwable th) {
                    isUp = m0.c_2.createFailure(th);
                }
                if (isUp instanceof W1.Failure) {
                    isUp = Boolean.FALSE;
                }
                if ((Boolean) isUp) {
                    arrayList.add(next);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (NetworkInterface networkInterface : (ArrayList<NetworkInterface>) arrayList) {
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                ArrayList addresses = Collections.list(inetAddresses);
                CollectionsKt.addAll(arrayList2, addresses);
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : arrayList2) {
                if (obj instanceof Inet4Address) {
                    arrayList3.add(obj);
                }
            }
            ArrayList arrayList4 = new ArrayList();
            for (Inet4Address address : (ArrayList<Inet4Address>) arrayList3) {
                String hostAddress = address.getHostAddress();
                // Addresses with no host string are dropped.
                if (hostAddress != null) {
                    arrayList4.add(hostAddress);
                }
            }
            set = CollectionsKt.toSet(arrayList4);
        } catch (Exception e2) {
            Log.w("DroidVault", "Couldn't list network interfaces: " + e2.getMessage());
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

    public final void handleDeepLink(Intent intent, boolean fromCreate) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (data == null || !Intrinsics.areEqual(data.getScheme(), "droidvault") || !Intrinsics.areEqual(data.getHost(), "connect")) {
            return;
        }
        // The tab switches to BACKUP before the running-transfer check, so even an ignored link
        // brings that tab forward.
        this.selectedTab.setValue(ConnectionState.BACKUP);
        if (TransferState.isRunning()) {
            Log.i("DroidVault", "Deep link ignored: already " + TransferState.state.getValue());
            Toast.makeText(this, "A backup is already running", 0).show();
            return;
        }
        Set<String> queryParameterNames = data.getQueryParameterNames();
        Iterable<String> iterable = queryParameterNames;
        // The map is sized from the parameter count but never below 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (String name : iterable) {
            String value = data.getQueryParameter(name);
            // A parameter with no value reaches the parser as an empty string, never null. For a
            // repeated name, only the value returned by getQueryParameter is kept.
            if (value == null) {
                value = "";
            }
            linkedHashMap.put(name, value);
        }
        // The device's own IPv4 addresses go to the parser along with the link parameters.
        PairingParse pairingParse = PairingCodeParser.INSTANCE.parseDeepLink(linkedHashMap, getLocalIpv4Addresses());
        if (pairingParse instanceof PairingParse.Ok) {
            PairingTarget target = ((PairingParse.Ok) pairingParse).getTarget();
            StoredPairing storedPairing = new PrefsStore(this, 0).readPairing();
            // A link for the pairing already stored needs no confirmation, so it leaves
            // pairingInput and pendingTarget as they are.
            if (storedPairing != null && storedPairing.matches(target)) {
                Log.i("DroidVault", "Deep link: already paired with " + target.getHost() + ":" + target.getPort() + ", nothing to confirm");
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences sharedPreferences = getSharedPreferences("droidvault_links", 0);
            if (fromCreate) {
                // A link already handled before an app update may be redelivered on the first launch after it
                long lastUpdateTime = 0;
                // If the package lookup fails, lastUpdateTime stays 0. That can never exceed a
                // stored resolvedAtMs, so the guard does not fire.
                try {
                    lastUpdateTime = getPackageManager().getPackageInfo(getPackageName(), 0).lastUpdateTime;
                } catch (Exception unused) {
                }
                String linkDigest = o2.a_2.computePairingHash(target);
                String resolvedDigest = sharedPreferences.getString("resolvedDigest", null);
                long resolvedAtMs = sharedPreferences.getLong("resolvedAtMs", 0L);
                // A resolved link is ignored only when three things hold. It must match the stored
                // digest, the app must have been updated after that link was resolved, and the
                // launch must come within 600000 ms (ten minutes) of the update. A negative gap
                // from a clock change does not count.
                if (resolvedDigest != null && linkDigest.equals(resolvedDigest) && lastUpdateTime > resolvedAtMs) {
                    long sinceUpdate = currentTimeMillis - lastUpdateTime;
                    if (0 <= sinceUpdate && sinceUpdate < 600001) {
                        Log.i("DroidVault", "Deep link: a resolved link replayed after an update, ignored");
                        // Restamping resolvedAtMs to now makes it later than lastUpdateTime, so
                        // the same link arriving again after this is shown for confirmation
                        // instead of ignored a second time.
                        sharedPreferences.edit().putString("resolvedDigest", o2.a_2.computePairingHash(target)).putLong("resolvedAtMs", currentTimeMillis).apply();
                        return;
                    }
                }
            }
            Log.i("DroidVault", "Deep link: confirm " + target.getHost() + ":" + target.getPort() + " (" + target.getSecurityCode() + ")");
            this.pairingInput.setValue(target.getPairingString());
            this.pendingTarget.setValue(target);
            return;
        }
        if (Intrinsics.areEqual(pairingParse, PairingParse.Outdated.INSTANCE)) {
            showError("This pairing code is from an older DroidVault for Windows. Update DroidVault on your PC to 1.0.2 or later, then scan its QR code or type the new pairing code.");
        } else {
            // Any parse result other than Ok, Outdated or Invalid throws here.
            if (!(pairingParse instanceof PairingParse.Invalid)) {
                throw new NoWhenBranchMatchedException();
            }
            showError(((PairingParse.Invalid) pairingParse).getMessage());
        }
    }

    public final void handleUpdateIntent(Intent intent) {
        // Update extras are ignored unless the update manager is active. OPEN_UPDATES only
        // switches the tab, while RESUME_UPDATE also attaches the manager to this activity.
        if (intent == null || !getUpdateManager().isActive()) {
            return;
        }
        boolean booleanExtra = intent.getBooleanExtra("co.quatero.droidvault.extra.RESUME_UPDATE", false);
        boolean booleanExtra2 = intent.getBooleanExtra("co.quatero.droidvault.extra.OPEN_UPDATES", false);
        if (booleanExtra || booleanExtra2) {
            this.selectedTab.setValue(ConnectionState.SETTINGS);
            if (booleanExtra) {
                getUpdateManager().attach(this);
            }
        }
    }

    /**
     * True only on API 34 and above, when both full image and video access are denied but
     * user-selected media access is granted.
     */
    public final boolean isPartialMediaAccess() {
        return Build.VERSION.SDK_INT >= 34 && K_2.A(this, "android.permission.READ_MEDIA_IMAGES") != 0 && K_2.A(this, "android.permission.READ_MEDIA_VIDEO") != 0 && K_2.A(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;
    }

    public final void openAppSettings() {
        try {
            startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", getPackageName(), null)));
        } catch (Exception e2) {
            Log.w("DroidVault", "Could not open app settings: " + e2.getMessage());
            Toast.makeText(this, "Couldn't open system settings", 0).show();
        }
    }

    public final void openWebsite(String str) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (Exception e2) {
            Log.w("DroidVault", "Could not open website: " + e2.getMessage());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        b.B_2 barStyleMode = b.B_2.e;
        b.n_2.a(this, new C(0, 0, barStyleMode), new C(b.n_2.a, b.n_2.b, barStyleMode));
        String string = getSharedPreferences("droidvault_appearance", 0).getString("themeMode", null);
        BackupInfoState mode;
        // An absent or unrecognised theme name falls back to SYSTEM.
        if (string != null) {
            Iterator iterator = BackupInfoState.getEntries().iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!Intrinsics.areEqual(((BackupInfoState) next).name(), string));
            BackupInfoState found = (BackupInfoState) next;
            mode = found == null ? BackupInfoState.SYSTEM : found;
        } else {
            mode = BackupInfoState.SYSTEM;
        }
        this.themeMode.setValue(mode);
        // Until onboarding has been shown once, no permissions are requested at startup;
        // onboarding is shown instead.
        if (getSharedPreferences("droidvault_onboarding", 0).getBoolean("shownOnce", false)) {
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
                // A saved tab name that no longer matches an entry leaves the default tab in
                // place.
                if (tab != null) {
                    this.selectedTab.setValue(tab);
                }
            }
        }
        if (bundle != null) {
            String string2 = bundle.getString("pairingInput");
            if (string2 != null) {
                this.pairingInput.setValue(string2);
            }
            this.flagState.setValue(bundle.getBoolean("flagState"));
            String pendingHost = bundle.getString("pendingHost");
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
                        // If completing the fingerprint throws, the pending target is not
                        // restored.
                        String str = (String) (fingerprint instanceof W1.Failure ? null : fingerprint);
                        if (str != null) {
                            int pendingPort = bundle.getInt("pendingPort");
                            // The saved fields are joined with colons and parsed again, and the
                            // target is restored only when the parse returns Ok.
                            PairingParse pairingParse = PairingCodeParser.INSTANCE.parseTyped(A.k_2.k(new StringBuilder().append(pendingHost).append(":").append(pendingPort).append(":").append(pendingToken), ":", str), getLocalIpv4Addresses());
                            if (pairingParse instanceof PairingParse.Ok) {
                                this.pendingTarget.setValue(((PairingParse.Ok) pairingParse).getTarget());
                            }
                        }
                    }
                }
            }
        }
        ThemeComposable themeComposable = new ThemeComposable(0, this);
        lambda.ComposedContent content = lambda.ComposableLambdaFactory.create(-862472888, themeComposable, null); // R.a_2: the app's R class hides package R here
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        h0_2 composeView = childAt instanceof h0_2 ? (h0_2) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            h0_2 newComposeView = new h0_2(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);
            View decorView = getWindow().getDecorView();
            if (J_2.b(decorView) == null) {
                J_2.d(decorView, this);
            }
            if (J_2.c(decorView) == null) {
                decorView.setTag(2131099734, this);
            }
            if (p0.d_2.g(decorView) == null) {
                decorView.setTag(2131099733, this);
            }
            setContentView(newComposeView, c.a_2.a);
        }
        // The launching intent is handled only on a fresh start, not when state is restored.
        // Recreation therefore does not reopen a deep link or update screen.
        if (bundle == null) {
            handleDeepLink(getIntent(), true);
            handleUpdateIntent(getIntent());
        }
        // Touches are discarded while another window obscures this one.
        getWindow().getDecorView().setFilterTouchesWhenObscured(true);
    }

    @Override
    public final void onDestroy() {
        // Updates are cancelled only when the activity is really ending, not on a configuration
        // change such as rotation.
        if (!isChangingConfigurations()) {
            getUpdateManager().cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent from now on.
        setIntent(intent);
        handleDeepLink(intent, false);
        handleUpdateIntent(intent);
    }

    @Override
    public final void onPause() {
        // The foreground flag is cleared before super.onPause and set after super.onResume.
        m0.c_2.inForeground = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        m0.c_2.inForeground = true;
        getUpdateManager().detach(this);
        getUpdateManager().resume();
        i0_2 counter = this.resumeCount;
        // Incrementing resumeCount gives observers a new value on every resume.
        counter.setValue(((Number) counter.getValue()).intValue() + 1);
        getStatusMonitor().refresh();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read back in onCreate. The pending target's fingerprint
        // is saved exactly as the target returns it.
        bundle.putString("selectedTab", ((ConnectionState) this.selectedTab.getValue()).name());
        bundle.putString("pairingInput", (String) this.pairingInput.getValue());
        bundle.putBoolean("flagState", (Boolean) this.flagState.getValue());
        PairingTarget pairingTarget = (PairingTarget) this.pendingTarget.getValue();
        if (pairingTarget != null) {
            bundle.putString("pendingHost", pairingTarget.getHost());
            bundle.putInt("pendingPort", pairingTarget.getPort());
            bundle.putString("pendingToken", pairingTarget.getToken());
            bundle.putString("pendingFp", pairingTarget.getFingerprint());
        }
    }

    public final void requestMissingPermissions() {
        ArrayDeque pendingGroups = this.pendingPermissionGroups;
        // Clearing first keeps groups queued by an earlier call from being requested again.
        pendingGroups.clear();
        lists.ListBuilder groupsBuilder = o2.a_2.s();
        groupsBuilder.add(o2.a_2.G("android.permission.READ_SMS"));
        groupsBuilder.add(o2.a_2.G("android.permission.READ_CONTACTS"));
        groupsBuilder.add(o2.a_2.G("android.permission.READ_CALL_LOG"));
        groupsBuilder.add(o2.a_2.G("android.permission.READ_CALENDAR"));
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            lists.ListBuilder mediaBuilder = o2.a_2.s();
            mediaBuilder.add("android.permission.READ_MEDIA_IMAGES");
            mediaBuilder.add("android.permission.READ_MEDIA_VIDEO");
            if (sdkInt >= 34) {
                mediaBuilder.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
            }
            groupsBuilder.add(o2.a_2.m(mediaBuilder));
        }
        if (sdkInt >= 33) {
            groupsBuilder.add(o2.a_2.G("android.permission.POST_NOTIFICATIONS"));
        }
        lists.ListBuilder groups = o2.a_2.m(groupsBuilder);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        ListIterator iterator = groups.listIterator(0);
        while (iterator.hasNext()) {
            List group = (List) iterator.next();
            Object missing;
            // With partial media access granted, the media group is not requested again
            if (group.contains("android.permission.READ_MEDIA_IMAGES") && isPartialMediaAccess()) {
                missing = CollectionsKt.emptyList();
            } else {
                ArrayList arrayList2 = new ArrayList();
                for (Object permission : group) {
                    if (K_2.A(this, (String) permission) != 0) {
                        arrayList2.add(permission);
                    }
                }
                missing = arrayList2;
            }
            arrayList.add(missing);
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object next : arrayList) {
            if (!((List) next).isEmpty()) {
                arrayList3.add(next);
            }
        }
        // When nothing is missing, no dialog is launched and the queue stays empty.
        if (arrayList3.isEmpty()) {
            return;
        }
        // Empty groups were filtered out above, so every queued group still has at least one
        // ungranted permission.
        Iterator it2 = CollectionsKt.drop(arrayList3, 1).iterator();
        while (it2.hasNext()) {
            pendingGroups.addLast((List) it2.next());
        }
        // Only one group is passed to the launcher here; the rest wait in pendingPermissionGroups.
        Object[] firstGroup = ((Collection) CollectionsKt.first(arrayList3)).toArray(new String[0]);
        this.permissionsLauncher.q(firstGroup);
    }

    public final void showError(String str) {
        // While a transfer is running, errors are dropped so they cannot replace the live state
        // and message.
        if (TransferState.isRunning()) {
            return;
        }
        TransferState.state.setValue("error");
        TransferState.message.setValue(str);
        Toast.makeText(this, str, 1).show();
    }

    public final void startBackupService(String host, int port, String token, String fingerprint, boolean confirmed) {
        // Backup starts only with READ_SMS granted. A missing notification permission is
        // requested, but the service starts without waiting for the answer.
        if (K_2.A(this, "android.permission.READ_SMS") == 0) {
            if (Build.VERSION.SDK_INT >= 33 && K_2.A(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                this.permissionsLauncher.q(new String[]{"android.permission.POST_NOTIFICATIONS"});
            }
            Intent intentPutExtra = new Intent(this, TransferService.class).setAction("co.quatero.droidvault.action.START_BACKUP").putExtra("host", host).putExtra("port", port).putExtra("token", token).putExtra("fp", fingerprint).putExtra("confirmed", confirmed);
            startForegroundService(intentPutExtra);
            return;
        }
        // Without READ_SMS, the message is set and permissions are requested again, but the
        // transfer state is left unchanged.
        TransferState.message.setValue("SMS permission not granted. Please grant permission and try again.");
        Toast.makeText(this, "SMS permission required — check app permissions in Settings", 1).show();
        requestMissingPermissions();
    }
}
