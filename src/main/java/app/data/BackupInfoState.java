/*
 * Three theme modes, kept in declaration order by getEntries, with ordinals SYSTEM 0, LIGHT 1,
 * DARK 2.
 */
package app.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/** The app's theme mode, stored by name under "droidvault_appearance"/"themeMode". */
public enum BackupInfoState {
   SYSTEM,
   LIGHT,
   DARK;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
