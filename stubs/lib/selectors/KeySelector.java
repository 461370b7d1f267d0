// Compile-only stand-in for Compose foundation's LazyLayoutItemContentFactory (content type of an
// item), used by the library code that R8 merged into ConversationReader.
package selectors;

public interface KeySelector {
    Object keyOf(Object item);
}
