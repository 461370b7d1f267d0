/*
 * Converts the sixteen lowercase hexadecimal digits to a char array when the class loads.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class HexDigits {
   static {
      Intrinsics.checkNotNullExpressionValue("0123456789abcdef".toCharArray(), "toCharArray(...)");
   }
}
