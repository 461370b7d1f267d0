package app.backup.ui2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import material.AppButton;
import material.AppText;
import material.ButtonDefaults;
import material.IconKt;

import lists.ListBuilder;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;

import app.backup.state.TransferState;
import app.backup.ui.TransferUiUtils;
import app.data.BackupLibrary;
import app.data.BackupManifest;
import app.data.CategorySummary;
import app.ui.helpers.AppHelpers;

import assets.Results;
import fonts.FontWeightHolder;
import kotlin.jvm.functions.Function0;
import icons.IconCache;
import lists.ListBuilderIterator;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnPolicy;
import layout.Insets;
import layout.LayoutHelpers;
import layout.SpacerComposable;
import measure.MeasurePolicy;
import node.ComposeNode;
import node.ComposeNodes;
import node.NodeFactory;
import node.NodeSetter;
import shapes.ShapeFactory;
import shapes.ShapeRounding;
import text.TextAlignment;
import ui.Alignments;
import app.flow.ComposeModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierMaterializer;
import widgets.WarningBanner;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import graphics.ColorDefaults;
import graphics.SolidColor;

import sync.transfer.ThemeTokens;

import java.util.ListIterator;

/**
 * The backup summary screen and its parts. Each is a composable taking a Composer and a flags int,
 * and the category list is fixed when the class initializes.
 */
public abstract class BackupScreenKt {

    /**
     * The categories shown on the backup summary, in display order. Photos and
     * videos are only listed on Android 13 or newer. Each icon is built once and
     * kept in its holder's static field.
     */
    public static final ListBuilder categories;

    static {
        // Each icon is read from a static field, built only while that field is still null, then
        // stored back. Other code reading the same field shares this instance.
        ListBuilder list = AppHelpers.createItemList();
        ImageVector messagesIcon = WarningBanner.messagesIcon;
        if (messagesIcon == null) {
            // The viewport is 24 by 24, so every path coordinate below lies between 0 and 24.
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Message", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int fillType = VectorDefaults.defaultFillType;
            long black = ColorDefaults.black;
            SolidColor fill = new SolidColor(black);
            PathBuilder path = new PathBuilder(3);
            path.moveTo(20.0F, 2.0F);
            path.lineTo(4.0F, 2.0F);
            path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.lineTo(2.0F, 22.0F);
            path.lineToRelative(4.0F, -4.0F);
            path.horizontalLineToRelative(14.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(22.0F, 4.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            path.moveTo(18.0F, 14.0F);
            path.lineTo(6.0F, 14.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(12.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(18.0F, 11.0F);
            path.lineTo(6.0F, 11.0F);
            path.lineTo(6.0F, 9.0F);
            path.horizontalLineToRelative(12.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(18.0F, 8.0F);
            path.lineTo(6.0F, 8.0F);
            path.lineTo(6.0F, 6.0F);
            path.horizontalLineToRelative(12.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            messagesIcon = builder.build();
            WarningBanner.messagesIcon = messagesIcon;
        }
        // BackupScreen looks up each entry's key in manifest.categories, so the key must match the
        // category keys the manifest is written with.
        list.add(new LabeledAction("messages", "Messages", "messages", messagesIcon));
        // API level 33 is Android 13. On older devices no media row is added, so a media entry in
        // the manifest is never displayed.
        if ((Build.VERSION.SDK_INT >= 33 ? 1 : 0) != 0) {
            ImageVector photosIcon = IconCache.photos;
            if (photosIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhotoLibrary", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                long black = ColorDefaults.black;
                SolidColor fill = new SolidColor(black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(22.0F, 16.0F);
                path.lineTo(22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.lineTo(8.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.close();
                path.moveTo(11.0F, 12.0F);
                path.lineToRelative(2.03F, 2.71F);
                path.lineTo(16.0F, 11.0F);
                path.lineToRelative(4.0F, 5.0F);
                path.lineTo(8.0F, 16.0F);
                path.lineToRelative(3.0F, -4.0F);
                path.close();
                path.moveTo(2.0F, 6.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(4.0F, 20.0F);
                path.lineTo(4.0F, 6.0F);
                path.lineTo(2.0F, 6.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                photosIcon = builder.build();
                IconCache.photos = photosIcon;
            }
            list.add(new LabeledAction("media", "Photos & Videos", "items", photosIcon));
        }
        ImageVector contactsIcon = IconCache.contacts;
        if (contactsIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Contacts", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long black = ColorDefaults.black;
            SolidColor fill = new SolidColor(black);
            PathBuilder path = new PathBuilder(3);
            path.moveTo(20.0F, 0.0F);
            path.lineTo(4.0F, 0.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(16.0F);
            path.lineTo(20.0F, 0.0F);
            path.close();
            path.moveTo(4.0F, 24.0F);
            path.horizontalLineToRelative(16.0F);
            path.verticalLineToRelative(-2.0F);
            path.lineTo(4.0F, 22.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(20.0F, 4.0F);
            path.lineTo(4.0F, 4.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(12.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(16.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(22.0F, 6.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            path.moveTo(12.0F, 6.75F);
            path.curveToRelative(1.24F, 0.0F, 2.25F, 1.01F, 2.25F, 2.25F);
            path.reflectiveCurveToRelative(-1.01F, 2.25F, -2.25F, 2.25F);
            path.reflectiveCurveTo(9.75F, 10.24F, 9.75F, 9.0F);
            path.reflectiveCurveTo(10.76F, 6.75F, 12.0F, 6.75F);
            path.close();
            path.moveTo(17.0F, 17.0F);
            path.lineTo(7.0F, 17.0F);
            path.verticalLineToRelative(-1.5F);
            path.curveToRelative(0.0F, -1.67F, 3.33F, -2.5F, 5.0F, -2.5F);
            path.reflectiveCurveToRelative(5.0F, 0.83F, 5.0F, 2.5F);
            path.lineTo(17.0F, 17.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            contactsIcon = builder.build();
            IconCache.contacts = contactsIcon;
        }
        list.add(new LabeledAction("contacts", "Contacts", "contacts", contactsIcon));
        ImageVector callIcon = AppHelpers.callIcon;
        if (callIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Call", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long black = ColorDefaults.black;
            SolidColor fill = new SolidColor(black);
            PathBuilder path = new PathBuilder(3);
            path.moveTo(20.01F, 15.38F);
            path.curveToRelative(-1.23F, 0.0F, -2.42F, -0.2F, -3.53F, -0.56F);
            path.curveToRelative(-0.35F, -0.12F, -0.74F, -0.03F, -1.01F, 0.24F);
            path.lineToRelative(-1.57F, 1.97F);
            path.curveToRelative(-2.83F, -1.35F, -5.48F, -3.9F, -6.89F, -6.83F);
            path.lineToRelative(1.95F, -1.66F);
            path.curveToRelative(0.27F, -0.28F, 0.35F, -0.67F, 0.24F, -1.02F);
            path.curveToRelative(-0.37F, -1.11F, -0.56F, -2.3F, -0.56F, -3.53F);
            path.curveToRelative(0.0F, -0.54F, -0.45F, -0.99F, -0.99F, -0.99F);
            path.horizontalLineTo(4.19F);
            path.curveTo(3.65F, 3.0F, 3.0F, 3.24F, 3.0F, 3.99F);
            path.curveTo(3.0F, 13.28F, 10.73F, 21.0F, 20.01F, 21.0F);
            path.curveToRelative(0.71F, 0.0F, 0.99F, -0.63F, 0.99F, -1.18F);
            path.verticalLineToRelative(-3.45F);
            path.curveToRelative(0.0F, -0.54F, -0.45F, -0.99F, -0.99F, -0.99F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            callIcon = builder.build();
            AppHelpers.callIcon = callIcon;
        }
        list.add(new LabeledAction("calls", "Calls", "calls", callIcon));
        ImageVector calendarIcon = Results.calendarIcon;
        if (calendarIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Event", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long black = ColorDefaults.black;
            SolidColor fill = new SolidColor(black);
            PathBuilder path = new PathBuilder(3);
            path.moveTo(17.0F, 12.0F);
            path.horizontalLineToRelative(-5.0F);
            path.verticalLineToRelative(5.0F);
            path.horizontalLineToRelative(5.0F);
            path.verticalLineToRelative(-5.0F);
            path.close();
            path.moveTo(16.0F, 1.0F);
            path.verticalLineToRelative(2.0F);
            path.lineTo(8.0F, 3.0F);
            path.lineTo(8.0F, 1.0F);
            path.lineTo(6.0F, 1.0F);
            path.verticalLineToRelative(2.0F);
            path.lineTo(5.0F, 3.0F);
            path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.lineTo(3.0F, 19.0F);
            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(14.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(21.0F, 5.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.horizontalLineToRelative(-1.0F);
            path.lineTo(18.0F, 1.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            path.moveTo(19.0F, 19.0F);
            path.lineTo(5.0F, 19.0F);
            path.lineTo(5.0F, 8.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(11.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            calendarIcon = builder.build();
            Results.calendarIcon = calendarIcon;
        }
        list.add(new LabeledAction("calendar", "Calendar", "events", calendarIcon));
        ImageVector attachmentIcon = Results.attachmentIcon;
        if (attachmentIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Attachment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long black = ColorDefaults.black;
            SolidColor fill = new SolidColor(black);
            PathBuilder path = new PathBuilder(3);
            path.moveTo(2.0F, 12.5F);
            path.curveTo(2.0F, 9.46F, 4.46F, 7.0F, 7.5F, 7.0F);
            path.horizontalLineTo(18.0F);
            path.curveToRelative(2.21F, 0.0F, 4.0F, 1.79F, 4.0F, 4.0F);
            path.reflectiveCurveToRelative(-1.79F, 4.0F, -4.0F, 4.0F);
            path.horizontalLineTo(9.5F);
            path.curveTo(8.12F, 15.0F, 7.0F, 13.88F, 7.0F, 12.5F);
            path.reflectiveCurveTo(8.12F, 10.0F, 9.5F, 10.0F);
            path.horizontalLineTo(17.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineTo(9.41F);
            path.curveToRelative(-0.55F, 0.0F, -0.55F, 1.0F, 0.0F, 1.0F);
            path.horizontalLineTo(18.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
            path.horizontalLineTo(7.5F);
            path.curveTo(5.57F, 9.0F, 4.0F, 10.57F, 4.0F, 12.5F);
            path.reflectiveCurveTo(5.57F, 16.0F, 7.5F, 16.0F);
            path.horizontalLineTo(17.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineTo(7.5F);
            path.curveTo(4.46F, 18.0F, 2.0F, 15.54F, 2.0F, 12.5F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            attachmentIcon = builder.build();
            Results.attachmentIcon = attachmentIcon;
        }
        list.add(new LabeledAction("attachments", "Attachments", "attachments", attachmentIcon));
        // The order of the add calls above is the display order.
        categories = AppHelpers.buildItemList(list);
    }

    /**
     * Summary of the last backup: where it went, when it finished and one row per
     * category. Without any backup an empty state with a button is shown instead.
     */
    public static final void BackupScreen(Function0 onStartBackup, Composer scope, int fingerprint) {
        Intrinsics.checkNotNullParameter(onStartBackup, "onStartBackup");
        scope.startRestartGroup(-1730816954);
        int delta = fingerprint;
        // When the caller passed nothing for onStartBackup (both bits of 6 clear), the instance is
        // compared here: 4 means changed, 2 means the same.
        if ((fingerprint & 6) == 0) {
            delta = (scope.changedInstance(onStartBackup) ? 4 : 2) | fingerprint;
        }
        // This skips only when onStartBackup is known unchanged (2), the force bit is clear and
        // the composer allows skipping. Anything else recomposes the whole screen, including the
        // manifest check.
        if ((delta & 3) == 2 && scope.getSkipping()) {
            scope.skipToGroupEnd();
        } else {
            Context ctx = (Context) scope.consume(AndroidCompositionLocals_androidKt.LocalContext);
            String writes = (String) TransferState.state.getValue();
            scope.startGroup(1316990654);
            // The manifest is reloaded whenever the transfer state value changes.
            boolean invalid = scope.changed(writes);
            Object current = scope.rememberedValue();
            // emptyValue marks the first composition of this slot. The manifest is loaded then,
            // and again only when the transfer value differs from the one last seen. loadManifest
            // is called inline during composition.
            if (invalid || current == Composer.Empty) {
                current = new BackupLibrary(ctx).loadManifest();
                scope.updateRememberedValue(current);
            }
            BackupManifest manifest = (BackupManifest) current;
            scope.end(false);
            scope.startGroup(1316993770);
            // A null manifest means there is nothing to summarise, and the empty state replaces
            // the whole summary column.
            if (manifest == null) {
                ImageVector folderIcon = ThemeTokens.folderIcon;
                if (folderIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FolderOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(ColorDefaults.black);
                    PathBuilder path = new PathBuilder(3);
                    path.moveTo(20.0F, 6.0F);
                    path.horizontalLineToRelative(-8.0F);
                    path.lineToRelative(-2.0F, -2.0F);
                    path.lineTo(4.0F, 4.0F);
                    path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.lineTo(2.0F, 18.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(22.0F, 8.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(20.0F, 18.0F);
                    path.lineTo(4.0F, 18.0F);
                    path.lineTo(4.0F, 8.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.verticalLineToRelative(10.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    folderIcon = builder.build();
                    ThemeTokens.folderIcon = folderIcon;
                }
                // The last argument packs per-parameter flags for EmptyState: a low force bit,
                // then three bits per parameter. (delta << 12) & 57344 moves onStartBackup's bits
                // from the first slot (mask 14) to the fifth (14 << 12 = 57344), where EmptyState
                // reads onClick. 3120 is 48 + 3072, that is 6 << 3 and 6 << 9, so EmptyState's (i
                // & 48) and (i & 3072) tests are nonzero and no changed() call is made for the
                // title or the fourth parameter. The message is not preset because it depends on
                // the SDK level. It follows the same SDK 33 test as the category list, so it names
                // photos and videos only when that row exists.
                EmptyState(
                        folderIcon,
                        "Nothing backed up yet",
                        Build.VERSION.SDK_INT >= 33
                                ? "Run your first backup to see your messages, call log, photos & videos, "
                                + "contacts and calendar on your PC here."
                                : "Run your first backup to see your messages, call log, contacts and "
                                + "calendar on your PC here. Photos and videos need Android 13 or newer.",
                        onStartBackup, scope, (delta << 12) & 57344 | 3120);
                // Both the inner group and the restart group must be closed before the early
                // return. Otherwise the composer's group nesting no longer matches what the next
                // composition expects.
                scope.end(false);
                ScopeUpdateScope e = scope.endRestartGroup();
                if (e != null) {
                    // Recomposition restarts BackupScreen with the original fingerprint, not
                    // delta, so the changed check runs again.
                    e.updateBlock = new ActionComposable(onStartBackup, fingerprint, 1);
                }
                return;
            }
            scope.end(false);
            ComposeModifiers p = ComposeModifiers.empty;
            Modifier column = androidx.compose.foundation.layout.b_2.h(WarningBanner.verticalScroll(androidx.compose.foundation.layout.c_2.b,
                    WarningBanner.rememberScrollState(scope)), 20, 16);
            ColumnPolicy columnPolicy = LayoutHelpers.rememberLayoutPolicy(Arrangements.spacedTop, Alignments.start, scope, 0);
            int hash = scope.compoundKeyHash;
            CompositionLocalMap combinedLocals = scope.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(scope, column);
            ComposeNode.companion.getClass();
            NodeFactory factory = ComposeNodes.constructor;
            // The column node is created on first insertion and reused on later compositions. The
            // setters below then update it.
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            Updater.set(scope, columnPolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(scope, combinedLocals, ComposeNodes.setLocalMap);
            NodeSetter setHashUpdate = ComposeNodes.setHashUpdate;
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered one.
            if (scope.inserting || !Intrinsics.areEqual(scope.rememberedValue(), hash)) {
                HashHelper.setCompositeKeyHash(hash, scope, hash, setHashUpdate);
            }
            Updater.set(scope, materialized, ComposeNodes.setModifier);
            String str = "On ".concat(manifest.pcName);
            long fontSize2 = ThemeTokens.fontSize(14);
            FontWeightHolder normal2 = FontWeightHolder.normal;
            scope.startGroup(-1761069932);
            CompositionLocal colorsKey = BrandTheme.brandColorsKey;
            long ink2 = ((BrandColors) scope.consume(colorsKey)).ink;
            scope.end(false);
            AppText.text(str, null, ink2, fontSize2, null, normal2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scope, 199680, 0, 131026);
            long doneAt = manifest.completedAtMs;
            String lastRun;
            // A completion time of zero or less counts as no finished backup.
            if (doneAt > 0L) {
                String ago;
                if (doneAt <= 0L) {
                    ago = "";
                } else {
                    // Under a minute, including a completion time ahead of the device clock (a
                    // negative difference), this shows "just now". Otherwise DateUtils formats
                    // with a one-minute minimum resolution; in English, a backup finished 300000
                    // ms ago reads "5 minutes ago".
                    long now = System.currentTimeMillis();
                    ago = now - doneAt < 60000L ? "just now"
                            : DateUtils.getRelativeTimeSpanString(doneAt, now, 60000L).toString();
                }
                lastRun = "Last backed up " + ago;
            } else {
                lastRun = "No backup has finished yet";
            }
            long fontSize3 = ThemeTokens.fontSize(12);
            scope.startGroup(-33077548);
            long slateLight2 = ((BrandColors) scope.consume(colorsKey)).slateLight;
            scope.end(false);
            AppText.text(lastRun, null, slateLight2, fontSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scope, 3072, 0, 131058);
            SpacerComposable.spacer(scope, androidx.compose.foundation.layout.c_2.b(p, 14));
            scope.startGroup(905283761);
            // Rows follow the order of categories, not the manifest. A category the manifest lacks
            // still gets a row with a null summary, and a manifest entry whose key is not in
            // categories never gets one. The iterator is cast to ListBuilderIterator on every pass, so
            // categories must hand out that iterator type.
            ListIterator it = categories.listIterator(0);
            while (true) {
                ListBuilderIterator cursor = (ListBuilderIterator) it;
                if (!cursor.hasNext()) {
                    break;
                }
                LabeledAction category = (LabeledAction) cursor.next();
                String key = category.key;
                CategoryRow(category, (CategorySummary) manifest.categories.get(key), scope, 0);
                // The 10 spacer follows every row, including the last, so the gap above the footer
                // is 10 + 6 = 16.
                SpacerComposable.spacer(scope, androidx.compose.foundation.layout.c_2.b(p, 10));
            }
            scope.end(false);
            SpacerComposable.spacer(scope, androidx.compose.foundation.layout.c_2.b(p, 6));
            Footer(0, scope);
            SpacerComposable.spacer(scope, androidx.compose.foundation.layout.c_2.b(p, 24));
            // Closes the column node opened by startReusableNode.
            scope.end(true);
        }
        ScopeUpdateScope scopeEnd = scope.endRestartGroup();
        if (scopeEnd != null) {
            // Case 2 re-runs the full summary on recomposition, again with the caller's original
            // fingerprint.
            scopeEnd.updateBlock = new ActionComposable(onStartBackup, fingerprint, 2);
        }
    }

    /** One category of the last backup, with its summary if the manifest has one. */
    public static final void CategoryRow(LabeledAction cat, CategorySummary summary, Composer composer, int i) {
        composer.startRestartGroup(-1829226205);
        int used = i;
        if ((i & 6) == 0) {
            // cat uses bits 4 and 2 and summary uses 32 and 16. Each is computed only when the
            // caller left that slot's bits clear.
            used = (composer.changed(cat) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            used |= composer.changed(summary) ? 32 : 16;
        }
        // This skips only when cat and summary both report unchanged (2 | 16 = 18) and the force
        // bit 1 is clear. 19 masks exactly those three bits.
        if ((used & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The content lambda captures cat and summary, and a null summary is passed through as
            // is.
            TransferUiUtils.ContentBox(null, ComposableLambdaKt.rememberComposableLambda(-1072446006, new CategoryRowContent(cat, 4, summary), composer), composer, 48, 1);
        }
        ScopeUpdateScope scopeEnd = composer.endRestartGroup();
        if (scopeEnd != null) {
            // The restart passes the caller's i, not used, so the changed checks are redone.
            scopeEnd.updateBlock = new LambdaWrapper(i, 1, cat, summary);
        }
    }

    /** Centered icon, title, message and a "Go to Backup" button. */
    public static final void EmptyState(ImageVector imageVector, String title, String message, Function0 onClick, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(685017531);
        int used = i;
        if ((i & 6) == 0) {
            used = (composer.changed(imageVector) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            used |= composer.changed(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            used |= composer.changed(message) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            used |= composer.changed("Go to Backup") ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            used |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // This composes unless every parameter is known unchanged. 9363 masks the "same" bit of
        // each of the five slots (2, 16, 128, 1024 and 8192) plus the force bit 1, and 9362 is
        // that set without force. A slot preset by the caller to 6 also has its "same" bit set, so
        // it counts as unchanged.
        if ((used & 9363) != 9362 || !composer.getSkipping()) {
            ComposeModifiers p = ComposeModifiers.empty;
            Modifier column = androidx.compose.foundation.layout.b_2.h(WarningBanner.verticalScroll(androidx.compose.foundation.layout.c_2.b,
                    WarningBanner.rememberScrollState(composer)), 36, 48);
            HorizontalAlignment center = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = LayoutHelpers.rememberLayoutPolicy(Arrangements.spacedTop, center, composer, 48);
            int hash = composer.compoundKeyHash;
            CompositionLocalMap combinedLocals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, column);
            ComposeNode.companion.getClass();
            NodeFactory factory = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodes.setLocalMap;
            Updater.set(composer, combinedLocals, setLocalMap);
            NodeSetter setHashUpdate = ComposeNodes.setHashUpdate;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                HashHelper.setCompositeKeyHash(hash, composer, hash, setHashUpdate);
            }
            NodeSetter setModifier = ComposeNodes.setModifier;
            Updater.set(composer, materialized, setModifier);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.b(p, 32));
            // Round badge behind the icon.
            Modifier badge = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.g(p, 88),
                    ThemeTokens.surfaceColor(composer), ShapeFactory.circle);
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
            int hash1 = composer.compoundKeyHash;
            CompositionLocalMap combinedLocals1 = composer.currentCompositionLocalMap();
            Modifier mod3 = ModifierMaterializer.materialize(composer, badge);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, setMeasurePolicy);
            Updater.set(composer, combinedLocals1, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash1)) {
                HashHelper.setCompositeKeyHash(hash1, composer, hash1, setHashUpdate);
            }
            Updater.set(composer, mod3, setModifier);
            long accent2 = ThemeTokens.contentColor(composer);
            // used & 14 forwards imageVector's bits unchanged to Icon's first slot. 432 is 48 +
            // 384, which sets both bits of the second and third slots.
            IconKt.Icon(imageVector, null, androidx.compose.foundation.layout.c_2.g(p, 40), accent2, composer, used & 14 | 432, 0);
            // Closes the badge box node.
            composer.end(true);
            // The same 20 gap separates the badge from the title and the message from the button.
            float gap = 20;
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.b(p, gap));
            long fontSize = ThemeTokens.fontSize(18);
            FontWeightHolder medium = FontWeightHolder.medium;
            // used >> 3 & 14 shifts title's bits from the second slot down to AppText's first.
            AppText.text(title, null, ThemeTokens.titleColor(composer), fontSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    used >> 3 & 14 | 199680, 0, 131026);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.b(p, 8));
            long fontSize2 = ThemeTokens.fontSize(13);
            // used >> 6 & 14 does the same for message, taking it from the third slot.
            AppText.text(message, null, ThemeTokens.subtitleColor(composer), fontSize2, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    null, composer, used >> 6 & 14 | 3072, 0, 130546);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.b(p, gap));
            ShapeRounding roundedTen = ShapeFactory.roundedShape(10);
            Insets contentPadding = ButtonDefaults.contentPadding;
            // used >> 12 & 14 brings onClick's bits from the fifth slot down to the button's
            // first.
            AppButton.button(onClick, null, false, roundedTen, ButtonDefaults.buttonColors(ThemeTokens.buttonTint(composer), 0L, composer, 14), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1171468577, new ButtonContent(0), composer), composer, used >> 12 & 14 | 805306368, 486);
            // Closes the column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEnd = composer.endRestartGroup();
        if (scopeEnd != null) {
            // The restart passes the caller's original flags.
            scopeEnd.updateBlock = new MultiCaseComposable(imageVector, title, message, onClick, i);
        }
    }

    /** Closing info box under the category rows. */
    public static final void Footer(int i, Composer composer) {
        composer.startRestartGroup(909005142);
        // Footer takes no data, so it skips whenever no flags are passed and the composer allows
        // skipping.
        if (i != 0 || !composer.getSkipping()) {
            TransferUiUtils.ContentBox(null, InfoComposables.desktopHintContent, composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEnd = composer.endRestartGroup();
        if (scopeEnd != null) {
            // The restart passes the original flags.
            scopeEnd.updateBlock = new ContentLambda(i, 1);
        }
    }
}
