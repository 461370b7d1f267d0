/*
 * Copies an input stream to an optional output while computing its SHA-256, enforcing a byte limit
 * and polling a cancel callback before every read. The outcome is a DigestResult: at end of
 * stream, the count plus the lowercase hex hash; otherwise an empty hash flagged as over the limit
 * or cancelled. toHex renders the digest with the HEX_DIGITS table.
 */
package app.download;

import app.backup.ui.IsoDateParser;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import kotlin.jvm.internal.Intrinsics;
import tasks.NeverCancelled;

public final class Digests {
   public static final char[] HEX_DIGITS;

   static {
      char[] digits = "0123456789abcdef".toCharArray();
      Intrinsics.checkNotNullExpressionValue(digits, "toCharArray(...)");
      HEX_DIGITS = digits;
   }

   public static DigestResult copyAndDigest(InputStream input, OutputStream output, long limit, Function1 onProgress, Function0 cancelled) throws IOException {
      Intrinsics.checkNotNullParameter(onProgress, "onProgress");
      Intrinsics.checkNotNullParameter(cancelled, "cancelled");
      if (limit < 0L) {
         throw new IllegalArgumentException("limit must be >= 0");
      } else {
         MessageDigest digest;
         try {
            digest = MessageDigest.getInstance("SHA-256");
         } catch (NoSuchAlgorithmException e) {
            // rethrown unchanged without declaring it
            throw sneakyThrow(e);
         }
         byte[] buffer = new byte[65536];
         long total = 0L;

         // A cancel is seen only between reads, and it returns the count so far with an empty
         // hash.
         while (!((Boolean) cancelled.invoke())) {
            // read at most one byte past the limit so an oversized stream is detected
            int read = input.read(buffer, 0, (int)Math.min(buffer.length, limit + 1L - total));
            if (read < 0) {
               byte[] hash = digest.digest();
               Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
               String hex = toHex(hash);
               return new DigestResult(total, hex, false, false);
            }

            total += read;
            // Example: with limit 100 and nothing read yet, the request is min(65536, 101) = 101
            // bytes; if all 101 arrive, total 101 > 100 returns overLimit with an empty hash,
            // before those bytes are hashed or written.
            if (total > limit) {
               return new DigestResult(total, "", true, false);
            }

            digest.update(buffer, 0, read);
            if (output != null) {
               output.write(buffer, 0, read);
            }

            onProgress.invoke(total);
         }

         return new DigestResult(total, "", false, true);
      }
   }

   public static DigestResult copyAndDigestDefaults(InputStream input, OutputStream output, long limit) throws IOException {
      return copyAndDigest(input, output, limit, new IsoDateParser(14), new NeverCancelled(4));
   }

   public static String toHex(byte[] bytes) {
      StringBuilder builder = new StringBuilder(bytes.length * 2);

      for(int index = 0; index < bytes.length; ++index) {
         char[] digits = HEX_DIGITS;
         // The byte widens to a signed int, so the mask after the shift is needed: 0xAB becomes
         // 0xFFFFFFAB, >>> 4 gives 0x0FFFFFFA, and & 15 leaves 10, giving 'a'; the low nibble then
         // gives 'b'.
         builder.append(digits[bytes[index] >>> 4 & 15]);
         builder.append(digits[bytes[index] & 15]);
      }

      String hex = builder.toString();
      Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
      return hex;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
