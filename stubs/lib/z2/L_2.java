// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (what MutableStateFlow(value) returns) under the name the decompiled code uses; it hands on to the real one.
package z2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class L_2 implements state.MutableLiveState {
    private final MutableStateFlow flow;

    public L_2(Object initial) { flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial); }
    // updateState(expect, update): a null expect sets the value unconditionally
    public boolean i(Object expect, Object update) { if (expect == null) { flow.setValue(update); return true; } return flow.compareAndSet(expect, update); }
    @Override public boolean setValue(Object expect, Object update) { return i(expect, update); }
    @Override public Object getValue() { return flow.getValue(); }
    @Override public void setValue(Object value) { flow.setValue(value); }
    @Override public boolean compareAndSet(Object expect, Object update) { return flow.compareAndSet(expect, update); }
    @Override public List getReplayCache() { return flow.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation continuation) { return flow.collect(collector, continuation); }
    @Override public Object emit(Object value, Continuation continuation) { return flow.emit(value, continuation); }
    @Override public boolean tryEmit(Object value) { return flow.tryEmit(value); }
    @Override public StateFlow getSubscriptionCount() { return flow.getSubscriptionCount(); }
    @Override public void resetReplayCache() { flow.resetReplayCache(); }
}
