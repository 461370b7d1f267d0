/*
 * A constant added anywhere but last would shift the ordinals that UpdateManager dispatches on.
 */
package app.download;

/**
 * Outcome of comparing the archive's signer with the installed one. UpdateManager dispatches by
 * ordinal, so the order is Match, WrongSigner, CannotReadSigner.
 */
public enum SignerCheck {
   Match,
   WrongSigner,
   CannotReadSigner
}
