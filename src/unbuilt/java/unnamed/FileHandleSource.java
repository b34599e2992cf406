/*
 * Reads bytes from a shared FileHandle into a segmented Buffer, keeping a file position of its own
 * so that several sources can read one file independently. Each read seeks the RandomAccessFile
 * and reads from it under the handle's monitor, so that another source cannot move the file
 * pointer in between. close decrements the handle's open-stream count under its ReentrantLock. It
 * closes the file only when this was the last open stream and the handle itself is already closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Reads from a {@link FileHandle}, starting at a given position.
 */
public final class FileHandleSource implements Source {
  /**
   * Makes close idempotent and makes read fail once set.
   */
  public boolean closed;
  public final FileHandle fileHandle;
  /**
   * File offset of the next byte to read; it moves forward only when a read returns a count.
   */
  public long position;

  public FileHandleSource(FileHandle fileHandle, long position) {
    this.fileHandle = fileHandle;
    this.position = position;
  }

  @Override
  public final void close() throws IOException {
    FileHandle fileHandle = this.fileHandle;
    // A second close returns here, so the stream count is decremented at most once per source.
    if (this.closed) {
      return;
    }
    this.closed = true;
    ReentrantLock lock = fileHandle.lock;
    lock.lock();
    try {
      // Other streams are still open on the handle, so the file stays open.
      if (--fileHandle.openStreamCount != 0) {
        return;
      }
      // The handle itself is not closed yet, so the file stays open.
      if (!fileHandle.closed) {
        return;
      }
    } finally {
      lock.unlock();
    }
    // The file is closed after the ReentrantLock is released, under the same monitor that reads
    // use.
    synchronized (fileHandle) {
      fileHandle.randomAccessFile.close();
    }
  }

  @Override
  public final long read(Buffer sink, long byteCount) {
    try {
      sink.getClass();
      if (!closed) {
        FileHandle fileHandle = this.fileHandle;
        long position = this.position;
        // A negative byteCount goes to the illegal-argument path below.
        if (byteCount >= 0L) {
          long end = byteCount + position;
          long current = position;
          long result;
          while (true) {
            if (current < end) {
              Segment segment = sink.writableSegment(1);
              byte[] data = segment.data;
              int limit = segment.limit;
              // Reads at most up to the end of the 8192-byte segment; with limit 8000 and 1000
              // bytes wanted, toRead is 192.
              int toRead = (int) Math.min(end - current, 8192 - limit);
              int readTotal;
              synchronized (fileHandle) {
                data.getClass();
                fileHandle.randomAccessFile.seek(current);
                readTotal = 0;
                // Keeps reading until toRead bytes arrive or the file ends; end of file with
                // nothing read becomes -1, while a partial read keeps its count.
                while (readTotal < toRead) {
                  int read = fileHandle.randomAccessFile.read(data, limit, toRead - readTotal);
                  if (read != -1) {
                    readTotal += read;
                    continue;
                  }
                  if (readTotal == 0) {
                    readTotal = -1;
                  }
                  break;
                }
              }
              if (readTotal != -1) {
                segment.limit += readTotal;
                long readCount = readTotal;
                current += readCount;
                sink.size += readCount;
                continue;
              }
              // Nothing was read: drop the empty segment again.
              if (segment.pos == segment.limit) {
                sink.head = segment.pop();
                SegmentPool.recycle(segment);
              }
              // End of file before any byte was read in this call gives -1; otherwise the bytes
              // read so far are returned.
              if (position == current) {
                result = -1L;
                break;
              }
            }
            // Reached when the requested count is met: position 100 with byteCount 50 gives end
            // 150 and result 50.
            result = current - position;
            break;
          }
          if (result != -1L) {
            this.position += result;
          }
          return result;
        }
        IndexedAction.throwIllegalArgument(TextJoiner.join(byteCount, "byteCount < 0: "));
        return 0L;
      }
      IndexedAction.throwIllegalState("closed");
      return 0L;
    } catch (Throwable thrown) {
      // Checked exceptions from the file, such as IOException, are rethrown unchanged without
      // being declared.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Timeout timeout() {
    // Reads are never subject to a timeout.
    return Timeout.NONE;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
