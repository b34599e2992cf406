/*
 * Reads all of dataSpec from dataSource into a growing byte buffer in chunks of 16384 bytes until
 * read returns -1 or the load is cancelled. It then copies exactly the bytes read into output, and
 * it closes the source on every exit path.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayLoader extends BaseLoader {
   public byte[] buffer;
   /**
    * Volatile so that a cancelLoad call from another thread stops the read loop.
    */
   public volatile boolean cancelled;
   public byte[] output;

   public ByteArrayLoader(DataSource2 source, DataSpec spec, int type, Format format, int reason, Object data, long startTime, long endTime) {
      super(source, spec, type, format, reason, data, startTime, endTime);
   }

   @Override
   public final void cancelLoad() {
      this.cancelled = true;
   }

   @Override
   public final void load() {
      try {
         this.dataSource.open(this.dataSpec);
         int bytesRead = 0;
         int totalRead = 0;

         while(bytesRead != -1 && !this.cancelled) {
            byte[] buffer = this.buffer;
            // Grows the buffer whenever less than one full chunk is free. A 16384-byte buffer
            // holding 100 bytes grows to 32768. buffer must be non-null before load runs.
            if(buffer.length < totalRead + 16384) {
               this.buffer = Arrays.copyOf(buffer, buffer.length + 16384);
            }

            bytesRead = this.dataSource.read(this.buffer, totalRead, 16384);
            if(bytesRead != -1) {
               totalRead += bytesRead;
            }
         }

         // When the load was cancelled, output is left unchanged.
         if(!this.cancelled) {
            this.output = Arrays.copyOf(this.buffer, totalRead);
         }
      } finally {
         Preconditions.closeQuietly(this.dataSource);
      }
   }
}
