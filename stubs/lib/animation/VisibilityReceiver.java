// Stand-in for the AnimatedVisibilityScope content receiver under the name the decompiled code uses; r.f0_2 holds the behaviour.
package animation;

public interface VisibilityReceiver {
}
