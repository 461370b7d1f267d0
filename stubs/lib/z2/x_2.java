// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow() returns) under the name the decompiled code uses; it hands on to the flow it wraps.
package z2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 implements state.LiveState {
    private final StateFlow flow;

    public x_2(StateFlow flow) { this.flow = flow; }
    @Override public Object getValue() { return flow.getValue(); }
    @Override public List getReplayCache() { return flow.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation continuation) { return flow.collect(collector, continuation); }
}
