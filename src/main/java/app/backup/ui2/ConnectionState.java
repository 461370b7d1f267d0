/*
 * Each tab pairs a constant with its tab-row label. getEntries hands back one list that is built
 * once from values(), so every caller shares the same object rather than getting a fresh array.
 */
package app.backup.ui2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * The app's tabs, in the order the tab row shows them. The ordinal picks the tab's screen in
 * PairingScreenContent: 0 pairing and backup, 1 what the PC holds, 2 the runs so far, 3 settings.
 * The name is what onSaveInstanceState stores under "selectedTab".
 */
public enum ConnectionState {
   BACKUP("Backup"),
   LIBRARY("Library"),
   HISTORY("History"),
   SETTINGS("Settings");

   /**
    * Built once when the class loads. It keeps the declaration order BACKUP, LIBRARY, HISTORY,
    * SETTINGS, which matches ordinals 0 to 3.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   /** The tab's label in the tab row. */
   public final String label;

   ConnectionState(String label) {
      this.label = label;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
