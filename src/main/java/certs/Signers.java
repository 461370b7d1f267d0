/*
 * Turns a package's signing certificates into hex SHA-256 strings and wraps them in a SigningSet.
 * The set also carries a multiple-signers flag and, when the platform reports past certificates,
 * the rotation history. Both entry points share the digests helper.
 */
package certs;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import app.download.Digests;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import signing.SigningSet;

/**
 * Reads a package's signers as SHA-256 digests of the certificates, from SigningInfo (API 28 and
 * up) or from the older PackageInfo.signatures. Nothing readable gives null.
 */
public final class Signers {
   private Signers() {
   }

   public static SigningSet fromSigningInfo(SigningInfo info) {
      if (info == null) {
         return null;
      }
      boolean multiple = info.hasMultipleSigners();
      ArrayList<String> history = info.hasPastSigningCertificates() ? digests(info.getSigningCertificateHistory()) : null;
      return new SigningSet(digests(info.getApkContentsSigners()), multiple, history);
   }

   public static SigningSet fromPackageInfo(PackageInfo info) {
      if (info == null || info.signatures == null) {
         return null;
      }
      // On this older path the flag only means more than one signature, and no history is
      // available.
      return new SigningSet(digests(info.signatures), info.signatures.length > 1, null);
   }

   /**
    * Keeps the array's order; a null array gives an empty list, not null.
    */
   private static ArrayList<String> digests(Signature[] signatures) {
      ArrayList<String> list = new ArrayList<>();
      if (signatures != null) {
         for (Signature signature : signatures) {
            try {
               list.add(Digests.toHex(MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())));
            } catch (NoSuchAlgorithmException e) {
               // SHA-256 is a required MessageDigest algorithm on Java platforms, so this branch
               // is not expected to be reached.
               throw new IllegalStateException(e);
            }
         }
      }
      return list;
   }
}
