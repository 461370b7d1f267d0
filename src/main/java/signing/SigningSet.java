/*
 * Holds one package's signer digests as a plain value. The three fields are set once by the
 * constructor, but the lists are stored as passed, not copied, so whoever built them can still
 * change them.
 */
package signing;

import java.util.ArrayList;

/**
 * The signers of a package as lower-case hex SHA-256 digests of their certificates: the current
 * signers, whether there are several, and (when the package rotated its key) the signing history,
 * oldest first; history is null without rotation.
 */
public final class SigningSet {
   public final ArrayList<String> digests;
   public final boolean multipleSigners;
   public final ArrayList<String> history;

   public SigningSet(ArrayList<String> digests, boolean multipleSigners, ArrayList<String> history) {
      this.digests = digests;
      this.multipleSigners = multipleSigners;
      this.history = history;
   }
}
