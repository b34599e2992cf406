/*
 * Exposes an HttpURLConnection's body as a stream and disconnects the connection when the stream
 * is closed. If getInputStream fails, as it does for error status codes, the error body is read
 * instead.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpConnectionInputStream extends FilterInputStream {

   // Fields
   public final HttpURLConnection connection;

   // Constructors
   public HttpConnectionInputStream(HttpURLConnection connection) throws IOException {
      super(HttpConnectionInputStream.getConnectionStream(connection));
      this.connection = connection;
   }

   // Methods
   private static InputStream getConnectionStream(HttpURLConnection connection) throws IOException {
      try {
         return connection.getInputStream();
      } catch (IOException e) {
         InputStream errorStream = connection.getErrorStream();
         // With no error body there is nothing to read, so the connection is released before the
         // original exception is rethrown.
         if (errorStream == null) {
            connection.disconnect();
            throw e;
         }
         return errorStream;
      }
   }

   @Override
   public final void close() throws IOException {
      super.close();
      connection.disconnect();
   }
}
