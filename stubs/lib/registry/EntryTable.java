// Compile-only stand-in for an unidentified library type that a ConversationReader constructor (R8
// merged library code, kind 6) builds.
package registry;

public final class EntryTable {
}
