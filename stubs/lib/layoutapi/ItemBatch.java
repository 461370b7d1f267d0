// Compile-only stand-in for Compose's SubcomposeSlotReusePolicy.SlotIdsSet (ConversationReader's
// merged library code reads its items).
package layoutapi;

import java.util.ArrayList;
import java.util.Collection;

public final class ItemBatch {
    public final Collection items = new ArrayList();
}
