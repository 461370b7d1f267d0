// Stand-in for the FlowRowScope content receiver under the name the decompiled code uses; r.f0_2 holds the behaviour.
package layouts;

public interface FlowRowReceiver {
}
