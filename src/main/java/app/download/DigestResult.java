/*
 * Carries the outcome of a hashed copy: the byte count, the lowercase hex SHA-256, and flags for
 * exceeding the limit or being cancelled.
 */
package app.download;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DigestResult {
   public final long byteCount;
   public final boolean cancelled;
   public final boolean overLimit;
   public final String sha256;

   public DigestResult(long byteCount, String sha256, boolean overLimit, boolean cancelled) {
      this.byteCount = byteCount;
      this.sha256 = sha256;
      this.overLimit = overLimit;
      this.cancelled = cancelled;
   }

   /**
    * Overflow, cancellation or a size mismatch fail before any hash comparison; the expected hash
    * is lowercased first, so "AB12..." matches a stored "ab12...".
    */
   public final boolean matches(long expectedSize, String expectedSha256) {
      if (this.overLimit) {
         return false;
      } else if (this.cancelled) {
         return false;
      } else if (this.byteCount != expectedSize) {
         return false;
      } else {
         String lower = expectedSha256.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
         return this.sha256.equals(lower);
      }
   }
}
