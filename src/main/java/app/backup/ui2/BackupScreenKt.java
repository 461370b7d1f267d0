/*
 * Builds the backup summary screen with Jetpack Compose, in the compiled form that passes the
 * Composer and change flags by hand. When the class loads, a static list of five or six categories
 * is built. Each icon is drawn from path commands once and cached in a static field on another
 * class, so later readers reuse it. BackupScreen loads the backup manifest, keyed to the current
 * transfer state value. With no manifest it renders EmptyState; otherwise it renders a scrolling
 * column with the destination, the last-run text, one CategoryRow per category and Footer. Each
 * composable computes dirty flags, skips when nothing changed and registers a restart block that
 * re-invokes it with the caller's original flags.
 */
package app.backup.ui2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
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
import kotlin.jvm.functions.Function0;
import icons.IconCache;
import lists.ListBuilderIterator;
import kotlin.jvm.internal.Intrinsics;
import node.ComposeNode;
import node.ComposeNodes;
import node.NodeFactory;
import node.NodeSetter;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import widgets.WarningBanner;
import androidx.compose.ui.graphics.Color;
import sync.transfer.ThemeTokens;
import java.util.ListIterator;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import A.HashHelper;

/**
 * Abstract and holding only static members, so it is never instantiated; it holds the screen's
 * composables and the category list they share.
 */
public abstract class BackupScreenKt {

    /**
     * The categories shown on the backup summary, in display order. Photos and
     * videos are only listed on Android 13 or newer. Each icon is built once and
     * kept in its holder's static field.
     */
    public static final ListBuilder categories;

    static {
        // Rows are appended to this working list in display order, and buildItemList turns it into
        // the published field once every row is in.
        ListBuilder list = AppHelpers.createItemList();
        ImageVector messagesIcon = WarningBanner.messagesIcon;
        // A null holder means nothing has built this icon yet; otherwise the cached vector is
        // reused and the path code below is skipped.
        if (messagesIcon == null) {
            // Arguments are the name, a 24 by 24 default size, a 24 by 24 viewport, then tint
            // colour and blend mode, which the default mask 96 (bits 5 and 6) leaves at the
            // builder's defaults. Only this icon passes autoMirror true, so only it is flipped in
            // right-to-left layouts.
            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("AutoMirrored.Filled.Message", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int fillType = VectorKt.DefaultFillType;
            long black = Color.Black;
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
            // Adds all the path commands collected above to the builder as a single path filled
            // with solid black.
            androidx.compose.ui.graphics.vector.ImageVector.Builder.addPath$default(builder, path.nodes, fill);
            messagesIcon = builder.build();
            // Written back before use, so a later load of this screen, or other code reading the
            // same field, finds the icon already built.
            WarningBanner.messagesIcon = messagesIcon;
        }
        // Messages is added unconditionally and first, so it always heads the list.
        list.add(new LabeledAction("messages", "Messages", "messages", messagesIcon));
        // On SDK 33 or newer the list holds six rows. Below that, the photos row is left out, five
        // remain, and contacts moves up to the second position.
        if (Build.VERSION.SDK_INT >= 33) {
            ImageVector photosIcon = IconCache.photos;
            if (photosIcon == null) {
                // autoMirror is false here and for every later icon, so these keep their drawing
                // in right-to-left layouts.
                androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.PhotoLibrary", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorKt.DefaultFillType;
                long black = Color.Black;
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
                androidx.compose.ui.graphics.vector.ImageVector.Builder.addPath$default(builder, path.nodes, fill);
                photosIcon = builder.build();
                IconCache.photos = photosIcon;
            }
            // Inserted between messages and contacts, and only on the SDK 33 branch.
            list.add(new LabeledAction("media", "Photos & Videos", "items", photosIcon));
        }
        // Each icon is cached on a different holder class, so clearing one field rebuilds only
        // that icon.
        ImageVector contactsIcon = IconCache.contacts;
        if (contactsIcon == null) {
            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Contacts", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorKt.DefaultFillType;
            long black = Color.Black;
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
            androidx.compose.ui.graphics.vector.ImageVector.Builder.addPath$default(builder, path.nodes, fill);
            contactsIcon = builder.build();
            IconCache.contacts = contactsIcon;
        }
        list.add(new LabeledAction("contacts", "Contacts", "contacts", contactsIcon));
        ImageVector callIcon = AppHelpers.callIcon;
        if (callIcon == null) {
            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Call", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorKt.DefaultFillType;
            long black = Color.Black;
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
            androidx.compose.ui.graphics.vector.ImageVector.Builder.addPath$default(builder, path.nodes, fill);
            callIcon = builder.build();
            AppHelpers.callIcon = callIcon;
        }
        list.add(new LabeledAction("calls", "Calls", "calls", callIcon));
        ImageVector calendarIcon = Results.calendarIcon;
        if (calendarIcon == null) {
            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Event", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorKt.DefaultFillType;
            long black = Color.Black;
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
            androidx.compose.ui.graphics.vector.ImageVector.Builder.addPath$default(builder, path.nodes, fill);
            calendarIcon = builder.build();
            Results.calendarIcon = calendarIcon;
        }
        list.add(new LabeledAction("calendar", "Calendar", "events", calendarIcon));
        ImageVector attachmentIcon = Results.attachmentIcon;
        if (attachmentIcon == null) {
            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Attachment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorKt.DefaultFillType;
            long black = Color.Black;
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
            androidx.compose.ui.graphics.vector.ImageVector.Builder.addPath$default(builder, path.nodes, fill);
            attachmentIcon = builder.build();
            Results.attachmentIcon = attachmentIcon;
        }
        list.add(new LabeledAction("attachments", "Attachments", "attachments", attachmentIcon));
        // categories is assigned only here, so the first use of this class runs all of the icon
        // building above.
        categories = AppHelpers.buildItemList(list);
    }

    /**
     * Summary of the last backup: where it went, when it finished and one row per
     * category. Without any backup an empty state with a button is shown instead.
     */
    public static final void BackupScreen(Function0 onStartBackup, Composer composer, int changed) {
        // A null callback throws here, before any group is started, so the composer is left
        // untouched.
        Intrinsics.checkNotNullParameter(onStartBackup, "onStartBackup");
        // The key identifies this restart group in the slot table and must stay distinct from its
        // sibling groups.
        composer.startRestartGroup(-1730816954);
        int dirty = changed;
        // Bits 1 and 2 (mask 6) carry what the caller already knows about onStartBackup. When
        // neither is set, the instance is compared with the stored one and marked 4 (different) or
        // 2 (same).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onStartBackup) ? 4 : 2) | changed;
        }
        // Skips only when the callback is marked same (2), the force bit 1 is clear and the
        // composer allows skipping. For example, dirty 2 skips, while dirty 3 or 4 runs the body.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Context used to open the backup library below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Only this value's identity as a key matters; its text is not otherwise read here.
            String transferValue = (String) TransferState.state.getValue();
            // Puts the remembered manifest in its own group, so its slot stays at a fixed position
            // whichever branch follows.
            composer.startGroup(1316990654);
            // The manifest is reloaded whenever the transfer state value changes.
            boolean invalid = composer.changed(transferValue);
            Object current = composer.rememberedValue();
            // Composer.Empty marks the first composition of this slot. The manifest is loaded then,
            // and again only when the transfer value differs from the one last seen. loadManifest
            // is called inline during composition.
            if (invalid || current == Composer.Empty) {
                current = new BackupLibrary(context).loadManifest();
                // The result is stored even when it is null. A stored null is not Composer.Empty,
                // so it is not reloaded until the transfer value changes.
                composer.updateRememberedValue(current);
            }
            BackupManifest manifest = (BackupManifest) current;
            // Closes the manifest group before the branch group is opened.
            composer.end(false);
            composer.startGroup(1316993770);
            // A null manifest means no backup was found, so the empty state replaces the whole
            // summary.
            if (manifest == null) {
                ImageVector folderIcon = ThemeTokens.folderIcon;
                if (folderIcon == null) {
                    androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.FolderOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorKt.DefaultFillType;
                    SolidColor fill = new SolidColor(Color.Black);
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
                    androidx.compose.ui.graphics.vector.ImageVector.Builder.addPath$default(builder, path.nodes, fill);
                    folderIcon = builder.build();
                    ThemeTokens.folderIcon = folderIcon;
                }
                // The last argument packs per-parameter flags for EmptyState: a low force bit,
                // then three bits per parameter. (dirty << 12) & 57344 moves onStartBackup's bits
                // from the first slot (mask 14) to the fifth (14 << 12 = 57344), where EmptyState
                // reads onClick. 3120 is 48 + 3072, that is 6 << 3 and 6 << 9, so EmptyState's (changed
                // & 48) and (changed & 3072) tests are nonzero and no changed() call is made for the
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
                        onStartBackup, composer, (dirty << 12) & 57344 | 3120);
                // Ends the branch group on this path. The summary path ends it in the other branch
                // instead, so each path closes it once.
                composer.end(false);
                // The restart group must also end here, because the return skips the shared ending
                // at the bottom.
                ScopeUpdateScope scopeEnd = composer.endRestartGroup();
                if (scopeEnd != null) {
                    // Recomposition restarts BackupScreen with the original flags, not
                    // dirty, so the changed check runs again.
                    scopeEnd.updateBlock = new ActionComposable(onStartBackup, changed, 1);
                }
                return;
            }
            composer.end(false);
            // Plain modifier used as the base for every spacer height in the column.
            Modifier modifier = Modifier.Companion;
            // Same modifier chain as EmptyState's column, with padding 20 and 16 instead of 36 and
            // 48.
            Modifier column = PaddingKt.padding(WarningBanner.verticalScroll(SizeKt.FillWholeMaxSize,
                    WarningBanner.rememberScrollState(composer)), 20, 16);
            // Flags 0 leave both arguments to be compared. Children stack from the top and align
            // to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            // Key hash, locals and the materialized modifier are captured before the node starts,
            // because they describe this position in the composition.
            int hash = composer.compoundKeyHash;
            CompositionLocalMap combinedLocals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, column);
            ComposeNode.companion.getClass();
            NodeFactory factory = ComposeNodes.constructor;
            composer.startReusableNode();
            // A node is created only on first insertion. On recomposition the existing column node
            // is reused, and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(composer, combinedLocals, ComposeNodes.setLocalMap);
            NodeSetter setHashUpdate = ComposeNodes.setHashUpdate;
            // The hash is written only on insertion or when it differs from the remembered one,
            // which avoids a setter call on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                HashHelper.setCompositeKeyHash(hash, composer, hash, setHashUpdate);
            }
            Updater.set(composer, materialized, ComposeNodes.setModifier);
            // For a pcName of "DESK" this yields "On DESK".
            String destination = "On ".concat(manifest.pcName);
            // Size 14 here and 12 for the last-run line, so the second line is the smaller one.
            long destinationSize = ThemeTokens.fontSize(14);
            FontWeight normal = FontWeight.Normal;
            composer.startGroup(-1761069932);
            // Brand colours come from a composition local, so a different provider higher up
            // changes them here without any new parameter.
            CompositionLocal colorsKey = DiagnosticsTheme.brandColorsKey;
            long ink = ((BrandColors) composer.consume(colorsKey)).ink;
            composer.end(false);
            // Flags 199680 are 3072 plus 196608 (6 << 9 and 6 << 15), which marks font size and
            // weight as unchanged so Text does not compare them. Default mask 131026 has bits 0,
            // 2, 3 and 5 clear, so text, colour, size and weight come from this call and the rest
            // use Text's defaults.
            TextKt.Text(destination, null, ink, destinationSize, null, normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            long doneAt = manifest.completedAtMs;
            String lastRun;
            // A completion time of zero or less counts as no finished backup.
            if (doneAt > 0L) {
                String ago;
                if (doneAt <= 0L) {
                    ago = "";
                } else {
                    long now = System.currentTimeMillis();
                    // A gap under one minute (60000 ms) gives "just now". Otherwise DateUtils
                    // formats at minute resolution, so a run five minutes old reads like "Last
                    // backed up 5 minutes ago". A time later than now gives a negative gap, which
                    // also yields "just now".
                    ago = now - doneAt < 60000L ? "just now"
                            : DateUtils.getRelativeTimeSpanString(doneAt, now, 60000L).toString();
                }
                lastRun = "Last backed up " + ago;
            } else {
                lastRun = "No backup has finished yet";
            }
            long lastRunSize = ThemeTokens.fontSize(12);
            composer.startGroup(-33077548);
            long slateLight = ((BrandColors) composer.consume(colorsKey)).slateLight;
            composer.end(false);
            // Only font size is marked unchanged (3072). Mask 131058 differs from 131026 by bit 5,
            // so font weight falls back to Text's default.
            TextKt.Text(lastRun, null, slateLight, lastRunSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 14));
            composer.startGroup(905283761);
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
                // Each row gets flags 0, so CategoryRow compares both of its arguments itself.
                CategoryRow(category, (CategorySummary) manifest.categories.get(key), composer, 0);
                // A spacer follows every row, the last one included, so the gap before the footer
                // is 10 plus 6.
                SpacerKt.Spacer(composer, SizeKt.height(modifier, 10));
            }
            composer.end(false);
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 6));
            // Footer takes only flags, and 0 lets it skip whenever the composer allows.
            Footer(0, composer);
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 24));
            // Passing true closes the column node opened with startReusableNode rather than a
            // plain group.
            composer.end(true);
        }
        // Shared ending for the skip path and the summary path; the empty-state path has already
        // returned.
        ScopeUpdateScope scopeEnd = composer.endRestartGroup();
        if (scopeEnd != null) {
            // Case 2 re-runs the full summary on recomposition, again with the caller's original
            // flags.
            scopeEnd.updateBlock = new ActionComposable(onStartBackup, changed, 2);
        }
    }

    /** One category of the last backup, with its summary if the manifest has one. */
    public static final void CategoryRow(LabeledAction cat, CategorySummary summary, Composer composer, int changed) {
        // Key for this row's restart group; each call site gets its own group.
        composer.startRestartGroup(-1829226205);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // changed compares by equality, so an equal LabeledAction from a rebuilt list still
            // counts as same.
            dirty = (composer.changed(cat) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // summary is null when the manifest lacks the key. A null compared with a stored null
            // counts as same.
            dirty |= composer.changed(summary) ? 32 : 16;
        }
        // Mask 19 takes the force bit and the low bit of both slots (2 and 16), and 18 means both
        // are same. For example, dirty 18 skips, while 20 (cat different, summary same) gives 16
        // and recomposes.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default mask 1 lets ContentBox default its modifier, and 48 marks the content lambda
            // as unchanged. The remembered lambda is refreshed with the current cat and summary,
            // so new values still reach the row content.
            TransferUiUtils.ContentBox(null, ComposableLambdaKt.rememberComposableLambda(-1072446006, new PairingScreenContent(cat, 4, summary), composer), composer, 48, 1);
        }
        ScopeUpdateScope scopeEnd = composer.endRestartGroup();
        if (scopeEnd != null) {
            // The restart passes the caller's flags, not dirty, so the changed checks are redone.
            scopeEnd.updateBlock = new LambdaWrapper(changed, 1, cat, summary);
        }
    }

    /** Centered icon, title, message and a "Go to Backup" button. */
    public static final void EmptyState(ImageVector imageVector, String title, String message, Function0 onClick, Composer composer, int changed) {
        // A null onClick throws here, before any group starts.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(685017531);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageVector) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(message) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The fourth slot tracks the button label constant. BackupScreen presets it with 3072,
            // so this comparison never runs on that path.
            dirty |= composer.changed("Go to Backup") ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // onClick is compared by identity, so a new lambda instance from the caller counts as
            // changed even if it behaves the same.
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Mask 9363 collects the force bit and the low bit of all five slots, and 9362 means all
        // five are same. For example, a changed title gives 32 instead of 16, dirty & 9363 becomes
        // 9346, and the body runs.
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            Modifier modifier = Modifier.Companion;
            Modifier column = PaddingKt.padding(WarningBanner.verticalScroll(SizeKt.FillWholeMaxSize,
                    WarningBanner.rememberScrollState(composer)), 36, 48);
            Alignment.Horizontal center = Alignment.CenterHorizontally;
            // Flag 48 marks the alignment argument as unchanged.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, center, composer, 48);
            int hash = composer.compoundKeyHash;
            CompositionLocalMap combinedLocals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, column);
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
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 32));
            // Round badge behind the icon.
            Modifier badge = BackgroundKt.background(SizeKt.size(modifier, 88),
                    ThemeTokens.surfaceColor(composer), RoundedCornerShapeKt.CircleShape);
            // A centred box that does not pass minimum constraints on, so the 40 icon keeps its
            // size inside the 88 badge.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
            int badgeHash = composer.compoundKeyHash;
            CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badge);
            // The badge node reuses the column's factory and setters. It must be closed before the
            // next spacer so that the spacer lands in the column, not in the badge.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, setMeasurePolicy);
            Updater.set(composer, badgeLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), badgeHash)) {
                HashHelper.setCompositeKeyHash(badgeHash, composer, badgeHash, setHashUpdate);
            }
            Updater.set(composer, badgeMaterialized, setModifier);
            long iconTint = ThemeTokens.contentColor(composer);
            // dirty & 14 forwards imageVector's bits unchanged to Icon's first slot. 432 is 48 +
            // 384, which sets both bits of the second and third slots.
            IconKt.Icon(imageVector, null, SizeKt.size(modifier, 40), iconTint, composer, dirty & 14 | 432, 0);
            // Closes the badge node.
            composer.end(true);
            // The same gap of 20 sits above the title and below the message.
            float gap = 20;
            SpacerKt.Spacer(composer, SizeKt.height(modifier, gap));
            long titleSize = ThemeTokens.fontSize(18);
            FontWeight medium = FontWeight.Medium;
            // dirty >> 3 & 14 shifts title's bits from the second slot down to Text's first.
            TextKt.Text(title, null, ThemeTokens.titleColor(composer), titleSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 14 | 199680, 0, 131026);
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 8));
            // Size 13 keeps the message smaller than the 18 of the title.
            long messageSize = ThemeTokens.fontSize(13);
            // dirty >> 6 & 14 does the same for message, taking it from the third slot.
            TextKt.Text(message, null, ThemeTokens.subtitleColor(composer), messageSize, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null,
                    null, composer, dirty >> 6 & 14 | 3072, 0, 130546);
            SpacerKt.Spacer(composer, SizeKt.height(modifier, gap));
            // Default mask 486 sets bits 1, 2 and 5 to 8, so modifier, enabled, elevation, border,
            // content padding and interaction source use Button's defaults. Only onClick, this
            // shape, the colours and the content come from this call. Flag 805306368 (6 << 27)
            // marks the content lambda as unchanged, and buttonColors' mask 14 keeps only its
            // first colour.
            RoundedCornerShape roundedTen = RoundedCornerShapeKt.RoundedCornerShape(10);
            PaddingValues contentPadding = ButtonDefaults.ContentPadding;
            // dirty >> 12 & 14 brings onClick's bits from the fifth slot down to the button's
            // first.
            ButtonKt.Button(onClick, null, false, roundedTen, ButtonDefaults.buttonColors(ThemeTokens.buttonTint(composer), 0L, composer, 14), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1171468577, new ButtonContent(0), composer), composer, dirty >> 12 & 14 | 805306368, 486);
            // Closes the column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEnd = composer.endRestartGroup();
        if (scopeEnd != null) {
            // Re-invokes with the caller's original flags, so every comparison above runs again on
            // restart.
            scopeEnd.updateBlock = new MultiCaseComposable(imageVector, title, message, onClick, changed);
        }
    }

    /** Closing info box under the category rows. */
    public static final void Footer(int changed, Composer composer) {
        composer.startRestartGroup(909005142);
        // Any nonzero flag, the force bit included, makes the body run. With 0 it runs only when
        // the composer is not skipping.
        if (changed != 0 || !composer.getSkipping()) {
            // The content is a lambda held in a static field, so the same instance is passed on
            // every call and 48 can mark it unchanged. Default mask 1 defaults the modifier.
            TransferUiUtils.ContentBox(null, InfoComposables.desktopHintContent, composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEnd = composer.endRestartGroup();
        if (scopeEnd != null) {
            // The restart passes the original flags, so a forced call stays forced.
            scopeEnd.updateBlock = new ContentLambda(changed, 1);
        }
    }
}
