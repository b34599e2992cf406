/*
 * Wraps a Sink with an in-memory Buffer2. Each write method appends to the buffer and then calls
 * emitCompleteSegments, which passes only whole segments to the sink. A partial tail therefore
 * waits for emit, flush or close; flush also flushes the sink, and close sends the tail, closes
 * the sink and rethrows the first failure. Once closed, the methods that check closed log through
 * Logger2.logResumeBeforeInvoke and return null, 0 or nothing instead of writing.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferSink {
   /**
    * Holds bytes written but not yet passed on. getBuffer hands out this object itself, so bytes
    * put there directly go out only with a later emit, flush, close or write.
    */
   public final Buffer2 buffer;
   /**
    * Set only by close and never cleared.
    */
   public boolean closed;
   public final Sink sink;

   public RealBufferedSink(Sink sink) {
      this.sink = sink;
      this.buffer = new Buffer2();
   }

   /**
    * Order matters: the buffered tail is written first, then the sink is closed even if that write
    * failed, then closed is set, and only then is a failure rethrown.
    */
   @Override
   public void close() {
      Sink sink = this.sink;
      if(!this.closed) {
         Throwable failure;
         try {
            Buffer2 buffer = this.buffer;
            long size = buffer.size;
            if(size > 0L) {
               sink.write(buffer, size);
            }
            failure = null;
         } catch (Throwable e) {
            failure = e;
         }
   
         try {
            sink.close();
         } catch (Throwable e) {
            // The first failure wins: a close error is kept only if the write succeeded.
            if(failure == null) {
               failure = e;
            }
         }
   
         // Set before rethrowing, so calling close again after a failure does nothing.
         this.closed = true;
         if(failure != null) {
            // sneakyThrow never returns; the throw only marks this branch as ending.
            throw RealBufferedSink.<RuntimeException>sneakyThrow(failure);
         }
      }
   }

   /**
    * Sends every buffered byte, including a partial segment, but does not flush the sink.
    */
   @Override
   public BufferSink emit() {
      if(!this.closed) {
         Buffer2 buffer = this.buffer;
         long size = buffer.size;
         if(size > 0L) {
            this.sink.write(buffer, size);
         }
         return (BufferSink)this;
      } else {
         Logger2.logResumeBeforeInvoke("closed");
         return null;
      }
   }

   public BufferSink emitCompleteSegments() {
      if(!this.closed) {
         Buffer2 buffer = this.buffer;
         // Counts only bytes in full segments; with 8192-byte segments and 10000 bytes buffered,
         // 8192 go to the sink and 1808 stay.
         long byteCount = buffer.completeSegmentByteCount();
         if(byteCount > 0L) {
            Sink sink = this.sink;
            sink.write(buffer, byteCount);
         }
         return (BufferSink)this;
      } else {
         Logger2.logResumeBeforeInvoke("closed");
         return null;
      }
   }

   @Override
   public void flush() {
      if(!this.closed) {
         Buffer2 buffer = this.buffer;
         long size = buffer.size;
         Sink sink = this.sink;
         if(size > 0L) {
            sink.write(buffer, size);
         }
         // The sink is flushed even when nothing was buffered.
         sink.flush();
      } else {
         Logger2.logResumeBeforeInvoke("closed");
      }
   }

   @Override
   public Buffer2 getBuffer() {
      return this.buffer;
   }

   @Override
   public boolean isOpen() {
      // XOR with true negates closed.
      return this.closed ^ true;
   }

   @Override
   public Timeout timeout() {
      return this.sink.timeout();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("buffer(");
      builder.append(this.sink);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int write(ByteBuffer source) {
      if(!this.closed) {
         // Returns the count copied into the buffer, not how many bytes reached the sink.
         int written = this.buffer.write(source);
         this.emitCompleteSegments();
         return written;
      } else {
         Logger2.logResumeBeforeInvoke("closed");
         return 0;
      }
   }

   @Override
   public void write(Buffer2 source, long byteCount) {
      if(!this.closed) {
         this.buffer.write(source, byteCount);
         this.emitCompleteSegments();
      } else {
         Logger2.logResumeBeforeInvoke("closed");
      }
   }

   @Override
   public BufferSink write(byte[] source) {
      if(!this.closed) {
         int length = source.length;
         this.buffer.writeRange(source, 0, length);
         this.emitCompleteSegments();
         return (BufferSink)this;
      } else {
         Logger2.logResumeBeforeInvoke("closed");
         return null;
      }
   }

   @Override
   public BufferSink write(byte[] source, int offset, int byteCount) {
      if(!this.closed) {
         this.buffer.writeRange(source, offset, byteCount);
         this.emitCompleteSegments();
         return (BufferSink)this;
      } else {
         Logger2.logResumeBeforeInvoke("closed");
         return null;
      }
   }

   /**
    * Pulls up to 8192 bytes per read until the source returns -1, and returns the total read;
    * closed is not checked. With 8192-byte segments, a 20000-byte source read as 8192, 8192 and
    * 3616 leaves the 3616-byte tail buffered until emit, flush or close.
    */
   @Override
   public long writeAll(Source source) {
      long total = 0L;

      while(true) {
         long read = source.read(this.buffer, 8192L);
         if(read == -1L) {
            return total;
         }

         total += read;
         this.emitCompleteSegments();
      }
   }

   @Override
   public BufferSink writeByte(int b) {
      if(!this.closed) {
         this.buffer.writeByte(b);
         this.emitCompleteSegments();
         return (BufferSink)this;
      } else {
         Logger2.logResumeBeforeInvoke("closed");
         return null;
      }
   }

   @Override
   public BufferSink writeByteString(ByteString byteString) {
      if(!this.closed) {
         this.buffer.writeByteString(byteString);
         this.emitCompleteSegments();
         return (BufferSink)this;
      } else {
         Logger2.logResumeBeforeInvoke("closed");
         return null;
      }
   }

   @Override
   public BufferSink writeDecimalLong(long v) {
      if(!this.closed) {
         this.buffer.writeDecimalLong(v);
         this.emitCompleteSegments();
         return (BufferSink)this;
      } else {
         Logger2.logResumeBeforeInvoke("closed");
         return null;
      }
   }

   @Override
   public BufferSink writeHexadecimalLong(long v) {
      if(!this.closed) {
         this.buffer.writeHexadecimalLong(v);
         this.emitCompleteSegments();
         return (BufferSink)this;
      } else {
         Logger2.logResumeBeforeInvoke("closed");
         return null;
      }
   }

   @Override
   public BufferSink writeInt(int i) {
      if(!this.closed) {
         this.buffer.writeInt(i);
         this.emitCompleteSegments();
         return (BufferSink)this;
      } else {
         Logger2.logResumeBeforeInvoke("closed");
         return null;
      }
   }

   @Override
   public BufferSink writeShort(int s) {
      if(!this.closed) {
         this.buffer.writeShort(s);
         this.emitCompleteSegments();
         return (BufferSink)this;
      } else {
         Logger2.logResumeBeforeInvoke("closed");
         return null;
      }
   }

   @Override
   public BufferSink writeUtf8(String string) {
      if(!this.closed) {
         this.buffer.writeUtf8(string);
         this.emitCompleteSegments();
         return (BufferSink)this;
      } else {
         Logger2.logResumeBeforeInvoke("closed");
         return null;
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so a checked exception passes out of close even
      // though close declares none.
      throw (T) thrown;
   }
}
