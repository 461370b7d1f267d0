package app.backup.ui2;


import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import app.data.BackupSchedule;
import app.data.ScheduleStore;
import app.data.StoredPairing;
import app.schedule.Mappers;
import app.backup.ui.TransferUiUtils;
import sync.transfer.ThemeTokens;

/**
 * Body of the schedule card. A null schedule shows the set-up prompt, and a non-null schedule
 * shows the summary row with its switch, edit button and note. Every Q call is closed by a p call
 * on every path, so any new branch must keep them paired.
 */
public final class ScheduleSectionContent implements l2.f_2 {
    public final J.b0_2 daysState;
    public final J.f0_2 lastRunState;
    public final StoredPairing pcConfig;
    public final l2.a_2 onEdit;
    public final BackupSchedule schedule;
    public final Context context;

    public ScheduleSectionContent(BackupSchedule schedule, StoredPairing pcConfig, J.b0_2 daysState, Context context, l2.a_2 onEdit, J.f0_2 lastRunState) {
        this.schedule = schedule;
        this.pcConfig = pcConfig;
        this.daysState = daysState;
        this.context = context;
        this.onEdit = onEdit;
        this.lastRunState = lastRunState;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        ColumnScope scope = (ColumnScope) p0;
        J.p_2 composer = (J.p_2) p1;
        int changedFlags = ((Number) p2).intValue();
        // scope must be non-null.
        m2.j_2.e("$this$SectionCard", scope);
        // When bit 4 of changedFlags is set, bit 0 is clear and x() is true, nothing below runs.
        if ((changedFlags & 17) == 16 && composer.x()) {
            composer.L();
            return W1.n_2.a;
        }
        J.V_2 empty = J.l_2.a;
        V.l_2 modifier = V.l_2.a;
        BackupSchedule schedule = this.schedule;
        J.b0_2 daysState = this.daysState;
        if (schedule == null) {
            composer.Q(-767531790);
            TextKt.Text("Schedule my backups", null, ThemeTokens.titleColor(composer), ThemeTokens.textSize(16), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 4));
            TextKt.Text("Pick the days and time you want DroidVault to back up to your PC", null, ThemeTokens.bodyColor(composer), ThemeTokens.textSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            composer.Q(-2102954413);
            StoredPairing pairing = this.pcConfig;
            // Both the warning and the disabled button below depend on this same null pairing.
            if (pairing == null) {
                SpacerKt.Spacer(composer, SizeKt.height(modifier, 6));
                TextKt.Text("Connect to your PC once first.", null, ThemeTokens.onErrorTextColor(composer), ThemeTokens.textSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            }
            composer.p(false);
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 12));
            boolean canSetUp = pairing != null;
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
            PaddingValues defaultPadding = ButtonDefaults.ContentPadding;
            ButtonColors buttonColors = ButtonDefaults.buttonColors(ThemeTokens.accentColor(composer), 0L, composer, 14);
            composer.Q(-2102940032);
            boolean stateChanged = composer.f(daysState);
            Object remembered = composer.G();
            // The action is rebuilt only when daysState changes or the slot is still empty.
            if (stateChanged || remembered == empty) {
                remembered = new ToggleStateAction(daysState, 2);
                composer.Z(remembered);
            }
            l2.a_2 onSetUp = (l2.a_2) remembered;
            composer.p(false);
            // The set-up button stays disabled until a pairing exists.
            ButtonKt.Button(onSetUp, fillWidth, canSetUp, shape, buttonColors, null, null, null, null, ListComposables.listOneComposable, composer, 805306416, 480);
            composer.p(false);
        } else {
            composer.Q(-766180035);
            Alignment.Vertical alignment = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
            int rowHash = composer.P;
            J.m0_2 rowLocals = composer.m();
            V.o_2 rowModifier = V.a_2.d(composer, modifier);
            u0.k_2.b.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.T();
            // Whichever branch runs, the policy, locals, hash and modifier setters must follow in
            // this order.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            u0.h_2 setPolicy = u0.j_2.f;
            J.d_2.P(composer, rowPolicy, setPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            J.d_2.P(composer, rowLocals, setLocals);
            u0.h_2 setHash = u0.j_2.g;
            // The hash is written only for a new node or when the stored value differs.
            if (composer.O || !m2.j_2.a(composer.G(), Integer.valueOf(rowHash))) {
                A.k_2.o(rowHash, composer, rowHash, setHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            J.d_2.P(composer, rowModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageVector icon = a.a_2.r();
            // enabled decides the icon tint, the summary colour, and whether a next-run line or
            // the off notice is shown.
            boolean enabled = schedule.enabled;
            long iconTint;
            if (enabled) {
                composer.Q(-876331882);
                composer.Q(475746210);
                iconTint = ((BrandColors) composer.k(DiagnosticsTheme.brandColorsKey)).green;
                composer.p(false);
            } else {
                composer.Q(-876331147);
                composer.Q(-33077548);
                iconTint = ((BrandColors) composer.k(DiagnosticsTheme.brandColorsKey)).slate;
                composer.p(false);
            }
            composer.p(false);
            IconKt.Icon(icon, null, SizeKt.size(modifier, 22), iconTint, composer, 432, 0);
            SpacerKt.Spacer(composer, SizeKt.width(12));
            V.o_2 columnModifier = rowScope.weight(modifier, 1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            int columnHash = composer.P;
            J.m0_2 columnLocals = composer.m();
            V.o_2 columnMaterialized = V.a_2.d(composer, columnModifier);
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            J.d_2.P(composer, columnPolicy, setPolicy);
            J.d_2.P(composer, columnLocals, setLocals);
            if (composer.O || !m2.j_2.a(composer.G(), Integer.valueOf(columnHash))) {
                A.k_2.o(columnHash, composer, columnHash, setHash);
            }
            J.d_2.P(composer, columnMaterialized, setModifier);
            DateTimeFormatter dateTimeFormatter = ScheduleStore.timeFormatter;
            Set set = schedule.days;
            m2.j_2.e("days", set);
            String dayText;
            // Seven distinct days are shown as "Daily". Any other selection is listed in weekDaysOrder
            // order rather than set order, joined with ", ".
            if (set.size() == 7) {
                dayText = "Daily";
            } else {
                Iterable dayOrder = ScheduleStore.weekDaysOrder;
                ArrayList list = new ArrayList<>();
                for (Object day : dayOrder) {
                    if (set.contains((DayOfWeek) day)) {
                        list.add(day);
                    }
                }
                dayText = X1.n_2.o0(list, ", ", null, null, new Mappers(12), 30);
            }
            int hour = schedule.hour;
            int minute = schedule.minute;
            // hour must be 0..23 and minute 0..59, or LocalTime.of throws DateTimeException.
            String timeText = LocalTime.of(hour, minute).format(dateTimeFormatter);
            m2.j_2.d("format(...)", timeText);
            String s = dayText + " at " + timeText;
            long summarySize = ThemeTokens.textSize(15);
            long summaryColor;
            if (enabled) {
                composer.Q(503165261);
                composer.Q(-1761069932);
                summaryColor = ((BrandColors) composer.k(DiagnosticsTheme.brandColorsKey)).ink;
                composer.p(false);
            } else {
                composer.Q(503165748);
                composer.Q(-33077548);
                summaryColor = ((BrandColors) composer.k(DiagnosticsTheme.brandColorsKey)).slate;
                composer.p(false);
            }
            composer.p(false);
            TextKt.Text(s, null, summaryColor, summarySize, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            if (enabled) {
                composer.Q(-1581645837);
                // now is read once, so nextRun and every date comparison use the same instant.
                ZonedDateTime now = ZonedDateTime.now();
                m2.j_2.d("now(...)", now);
                ZonedDateTime nextRun = TransferUiUtils.nextRun(schedule, now);
                String str = null;
                // A null nextRun leaves str null, so no next-run line is drawn.
                if (nextRun != null) {
                    LocalDate localDate = now.toLocalDate();
                    LocalDate localDate2 = nextRun.toLocalDate();
                    // Evening runs today and early-morning runs tomorrow both read as "tonight".
                    String str2 = "tonight";
                    // With now on Monday, Monday 20:00 and Tuesday 02:00 read "tonight", Monday
                    // 10:00 reads "today", Tuesday 10:00 reads "tomorrow", and Thursday gives the
                    // full day name in the default locale.
                    if (!m2.j_2.a(localDate2, localDate) || nextRun.getHour() < 17) {
                        if (m2.j_2.a(nextRun.toLocalDate(), localDate)) {
                            str2 = "today";
                        } else if (!m2.j_2.a(nextRun.toLocalDate(), localDate.plusDays(1L)) || nextRun.getHour() >= 9) {
                            str2 = m2.j_2.a(nextRun.toLocalDate(), localDate.plusDays(1L)) ? "tomorrow" : nextRun.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
                        }
                    }
                    // The printed time comes from the schedule's hour and minute, not from
                    // nextRun.
                    String format = LocalTime.of(hour, minute).format(dateTimeFormatter);
                    m2.j_2.d("format(...)", format);
                    str = "Next run: " + str2 + " " + format;
                }
                if (str != null) {
                    long nextSize = ThemeTokens.textSize(13);
                    composer.Q(909369402);
                    long nextColor = ((BrandColors) composer.k(DiagnosticsTheme.brandColorsKey)).green;
                    composer.p(false);
                    TextKt.Text(str, null, nextColor, nextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                composer.p(false);
            } else {
                composer.Q(-1581289306);
                long offSize = ThemeTokens.textSize(13);
                composer.Q(-33077548);
                long offColor = ((BrandColors) composer.k(DiagnosticsTheme.brandColorsKey)).slate;
                composer.p(false);
                TextKt.Text("Scheduled backups are off", null, offColor, offSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.p(false);
            }
            // Closes the text column. The row is closed after the switch.
            composer.p(true);
            SpacerKt.Spacer(composer, SizeKt.width(8));
            composer.Q(-876288332);
            Context context = this.context;
            boolean contextChanged = composer.h(context);
            l2.a_2 onEdit = this.onEdit;
            // lastRunState is not part of the key, so a different instance passed in later is only
            // picked up once context or onEdit changes.
            boolean handlerChanged = contextChanged | composer.f(onEdit);
            Object handler = composer.G();
            if (handlerChanged || handler == empty) {
                // Variant 0: toggling saves the setting, reapplies the scheduler, increments
                // lastRunState, then calls onEdit.
                handler = new SwitchChangeHandler(context, onEdit, this.lastRunState, 0);
                composer.Z(handler);
            }
            l2.c_2 onCheckedChange = (l2.c_2) handler;
            composer.p(false);
            // The switch shows schedule.enabled, so it moves only once a new schedule is passed
            // in.
            SwitchKt.Switch(schedule.enabled, onCheckedChange, null, null, false, null, null, composer, 0);
            composer.p(true);
            composer.Q(-2102866592);
            boolean stateChanged = composer.f(daysState);
            Object remembered = composer.G();
            if (stateChanged || remembered == empty) {
                // Variant 3 is the edit action. Variant 2 was used for set-up.
                remembered = new ToggleStateAction(daysState, 3);
                composer.Z(remembered);
            }
            l2.a_2 onEditClick = (l2.a_2) remembered;
            composer.p(false);
            float zero = 0;
            // With zero content padding, the button hugs its label.
            ButtonKt.TextButton(onEditClick, null, false, null, null, null, null, new PaddingValues(zero, zero, zero, zero), null, ListComposables.listTwoComposable, composer, 817889280, 382);
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 4));
            long noteSize = ThemeTokens.textSize(12);
            composer.Q(-33077548);
            long noteColor = ((BrandColors) composer.k(DiagnosticsTheme.brandColorsKey)).slate;
            composer.p(false);
            TextKt.Text("Your PC needs DroidVault open. Scheduled backups wait for Wi-Fi or another unmetered network and a battery that isn't low.", null, noteColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            composer.p(false);
        }
        return W1.n_2.a;
    }
}
