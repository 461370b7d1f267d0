/*
 * Turns an origin string into an Endpoint of port, scheme and lower-case host. It gives null for
 * anything java.net.URI can't parse or that fails the checks.
 */
package web;

import app.download.Endpoint;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * Parses an allowed origin such as "https://updates.example": https only, a host, an optional
 * port, and nothing after it but an optional "/". Anything else gives null.
 */
public final class Origins {
   private Origins() {
   }

   public static Endpoint parse(String origin) {
      URI uri;
      try {
         uri = new URI(origin.trim());
      } catch (URISyntaxException e) {
         return null;
      }
      String path = uri.getRawPath();
      if (!"https".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null || uri.getRawUserInfo() != null
            || uri.getRawQuery() != null || uri.getRawFragment() != null || path != null && !path.isEmpty() && !path.equals("/")) {
         return null;
      }
      // getPort gives -1 when no port is written, so an origin with an explicit 443 and one
      // without give different Endpoints.
      return new Endpoint(uri.getPort(), "https", uri.getHost().toLowerCase(Locale.ROOT));
   }
}
