package hosts.update;

import com.android.apksig.ApkSigner;
import com.android.apksig.apk.ApkUtils;
import com.android.apksig.internal.apk.AndroidBinXmlParser;
import com.android.apksig.util.DataSources;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HexFormat;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the update server behind https://updates.example: HTTPS on 127.0.0.1:443 serving
 * GET /android/update.json, written from the APK it is given (versionCode, versionName and minSdk
 * read from the APK's manifest, its size and SHA-256), and the APK itself at
 * /android/DroidVault-<versionCode>.apk. Its certificate for updates.example is made fresh at
 * start; clients trust it through clientContext() or the trust store that writeTrustStore writes
 * (javax.net.ssl.trustStore). The name updates.example reaches 127.0.0.1 through the JVM's hosts
 * file (-Djdk.net.hosts.file). Also signs APKs (APK Signature Scheme v2 and v3) with a fresh key.
 *
 * Run: java hosts.update.UpdateServer UNSIGNED_APK DIR (mvn -q test-compile exec:exec@update): signs the
 * APK with a fresh key into DIR/served.apk, writes DIR/signer.cer and DIR/truststore.p12 for the
 * phone's run (reachFromPhone) and serves until killed.
 */
public final class UpdateServer implements Closeable {
   public static final String HOST = "updates.example";
   public static final String STORE_PASSWORD = "changeit";

   public final String apkPath;
   /** The served update.json and APK body; tests may replace them (e.g. tamper with the APK). */
   public volatile String json;
   public volatile byte[] apk;
   /** A pause in the middle of the APK body, as on a slow network. */
   public volatile int pauseMillis;
   private final KeyStore keys;
   private final HttpsServer server;

   public UpdateServer(File apkFile) throws Exception {
      this.apk = Files.readAllBytes(apkFile.toPath());
      ByteBuffer manifest;
      try (RandomAccessFile file = new RandomAccessFile(apkFile, "r")) {
         manifest = ApkUtils.getAndroidManifest(DataSources.asDataSource(file));
      }
      long versionCode = ApkUtils.getLongVersionCodeFromBinaryAndroidManifest(manifest.duplicate());
      this.apkPath = "/android/DroidVault-" + versionCode + ".apk";
      this.json = "{\"versionCode\":" + versionCode + ",\"versionName\":\"" + versionName(manifest.duplicate())
            + "\",\"url\":\"https://" + HOST + this.apkPath + "\",\"sha256\":\""
            + HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(this.apk)) + "\",\"size\":" + this.apk.length
            + ",\"minSdk\":" + ApkUtils.getMinSdkVersionFromBinaryAndroidManifest(manifest.duplicate())
            + ",\"notes\":\"Faster backups.\",\"published\":\"2025-01-15\"}";
      this.keys = newKey(HOST);
      SSLContext tls = SSLContext.getInstance("TLS");
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(this.keys, STORE_PASSWORD.toCharArray());
      tls.init(kmf.getKeyManagers(), null, null);
      this.server = bind();
      this.server.setHttpsConfigurator(new HttpsConfigurator(tls));
      this.server.createContext("/", this::answer);
      this.server.start();
   }

   // Port 443 may be held for a moment by another run on this machine: wait for it.
   private static HttpsServer bind() throws Exception {
      for (int tries = 0; ; tries++) {
         try {
            return HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), 443), 0);
         } catch (BindException e) {
            if (tries >= 120) {
               throw e;
            }
            Thread.sleep(1000);
         }
      }
   }

   private void answer(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getRawPath();
      byte[] body = path.equals("/android/update.json") ? this.json.getBytes(StandardCharsets.UTF_8) : path.equals(this.apkPath) ? this.apk : null;
      try {
         if (body == null || !exchange.getRequestMethod().equals("GET")) {
            exchange.sendResponseHeaders(404, -1);
            return;
         }
         exchange.getResponseHeaders().set("Content-Type", body == this.apk ? "application/vnd.android.package-archive" : "application/json; charset=utf-8");
         exchange.sendResponseHeaders(200, body.length);
         OutputStream out = exchange.getResponseBody();
         int half = body == this.apk && this.pauseMillis > 0 ? body.length / 2 : body.length;
         out.write(body, 0, half);
         out.flush();
         if (half < body.length) {
            Thread.sleep(this.pauseMillis);
            out.write(body, half, body.length - half);
         }
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      } finally {
         exchange.close();
      }
   }

   private static String versionName(ByteBuffer manifest) throws Exception {
      AndroidBinXmlParser parser = new AndroidBinXmlParser(manifest);
      while (parser.next() != AndroidBinXmlParser.EVENT_END_DOCUMENT) {
         if (parser.getEventType() == AndroidBinXmlParser.EVENT_START_ELEMENT && parser.getDepth() == 1) {
            for (int i = 0; i < parser.getAttributeCount(); i++) {
               if (parser.getAttributeNameResourceId(i) == 0x0101021c) { // android:versionName
                  return parser.getAttributeStringValue(i);
               }
            }
         }
      }
      return null;
   }

   /** Trusts this server's certificate. */
   public SSLContext clientContext() throws Exception {
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(trustStore());
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, tmf.getTrustManagers(), null);
      return context;
   }

   public void writeTrustStore(File file) throws Exception {
      try (OutputStream out = new FileOutputStream(file)) {
         trustStore().store(out, STORE_PASSWORD.toCharArray());
      }
   }

   private KeyStore trustStore() throws Exception {
      KeyStore store = KeyStore.getInstance("PKCS12");
      store.load(null, null);
      store.setCertificateEntry(HOST, this.keys.getCertificate("key"));
      return store;
   }

   @Override
   public void close() {
      this.server.stop(0);
   }

   /** A fresh EC P-256 key with a self-signed certificate for name, made by the JDK's keytool. */
   public static KeyStore newKey(String name) throws Exception {
      File file = File.createTempFile("key", ".p12");
      file.delete();
      try {
         Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
               "-keyalg", "EC", "-groupname", "secp256r1", "-alias", "key", "-dname", "CN=" + name, "-ext", "SAN=dns:" + name,
               "-validity", "30", "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", STORE_PASSWORD)
               .redirectErrorStream(true).start();
         String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
         if (keytool.waitFor() != 0) {
            throw new IOException("keytool: " + output);
         }
         KeyStore store = KeyStore.getInstance("PKCS12");
         try (java.io.InputStream in = Files.newInputStream(file.toPath())) {
            store.load(in, STORE_PASSWORD.toCharArray());
         }
         return store;
      } finally {
         file.delete();
      }
   }

   /** Signs the APK in with the key (v2 and v3 schemes) into out; returns the signer's certificate. */
   public static X509Certificate sign(File in, File out, KeyStore key) throws Exception {
      X509Certificate certificate = (X509Certificate) key.getCertificate("key");
      ApkSigner.SignerConfig signer = new ApkSigner.SignerConfig.Builder("release",
            (java.security.PrivateKey) key.getKey("key", STORE_PASSWORD.toCharArray()), Collections.singletonList(certificate)).build();
      new ApkSigner.Builder(Collections.singletonList(signer)).setInputApk(in).setOutputApk(out)
            .setV1SigningEnabled(false).setV2SigningEnabled(true).setV3SigningEnabled(true).build().sign();
      return certificate;
   }

   public static void main(String[] args) throws Exception {
      File dir = new File(args[1]);
      X509Certificate signer = sign(new File(args[0]), new File(dir, "served.apk"), newKey("DroidVault"));
      Files.write(new File(dir, "signer.cer").toPath(), signer.getEncoded());
      UpdateServer server = new UpdateServer(new File(dir, "served.apk"));
      server.writeTrustStore(new File(dir, "truststore.p12"));
      System.out.println("Serving https://" + HOST + "/android/update.json on 127.0.0.1:443: " + server.json);
      Thread.currentThread().join();
   }

   /**
    * The phone's side of a run against main's server, if one wrote its files in dir: the app trusts
    * the server's certificate and is installed signed by the update's signer, as the published app is.
    */
   public static void reachFromPhone(android.app.Application app, File dir) throws Exception {
      File trust = new File(dir, "truststore.p12");
      if (!trust.isFile()) {
         return;
      }
      KeyStore store = KeyStore.getInstance("PKCS12");
      try (java.io.InputStream in = new java.io.FileInputStream(trust)) {
         store.load(in, STORE_PASSWORD.toCharArray());
      }
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(store);
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, tmf.getTrustManagers(), null);
      javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
      byte[] signer = Files.readAllBytes(new File(dir, "signer.cer").toPath());
      org.robolectric.Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo =
            new android.content.pm.SigningInfo(new android.content.pm.SigningDetails(new android.content.pm.Signature[]{new android.content.pm.Signature(signer)}, 3));
   }
}
