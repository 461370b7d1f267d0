/*
 * Runs one update action for a request on behalf of UpdateManager, and installs a cached APK
 * whenever one exists. Without a cached APK, mode 0 publishes a fresh state, while other modes
 * clear the updates directory and download. The download checks the URL policy and the directory,
 * opens a connection, validates status, content type and length, then streams into a .part file
 * through Digests.copyAndDigest, with the expected size as the limit. Success renames the part
 * file to the final APK and installs it; a failure goes to the manager's failWith and nothing is
 * installed.
 */
package app.download;

import app.backup.ui2.SwitchChangeHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import runtime.ValueRef;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.io.CloseableKt;
import tasks.ManagerCancelCheck;

/**
 * One task type serves two actions chosen by mode: 0 only consults the cache, any other value
 * downloads when needed; both end by installing.
 */
public final class DownloadTask implements Function0 {
   public final int mode;
   public final UpdateManager manager;
   public final DownloadRequest request;

   public DownloadTask(UpdateManager downloadManager, DownloadRequest downloadRequest, int mode) {
      this.mode = mode;
      this.manager = downloadManager;
      this.request = downloadRequest;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         case 0:
            UpdateManager downloadManager = this.manager;
            DownloadRequest downloadRequest = this.request;

            File cached = downloadManager.getCachedApk(downloadRequest);
            if (cached == null) {
               MutableStateFlow stateLive = downloadManager.stateLive;
               // With no cached APK, the state that stateFor computes with the flag true is pushed
               // into stateLive for observers; this mode downloads nothing.
               UpdateState status = downloadManager.stateFor(downloadRequest, true);
               stateLive.setValue(status);
            } else {
               downloadManager.installDownloaded(cached, downloadRequest);
            }

            return Unit.INSTANCE;
         default: {
            UpdateManager manager = this.manager;
            DownloadRequest offer = this.request;
            File apk = manager.getCachedApk(offer);
            if (apk == null) {
               // remove leftovers of earlier downloads
               File[] existing = manager.getUpdatesDir().listFiles();
               if (existing != null) {
                  for (int index = 0, count = existing.length; index < count; ++index) {
                     File old = existing[index];
                     // Only plain files are removed; subdirectories stay, and a failed delete is
                     // ignored.
                     if (old.isFile()) {
                        old.delete();
                     }
                  }
               }

               // The progress handler gets the request, this mutable holder starting at -1, and
               // the manager; the holder is not read again in this method.
               ValueRef last = new ValueRef();
               last.element = -1;
               File updatesDir = manager.getUpdatesDir();
               SwitchChangeHandler onProgress = new SwitchChangeHandler(offer, last, manager, 1);
               // copyAndDigest polls this before each read to stop the transfer.
               ManagerCancelCheck cancelCheck = new ManagerCancelCheck(7, manager);
               ApiClient client = manager.apiClient;
               String url = offer.url;
               String expectedSha256 = offer.sha256;
               Object outcome;
               // The URL filter and the directory check run before any connection is opened;
               // either failure goes through ApiClient.downloadFailure.
               if (!client.policy.isAllowed(url)) {
                  outcome = client.downloadFailure(FailureReason.DownloadFailed, "APK URL not allowed: ".concat(url));
               } else if (!updatesDir.isDirectory() && !updatesDir.mkdirs()) {
                  outcome = client.downloadFailure(FailureReason.DownloadFailed, "cannot create " + updatesDir.getName());
               } else {
                  long versionCode = offer.versionCode;
                  // Both names come from Downloads.apkFileName; for example, version 42 gives
                  // DroidVault-42.apk and DroidVault-42.apk.part.
                  File partFile = new File(updatesDir, Downloads.apkFileName(versionCode) + ".part");
                  File apkFile = new File(updatesDir, Downloads.apkFileName(versionCode));
                  HttpURLConnection connection = null;
                  try {
                     connection = client.openConnection(url, ApiClient.apkHeaders, client.apkReadTimeoutMillis);
                     int responseCode = connection.getResponseCode();
                     // Only an exact 200 is accepted; any other code, such as 206, is reported
                     // with its number.
                     if (responseCode != 200) {
                        outcome = client.downloadFailure(FailureReason.DownloadFailed, "download: HTTP " + responseCode);
                     } else if (!Downloads.normalizeContentType(connection.getContentType())
                           .equals("application/vnd.android.package-archive")) {
                        // Reached when the normalized type differs: parameters and case are
                        // ignored, so "...; charset=binary" still passes, while a missing header
                        // normalizes to empty and ends here.
                        outcome = client.downloadFailure(FailureReason.DownloadFailed,
                              "download: Content-Type '" + connection.getContentType() + "'");
                     } else {
                        long contentLength = connection.getContentLengthLong();
                        long expectedSize = offer.size;
                        // A length of -1 means none was announced, so the check is skipped and
                        // copyAndDigest enforces the size; an expected size of 1000 with
                        // Content-Length 999 fails as HashMismatch without reading the body.
                        if (contentLength >= 0L && contentLength != expectedSize) {
                           outcome = client.downloadFailure(FailureReason.HashMismatch,
                                 "download: Content-Length " + contentLength + ", expected " + expectedSize);
                        } else {
                           // write into a .part file first; it is renamed only after size and SHA-256 match
                           partFile.delete();
                           InputStream input = connection.getInputStream();
                           DigestResult result;
                           // The output is closed before the input, and closeFinally attaches a
                           // close failure to an exception already in flight instead of hiding it.
                           try {
                              FileOutputStream output = new FileOutputStream(partFile);
                              try {
                                 // Because the limit is the expected size, a body longer than
                                 // announced stops one byte past it and reports overLimit.
                                 result = Digests.copyAndDigest(input, output, expectedSize, onProgress, cancelCheck);
                                 // Syncs the written bytes to storage before the file is closed
                                 // and renamed.
                                 output.getFD().sync();
                              } catch (Throwable t) {
                                 CloseableKt.closeFinally(output, t);
                                 throw t;
                              }
                              CloseableKt.closeFinally(output, null);
                           } catch (Throwable t) {
                              CloseableKt.closeFinally(input, t);
                              throw t;
                           }
                           CloseableKt.closeFinally(input, null);

                           // Cancellation is checked first, so a cancelled transfer reports
                           // DownloadCanceled rather than a mismatch.
                           boolean cancelled = result.cancelled;
                           Function1 log = client.log;
                           long bytesRead = result.byteCount;
                           if (!cancelled) {
                              if (result.matches(expectedSize, expectedSha256)) {
                                 // Any file with the final name is removed first so the rename has
                                 // a free target; if the rename still fails, the part file is
                                 // dropped and the failure is logged.
                                 apkFile.delete();
                                 if (!partFile.renameTo(apkFile)) {
                                    partFile.delete();
                                    FailureReason reason = FailureReason.DownloadFailed;
                                    log.invoke("download: rename failed");
                                    outcome = new DownloadFailure(reason, "download: rename failed", bytesRead);
                                 } else {
                                    outcome = new DownloadOk(apkFile);
                                 }
                              } else {
                                 partFile.delete();
                                 String detail;
                                 // The detail tells an oversized body apart from a wrong size or
                                 // hash, e.g. "download: more than 1000 bytes" versus "download:
                                 // 998 bytes, sha256 <hex>".
                                 if (!result.overLimit) {
                                    detail = bytesRead + " bytes, sha256 " + result.sha256;
                                 } else {
                                    detail = "more than " + expectedSize + " bytes";
                                 }
                                 FailureReason reason = FailureReason.HashMismatch;
                                 String message = "download: " + detail;
                                 log.invoke(message);
                                 outcome = new DownloadFailure(reason, message, bytesRead);
                              }
                           } else {
                              partFile.delete();
                              FailureReason reason = FailureReason.DownloadCanceled;
                              log.invoke("download: canceled");
                              outcome = new DownloadFailure(reason, "download: canceled", bytesRead);
                           }
                        }
                     }
                  } catch (IOException e) {
                     // IO and runtime errors both drop the part file and report the exception's
                     // simple class name and message.
                     partFile.delete();
                     outcome = client.downloadFailure(FailureReason.DownloadFailed,
                           "download: " + e.getClass().getSimpleName() + ": " + e.getMessage());
                  } catch (RuntimeException e) {
                     partFile.delete();
                     outcome = client.downloadFailure(FailureReason.DownloadFailed,
                           "download: " + e.getClass().getSimpleName() + ": " + e.getMessage());
                  } finally {
                     // The connection is released on every path, including errors that are not
                     // caught above.
                     if (connection != null) {
                        connection.disconnect();
                     }
                  }
               }

               if (outcome instanceof DownloadFailure) {
                  // Only the reason reaches failWith; the detail and the byte count stay here, and
                  // the method returns before installing.
                  manager.failWith(((DownloadFailure)outcome).reason, offer);
                  return Unit.INSTANCE;
               }

               if (!(outcome instanceof DownloadOk)) {
                  // Any outcome that is neither result type throws here instead of reaching the
                  // install.
                  throw new NoWhenBranchMatchedException();
               }

               apk = ((DownloadOk)outcome).file;
            }

            manager.installDownloaded(apk, offer);
            return Unit.INSTANCE;
         }
      }
   }
}
