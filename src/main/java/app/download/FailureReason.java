/*
 * Seventeen failure causes, from a bad manifest through download and hash checks to signer and
 * install-session errors. Inserting a constant in the middle would shift the text chosen for every
 * constant after it.
 */
package app.download;

/**
 * Why an update check, download or install failed. UpdateManager.failWith picks the text by
 * ordinal, so the order of the constants is fixed.
 */
public enum FailureReason {
   ManifestInvalid,
   CheckFailed,
   CheckUnavailable,
   BackupRunning,
   DownloadFailed,
   DownloadCanceled,
   HashMismatch,
   NotAnApk,
   WrongPackage,
   VersionMismatch,
   TooNewForDevice,
   CannotReadSigner,
   WrongSigner,
   InstallCanceled,
   InstallBlocked,
   InstallStorage,
   InstallFailed
}
