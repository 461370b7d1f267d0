// Compile-only stand-in for Compose's SubcomposeSlotReusePolicy, one of the library roles that R8
// merged into ConversationReader.
package layoutapi;

public interface ItemFilter {
    void countFrequencies(ItemBatch items);

    boolean areEquivalent(Object v1, Object v2);
}
