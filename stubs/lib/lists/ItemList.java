// Stand-in for kotlin.collections.builders.ListBuilder (what buildList fills) under the name BackupScreenKt uses;
// Y1.b_2 holds it, this name is its supertype.
package lists;

import java.util.List;

@SuppressWarnings("rawtypes")
public interface ItemList extends List {
}
