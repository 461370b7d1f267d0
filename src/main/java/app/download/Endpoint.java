package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class Endpoint {
   public final String scheme;
   public final String host;
   public final int port;

   /**
    * port comes first here, but the fields and the string form put scheme first, so check the
    * argument order at each call.
    */
   public Endpoint(int port, String scheme, String host) {
      this.scheme = scheme;
      this.host = host;
      this.port = port;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Endpoint)) {
         return false;
      } else {
         if(!Intrinsics.areEqual(this.scheme, ((Endpoint)other).scheme)) {
            return false;
         } else if(!Intrinsics.areEqual(this.host, ((Endpoint)other).host)) {
            return false;
         } else {
            return this.port == ((Endpoint)other).port;
         }
      }
   }

   public final int hashCode() {
      // Combines scheme, then host, then port. Both strings must be non-null or hashing throws.
      return Integer.hashCode(this.port) + (this.scheme.hashCode() * 31 + this.host.hashCode()) * 31;
   }

   // A port of -1 means none was given, so it is left out.
   public final String toString() {
      StringBuilder builder;
      if(this.port == -1) {
         builder = new StringBuilder();
         builder.append(this.scheme);
         builder.append("://");
         builder.append(this.host);
      } else {
         builder = new StringBuilder();
         builder.append(this.scheme);
         builder.append("://");
         builder.append(this.host);
         builder.append(':');
         builder.append(this.port);
      }

      return builder.toString();
   }
}
