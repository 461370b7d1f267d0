package app.data;

import e2.b_2;

import m0.c_2;

/** The app's theme mode, stored by name under "droidvault_appearance"/"themeMode". */
public enum BackupInfoState {
   SYSTEM,
   LIGHT,
   DARK;

   private static final b_2 $ENTRIES = c_2.s(values());

   public static b_2 getEntries() {
      return $ENTRIES;
   }
}
