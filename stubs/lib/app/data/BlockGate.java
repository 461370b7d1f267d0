// Compile-only stand-in for the close action of Room's CloseBarrier, a ConversationReader
// constructor's parameter (R8 merged library code, kind 21).
package app.data;

public interface BlockGate {
}
