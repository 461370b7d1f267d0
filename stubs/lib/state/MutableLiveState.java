// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the name the decompiled code uses; setValue(expect, update) is StateFlowImpl's updateState.
package state;

@SuppressWarnings("rawtypes")
public interface MutableLiveState extends kotlinx.coroutines.flow.MutableStateFlow, LiveState {
    boolean setValue(Object expect, Object update);
}
