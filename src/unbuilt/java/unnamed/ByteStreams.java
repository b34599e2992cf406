/*
 * Reads a stream to its end into one byte array: readAllBytes fills a deque of growing chunks, and
 * concatBuffers joins only the bytes actually read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {

   static {
      new DiscardingStream();
   }

   // Methods
   public static byte[] concatBuffers(ArrayDeque bufs, int totalLen) {
      var arrayDeque = (ArrayDeque) bufs;
      int totalLen2 = totalLen;
      if (arrayDeque.isEmpty())
         return new byte[0];

      // If fewer bytes were read than the first chunk holds, length is negative, so copyOf
      // truncates and the loop is skipped; 50 bytes in a 128-byte chunk give copyOf(first, 50).
      var first = (byte[]) arrayDeque.remove();
      int length = totalLen2 - first.length;
      if (first.length == totalLen2)
         return first;

      byte[] result = Arrays.copyOf(first, totalLen2);
      while (length > 0) {
         var process = (byte[]) arrayDeque.remove();
         final var min = Math.min(length, process.length);
         // Each later chunk lands right after the bytes already placed, and only length bytes are
         // taken, which drops the unused tail of the last chunk.
         System.arraycopy(process, 0, result, (totalLen - length), min);
         length -= min;

      }
      return result;
   }

   public static byte[] readAllBytes(InputStream in) throws IOException {
      ArrayDeque dataDeque = new ArrayDeque<>(20);
      // highestOneBit(0) is 0, so the first chunk is 128 bytes; chunks then grow fourfold below
      // 4096 and twofold after that: 128, 512, 2048, 8192, 16384.
      int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
      int totalLen = 0;
      while (totalLen < 0x7ffffff7) {
         final var minLength = Math.min(bufSize, 0x7ffffff7 - totalLen);
         byte[] buf2 = new byte[minLength];
         dataDeque.add(buf2);
         var offset = 0;
         while (offset < minLength) {
            var numRead = in.read(buf2, offset, minLength - offset);
            if (numRead == -1) {
               return concatBuffers(dataDeque, totalLen);
            }
            offset += numRead;
            totalLen += numRead;
         }
         final var step = bufSize < 4096
            ? 0x4
            : 0x2;
         bufSize = ArrayUtilsKt.clampToInt((long) bufSize * step);
      }
      // Reaching the size limit is an error only if one more byte can still be read.
      if (in.read() != -1)
         throw new OutOfMemoryError("input is too large to fit in a byte array");

      return concatBuffers(dataDeque, 0x7ffffff7);
   }
}
