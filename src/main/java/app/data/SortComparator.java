/*
 * Casts both arguments to the type the current mode expects, so mixing in another type fails with
 * a ClassCastException. Every mode uses compareValues, which puts a null key before any non-null
 * key.
 */
package app.data;

import kotlin.comparisons.ComparisonsKt;
import items.SizedItem;
import items.TimedItem;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/** One comparator class serving several sort orders, picked by {@code mode}. */
public final class SortComparator implements Comparator {
   /**
    * 0 sorts contacts by lowercase name, 1 sorts media by date, 2 sorts NamedEntry, 3 and 4 sort
    * integer map keys, 5 sorts SizedItem, and any other value sorts TimedItem.
    */
   public final int mode;

   public SortComparator(int mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            // contacts by display name, ignoring case
            String displayName = ((ContactItem)first).displayName;
            // Locale.ROOT lowercases the same way whatever the device locale is, so the order does
            // not change with language settings such as Turkish dotted i.
            Locale locale = Locale.ROOT;
            String firstName = displayName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(firstName, "toLowerCase(...)");
            String secondName = ((ContactItem)second).displayName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(secondName, "toLowerCase(...)");
            return ComparisonsKt.compareValues(firstName, secondName);
         }
         case 1:
            // media newest first
            return ComparisonsKt.compareValues(((MediaItemData)second).dateTaken, ((MediaItemData)first).dateTaken);
         case 2:
            return ComparisonsKt.compareValues(((NamedEntry)first).sortKey, ((NamedEntry)second).sortKey);
         case 3:
            // Modes 3 and 4 are identical: both sort map entries ascending by their Integer key.
            return ComparisonsKt.compareValues((Integer)((Map.Entry)first).getKey(), (Integer)((Map.Entry)second).getKey());
         case 4:
            return ComparisonsKt.compareValues((Integer)((Map.Entry)first).getKey(), (Integer)((Map.Entry)second).getKey());
         case 5:
            return ComparisonsKt.compareValues(((SizedItem)first).sortKey, ((SizedItem)second).sortKey);
         default:
            return ComparisonsKt.compareValues(((TimedItem)first).sortKey, ((TimedItem)second).sortKey);
      }
   }
}
