/*
 * Parses a URL and reduces it to a lower-cased scheme and host plus its port. The URL is accepted
 * only when that triple is in the allowed list, and isAllowed adds the stricter APK-file checks on
 * top.
 */
package app.policy;

import app.download.Endpoint;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;

/**
 * Which URLs the updater may fetch: absolute URLs on one of the allowed origins (scheme, host and
 * port as given, no user info). The manifest's path is checked by its caller; an APK URL must
 * also name an .apk file and carry no query or fragment.
 */
public final class UrlPolicy {
   public final List<Endpoint> origins;

   public UrlPolicy(List<Endpoint> origins) {
      this.origins = origins;
   }

   /** Returns the parsed URL when it lies on an allowed origin, else null. */
   public final URI resolve(String url) {
      URI uri;
      try {
         uri = new URI(url);
      } catch (URISyntaxException e) {
         // Text that cannot be parsed is rejected by returning null, not by throwing.
         return null;
      }
      String scheme = uri.getScheme();
      String host = uri.getHost();
      // Relative URLs have no scheme or host, and URLs that carry user info are refused outright.
      if (scheme == null || host == null || uri.getRawUserInfo() != null) {
         return null;
      }
      Endpoint origin = new Endpoint(uri.getPort(), scheme.toLowerCase(Locale.ROOT), host.toLowerCase(Locale.ROOT));
      return this.origins.contains(origin) ? uri : null;
   }

   public final boolean isAllowed(String url) {
      URI uri = this.resolve(url);
      // The .apk test is case-sensitive on the raw path, so "/app.APK" is refused.
      return uri != null && uri.getRawQuery() == null && uri.getRawFragment() == null
            && uri.getRawPath() != null && uri.getRawPath().endsWith(".apk");
   }
}
