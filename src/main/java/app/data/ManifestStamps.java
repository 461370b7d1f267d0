/*
 * Pairs a completion time with an insertion-ordered map of per-entry backup times. equals and
 * hashCode cover both.
 */
package app.data;

import java.util.LinkedHashMap;

public final class ManifestStamps {
   public final long completedAtMs;
   /**
    * Insertion order shows up in iteration and toString. The map's equals and hashCode ignore
    * order, so two stamps holding the same entries in different orders compare equal and hash
    * alike.
    */
   public final LinkedHashMap backedUpAtMs;

   public ManifestStamps(long completedAtMs, LinkedHashMap backedUpAtMs) {
      this.completedAtMs = completedAtMs;
      this.backedUpAtMs = backedUpAtMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ManifestStamps)) {
         return false;
      } else {
         ManifestStamps stamps = (ManifestStamps)other;
         if (this.completedAtMs != stamps.completedAtMs) {
            return false;
         } else {
            return this.backedUpAtMs.equals(stamps.backedUpAtMs);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = java.lang.Long.hashCode(this.completedAtMs) * 31;
      return this.backedUpAtMs.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "ManifestStamps(completedAtMs=" + this.completedAtMs + ", backedUpAtMs=" + this.backedUpAtMs + ")";
   }
}
