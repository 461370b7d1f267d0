// Stand-in for the ListIterator of kotlin.collections.builders.ListBuilder under the name BackupScreenKt casts to;
// T.u_2 holds it, this name is its supertype.
package iteration;

import java.util.ListIterator;

@SuppressWarnings("rawtypes")
public interface ListCursor extends ListIterator {
}
