package app.backup.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeStateHelper;

/** Calls TransferUiUtils.TransferProgressContent with the stored arguments. */
public final class CardComposable implements Function2 {
    public final app.backup.state.OverallProgress content;
    public final T.q_2 style;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * Arguments are stored and later passed in the same order to TransferProgressContent. content
     * holds the OverallProgress and style the FileList.
     */
    public CardComposable(app.backup.state.OverallProgress overallProgress,
                      T.q_2 fileList, boolean z, String str,
                      Function0 actionCallback, int i) {
        this.content = overallProgress;
        this.style = fileList;
        this.enabled = z;
        this.label = str;
        this.onClick = actionCallback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        runtime.UiComposer composer = (runtime.UiComposer) o;
        ((Integer)o2).intValue();
        // Bit 0 of the stored flags is set before nextFlags. o2 is unboxed but unused, so a null
        // or non-Integer throws.
        int i = ComposeStateHelper.nextFlags(changedFlags | 1);
        app.backup.ui.TransferUiUtils.TransferProgressContent(content, style, enabled, label, onClick, composer, i);
        return Unit.INSTANCE;
    }
}
