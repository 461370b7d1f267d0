package app.data;

import m2.Intrinsics;

public final class HexDigits {
   static {
      // This runs once, when the class is first initialized.
      Intrinsics.d("toCharArray(...)", "0123456789abcdef".toCharArray());
   }
}
