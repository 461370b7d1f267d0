/*
 * Draws a column with a welcome title, an explanation line, the permissions card and a Continue
 * button. The caller's onDone is the button's click handler, so leaving onboarding and requesting
 * the permissions both happen in the caller.
 */
package app.onboarding;


import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.CardKt;
import app.backup.ui2.BackupScreenLambda;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;

/**
 * The first start's screen: what the app reads and why (the permissions card), and "Continue",
 * which finishes onboarding and asks for the permissions (ActivityAction 3).
 */
public final class OnboardingScreen {
    private OnboardingScreen() {
    }

    public static final void show(kotlin.jvm.functions.Function0 onDone, ComposerImpl composer, int changed) {
        // The replaceable group opened here must be closed by composer.end below; its key
        // identifies this call site in the composition.
        composer.startReplaceableGroup(-1986541290);
        // The column's content lambda is remembered under its own key, so the same instance is
        // reused across recompositions.
        ColumnKt.Column(null, ComposableLambdaKt.rememberComposableLambda(2026480771, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            ComposerImpl columnComposer = (ComposerImpl) c;
            TextKt.Text("Welcome to DroidVault", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, columnComposer, 0, 0, 131070);
            TextKt.Text("DroidVault backs up this phone to your PC. To do that it needs to read:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, columnComposer, 0, 0, 131070);
            CardKt.Card(null, BackupScreenLambda.PERMISSIONS_CONTENT, columnComposer, 0);
            // onDone is passed unchanged as the button's onClick.
            ButtonKt.Button(onDone, null, false, null, null, null, null, null, null, BackupScreenLambda.CONTINUE_LABEL, columnComposer, 0, 508);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        composer.end(false);
    }
}
