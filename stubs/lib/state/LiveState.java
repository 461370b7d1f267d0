// Stand-in for kotlinx.coroutines.flow.StateFlow under the name the decompiled code uses (raw: Java cannot implement the generic one).
package state;

@SuppressWarnings("rawtypes")
public interface LiveState extends kotlinx.coroutines.flow.StateFlow {
}
