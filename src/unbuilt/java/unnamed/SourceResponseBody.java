/*
 * Response body read from a file at path through fileSystem. source() opens the file once and
 * caches the buffered source. close marks the body closed and quietly closes that source and the
 * extra resource. Both methods are synchronized on the body.
 */
package unnamed;

import java.io.Closeable;

public final class SourceResponseBody extends ResponseBodyBase {
   public boolean closed;
   public RealBufferedSource bufferedSource;
   public final Path path;
   public final FileSystem fileSystem;
   public final String mediaType;
   public final Closeable resource;

   public SourceResponseBody(Path path, FileSystem fileSystem, String mediaType, Closeable resource) {
      this.path = path;
      this.fileSystem = fileSystem;
      this.mediaType = mediaType;
      this.resource = resource;
   }

   @Override
   public final ContentType contentType() {
      return null;
   }

   @Override
   public final synchronized void close() {
      this.closed = true;
      RealBufferedSource source = this.bufferedSource;
   
      // The file is opened only by source(), so a body that was never read has no source to close
      // here.
      if(source != null) {
         Util.closeQuietly(source);
      }
   
      Closeable resource = this.resource;
      if(resource != null) {
         Util.closeQuietly(resource);
      }
   
   }

   @Override
   public final synchronized BufferedSource source() {
      // After close, asking for the source throws IllegalStateException; before that, repeated
      // calls share one source, so reads continue where the last one left off.
      if(closed) {
         throw new IllegalStateException("closed");
      } else {
         RealBufferedSource existing = this.bufferedSource;
         if(existing != null) {
            return existing;
         } else {
            Source source = this.fileSystem.source(this.path);
   
            existing = new RealBufferedSource(source);
            this.bufferedSource = existing;
            return existing;
         }
      }
   }
}
