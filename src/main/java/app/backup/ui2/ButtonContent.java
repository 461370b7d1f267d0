package app.backup.ui2;

import androidx.compose.runtime.ComposerImpl;
import G.A2_2;

/**
 * Kind 0 draws "Go to Backup". Every other kind, including notNowButton's 1, draws "Not now".
 */
public final class ButtonContent implements l2.f_2 {
    public static final ButtonContent notNowButton = new ButtonContent(1);
    public final int kind;

    public ButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object receiver, Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                r.e0_2 $this$Button = (r.e0_2) receiver;
                ComposerImpl $composer = (ComposerImpl) composerObj;
                int $changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    // Only this branch passes a modifier, built from 8 and 4, so its flags
                    // argument is 48 rather than 6.
                    A2_2.b("Go to Backup", androidx.compose.foundation.layout.b_2.h(V.l_2.a, 8, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 131068);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Handles kind 1 and any unlisted kind the same way.
            default: {
                r.e0_2 $this$TextButton = (r.e0_2) receiver;
                ComposerImpl $composer = (ComposerImpl) composerObj;
                int $changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    A2_2.b("Not now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
