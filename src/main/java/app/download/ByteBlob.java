/*
 * Wraps a byte array, storing the caller's array itself, uncopied.
 */
package app.download;

public final class ByteBlob {
   public final byte[] bytes;

   public ByteBlob(byte[] input) {
      this.bytes = input;
   }
}
