// Stand-in for kotlin.ResultKt.createFailure under the name the code calls.
package m0;

public final class c_2 {
    private c_2() {}
    // The app's foreground flag: MainActivity sets it in onResume and clears it in onPause.
    public static volatile boolean inForeground;
    public static Object createFailure(Throwable exception) { return new W1.Failure(exception); }
    // AndroidX: OnBackPressedDispatcherKt.addCallback(dispatcher, owner, onBackPressed) (l); the dispatcher is androidx.activity.ComponentDialog's callback list.
    public static Object l(Object dispatcher, Object owner, kotlin.jvm.functions.Function1 onBackPressed) { ((java.util.List) dispatcher).add(onBackPressed); return onBackPressed; }
}
