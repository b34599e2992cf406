/*
 * What each field means depends on how the instance was built, so a method works only on an
 * instance set up for its role; otherwise it fails with ClassCastException. The buffered encoder
 * built by forStream stages bytes in buffer up to limit and writes them to the output stream when
 * full or on flush. The Direct, Fixed and Varint writers instead put bytes straight into output as
 * a byte array and turn overruns into ParserException. The size helpers predict how many bytes the
 * encoders emit. Most queue and pool methods are synchronized; growQueue, pollUntil and removeHead
 * are not and run inside them.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.logging.Logger;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.HttpDataSource.RequestProperties;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.MessageLite;

/**
 * Shares its four fields between several roles: a buffered protobuf-style encoder
 * (stream or array backed), a timed value queue, a byte array pool, an HTTP data
 * source factory and a holder of mesh vertex data.
 */
public final class CodedByteWriter implements HttpDataSourceFactory {
   /**
    * Orders the pool's sorted list; releaseBuffer binary-searches with it.
    */
   public static final ByteArrayComparator byteArrayComparator = new ByteArrayComparator(12);
   public static final Logger LOGGER = Logger.getLogger(CodedByteWriter.class.getName());
   /**
    * Stream role: staging byte array. Queue: timestamps. Pool: arrays in release order. HTTP:
    * default request properties. Mesh: vertex coordinates.
    */
   public Object buffer;
   /**
    * Stream role: capacity of buffer. Queue: index of the oldest entry. Pool: total bytes held.
    * HTTP: first number handed to the data source. Mesh: vertex count.
    */
   public int limit;
   /**
    * Stream role: the OutputStream. Direct writers: the target byte array. Queue: values parallel
    * to the timestamps. Pool: the same arrays kept sorted. HTTP: the string handed first to the
    * data source. Mesh: texture coordinates.
    */
   public Object output;
   /**
    * Stream and direct writers: next write index. Queue: number of entries. Pool: byte budget that
    * trimToSize enforces. HTTP: second number handed to the data source. Mesh: the mode.
    */
   public int position;

   public CodedByteWriter() {
   }

   // 3 sets up the HTTP data source factory, 7 the timed value queue, anything else the byte array pool.
   public CodedByteWriter(int kind, boolean flag) {
      switch (kind) {
         // Both numbers are 8000 and are passed unchanged to HttpDataSource; output stays null
         // until assigned.
         case 3:
            this.buffer = new RequestProperties();
            this.limit = 8000;
            this.position = 8000;
            return;
         // Starts with room for 10 entries, which growQueue doubles; head and size start at 0 by
         // default.
         case 7:
            this.buffer = new long[10];
            this.output = new Object[10];
            return;
         // The pool starts empty with a total of 0 and a 4096-byte budget.
         default:
            this.buffer = new ArrayList();
            this.output = new ArrayList(64);
            this.limit = 0;
            this.position = 4096;
            return;
      }
   }

   public CodedByteWriter(int count, int mode, float[] vertices, float[] textureCoords) {
      this.limit = count;
      boolean sizesMatch;
      // Lengths must be in ratio 3:2, e.g. 12 vertex floats against 8 texture floats. The long
      // products keep large lengths from overflowing int.
      if ((long)vertices.length * 2L == (long)textureCoords.length * 3L) {
         sizesMatch = true;
      } else {
         sizesMatch = false;
      }

      Assertions.checkArgument(sizesMatch);
      this.buffer = vertices;
      this.output = textureCoords;
      this.position = mode;
   }

   public CodedByteWriter(int limit, ArrayList buffer, int position, ListContext output) {
      this.limit = limit;
      this.buffer = buffer;
      this.position = position;
      this.output = output;
   }

   /**
    * The arrays are copied, so edits to one instance don't reach the other. The count is
    * recomputed as vertices.length / 3 rather than copied.
    */
   public CodedByteWriter(CodedByteWriter other) {
      float[] vertices = (float[])other.buffer;
      this.limit = vertices.length / 3;
      this.buffer = Arrays.copyOf(vertices, vertices.length);
      this.output = Arrays.copyOf((float[])other.output, ((float[])other.output).length);
      // Mode 1 becomes 5, mode 2 becomes 6, and anything else, including 0, becomes 4.
      int mode = other.position;
      if (mode != 1) {
         if (mode != 2) {
            this.position = 4;
         } else {
            this.position = 6;
         }
      } else {
         this.position = 5;
      }

   }

   /**
    * Each varint byte carries 7 bits, so the masks test whether anything lies above 7, 14, 21 or
    * 28 bits. For example, 300 gives 2. Negative ints have bit 31 set and give 5.
    */
   public static int varintSize32(int value) {
      if ((value & -128) == 0) {
         return 1;
      } else if ((value & -16384) == 0) {
         return 2;
      } else if ((value & -2097152) == 0) {
         return 3;
      } else {
         return (value & -268435456) == 0 ? 4 : 5;
      }
   }

   /**
    * 64-bit form of the same test. Any value with bit 63 set, so every negative, takes 10 bytes.
    */
   public static int varintSize64(long value) {
      if ((-128L & value) == 0L) {
         return 1;
      } else if ((-16384L & value) == 0L) {
         return 2;
      } else if ((-2097152L & value) == 0L) {
         return 3;
      } else if ((-268435456L & value) == 0L) {
         return 4;
      } else if ((-34359738368L & value) == 0L) {
         return 5;
      } else if ((-4398046511104L & value) == 0L) {
         return 6;
      } else if ((-562949953421312L & value) == 0L) {
         return 7;
      } else if ((-72057594037927936L & value) == 0L) {
         return 8;
      } else {
         return (Long.MIN_VALUE & value) == 0L ? 9 : 10;
      }
   }

   /**
    * Tag plus value. For field 1 with value 150, the tag 8 takes 1 byte and 150 takes 2, for 3 in
    * all.
    */
   public static int int32FieldSize(int fieldNumber, int value) {
      return tagSize(fieldNumber) + int32SizeNoTag(value);
   }

   public static int int32RepeatedSize(int fieldNumber, int value) {
      return tagSize(fieldNumber) + int32SizeNoTag(value);
   }

   /**
    * Negatives take 10 because writeInt32NoTag and writeSignedVarint sign-extend them to 64 bits.
    */
   public static int int32SizeNoTag(int value) {
      if (value >= 0) {
         return varintSize32(value);
      } else {
         return 10;
      }
   }

   public static int messageFieldSize(int fieldNumber, MessageLite message) {
      return tagSize(fieldNumber) + messageSizeNoTag(message);
   }

   /**
    * Length prefix plus body: a 200-byte message costs 2 + 200 = 202.
    */
   public static int messageSizeNoTag(MessageLite message) {
      int size = message.getSerializedSize();
      return varintSize32(size) + size;
   }

   /**
    * The wire type sits in the low 3 bits and never changes the size. Fields 1 to 15 take 1 byte;
    * field 16 gives 128 and takes 2.
    */
   public static int tagSize(int fieldNumber) {
      return varintSize32(fieldNumber << 3);
   }

   /**
    * Branch-free byte count that matches varintSize32. 0 or 127 give 1; 128 gives (352 - 24*9)/64
    * = 2; negatives give 352/64 = 5.
    */
   public static int varintBits32(int value) {
      return (352 - Integer.numberOfLeadingZeros(value) * 9) / 64;
   }

   /**
    * Same for 64 bits: 0 gives 1, 128 gives (640 - 56*9)/64 = 2, and negatives give 10.
    */
   public static int varintBits64(long value) {
      return (640 - Long.numberOfLeadingZeros(value) * 9) / 64;
   }

   /**
    * Nothing reaches the stream until a write overflows the buffer or flush is called. bufferSize
    * must be positive: with 0, writeRawByte flushes and then indexes an empty array.
    */
   public static CodedByteWriter forStream(OutputStream stream, int bufferSize) {
      byte[] bytes = new byte[bufferSize];
      CodedByteWriter writer = new CodedByteWriter();
      writer.output = stream;
      writer.buffer = bytes;
      writer.position = 0;
      writer.limit = bytes.length;
      return writer;
   }

   /**
    * Flushing first keeps position at or below limit.
    */
   public void writeRawByte(int value) {
      if (this.position == this.limit) {
         this.flushBuffer();
      }

      byte[] bytes = (byte[])this.buffer;
      int index = this.position++;
      bytes[index] = (byte)value;
   }

   /**
    * Wire type 0; a negative value goes out as 10 bytes through writeSignedVarint.
    */
   public final void writeEnumField(int fieldNumber, int value) {
      this.writeTag(fieldNumber, 0);
      this.writeSignedVarint(value);
   }

   public final void writeSignedInt32Field(int fieldNumber, int value) {
      this.writeTag(fieldNumber, 0);
      this.writeSignedVarint(value);
   }

   /**
    * Writes into output with no flushing, low byte first, so 0x01020304 becomes 04 03 02 01. On
    * overrun, position is unchanged and the exception carries position, limit and the 4 bytes
    * needed.
    */
   public final void writeFixed32NoTag(int value) throws ParserException {
      int index = this.position;

      try {
         byte[] bytes = (byte[])this.output;
         bytes[index] = (byte)value;
         bytes[index + 1] = (byte)(value >> 8);
         bytes[index + 2] = (byte)(value >> 16);
         bytes[index + 3] = (byte)(value >> 24);
      } catch (IndexOutOfBoundsException e) {
         throw new ParserException(index, this.limit, 4, e, 10);
      }

      this.position = index + 4;
   }

   /**
    * Eight-byte little-endian form of writeFixed32NoTag, with the same overrun handling.
    */
   public final void writeFixed64NoTag(long value) throws ParserException {
      int index = this.position;

      try {
         byte[] bytes = (byte[])this.output;
         bytes[index] = (byte)((int)value);
         bytes[index + 1] = (byte)((int)(value >> 8));
         bytes[index + 2] = (byte)((int)(value >> 16));
         bytes[index + 3] = (byte)((int)(value >> 24));
         bytes[index + 4] = (byte)((int)(value >> 32));
         bytes[index + 5] = (byte)((int)(value >> 40));
         bytes[index + 6] = (byte)((int)(value >> 48));
         bytes[index + 7] = (byte)((int)(value >> 56));
      } catch (IndexOutOfBoundsException e) {
         throw new ParserException(index, this.limit, 8, e, 10);
      }

      this.position = index + 8;
   }

   /**
    * The size prefix must match the byte count that toByteArray then yields.
    */
   public final void writeMessageNoTag(MessageLite message) {
      this.writeUInt32NoTag(message.getSerializedSize());
      this.writeRawBytes(message.toByteArray());
   }

   /**
    * Fills the space left in the buffer, flushes, then either copies the rest to the buffer's
    * start or writes it to the stream directly.
    */
   public final void writeRawBytes(byte[] source) {
      try {
         int length = source.length;
         int limit = this.limit;
         int position = this.position;
         int space = limit - position;
         byte[] target = (byte[])this.buffer;
         if (space >= length) {
            System.arraycopy(source, 0, target, position, length);
            this.position += length;
         } else {
            System.arraycopy(source, 0, target, position, space);
            length -= space;
            this.position = limit;
            this.flushBuffer();
            // For example, with limit 8, position 6 and 10 bytes: 2 bytes fill the buffer, it is
            // flushed, and the other 8 fit, leaving position 8.
            if (length <= limit) {
               System.arraycopy(source, space, target, 0, length);
               this.position = length;
            } else {
               ((OutputStream)this.output).write(source, space, length);
            }
         }

      } catch (Throwable thrown) {
         // An IOException from the stream leaves here unchecked.
         throw rethrow(thrown);
      }
   }

   /**
    * Byte-at-a-time form of the fixed writers, so the buffer flushes as needed.
    */
   public final void writeRawLittleEndian32(int value) {
      this.writeRawByte(value & 255);
      this.writeRawByte(value >> 8 & 255);
      this.writeRawByte(value >> 16 & 255);
      this.writeRawByte(value >> 24 & 255);
   }

   public final void writeRawLittleEndian64(long value) {
      this.writeRawByte((int)value & 255);
      this.writeRawByte((int)(value >> 8) & 255);
      this.writeRawByte((int)(value >> 16) & 255);
      this.writeRawByte((int)(value >> 24) & 255);
      this.writeRawByte((int)(value >> 32) & 255);
      this.writeRawByte((int)(value >> 40) & 255);
      this.writeRawByte((int)(value >> 48) & 255);
      this.writeRawByte((int)(value >> 56) & 255);
   }

   /**
    * Low 7 bits come first, with the high bit set on every byte but the last; 300 becomes 0xAC
    * 0x02. The unsigned shift ends a negative value after 5 bytes.
    */
   public final void writeUInt32NoTag(int value) {
      while((value & -128) != 0) {
         this.writeRawByte(value & 127 | 128);
         value >>>= 7;
      }

      this.writeRawByte(value);
   }

   /**
    * A negative long always takes 10 bytes.
    */
   public final void writeUInt64NoTag(long value) {
      while((-128L & value) != 0L) {
         this.writeRawByte((int)value & 127 | 128);
         value >>>= 7;
      }

      this.writeRawByte((int)value);
   }

   /**
    * wireType must fit in 3 bits, or it spills into the field number.
    */
   public final void writeTag(int fieldNumber, int wireType) {
      this.writeUInt32NoTag(fieldNumber << 3 | wireType);
   }

   /**
    * On overrun, position stays unchanged; the exception reports the index after the failed write.
    */
   public void writeByteDirect(byte value) throws ParserException {
      int index = this.position;
      byte[] bytes = (byte[])this.output;
      int next = index + 1;

      try {
         bytes[index] = value;
      } catch (IndexOutOfBoundsException e) {
         throw new ParserException(next, this.limit, 1, e, 10);
      }

      this.position = next;
   }

   /**
    * arraycopy checks bounds before copying, so a bad range copies nothing and leaves position
    * unchanged.
    */
   public void writeBytesDirect(byte[] source, int offset, int length) throws ParserException {
      try {
         System.arraycopy(source, offset, (byte[])this.output, this.position, length);
      } catch (IndexOutOfBoundsException e) {
         throw new ParserException(this.position, this.limit, length, e, 10);
      }

      this.position += length;
   }

   /**
    * Writes the bytes only, with no length prefix, splitting across a flush like writeRawBytes.
    */
   public final void writeBytesNoTag(ByteString bytes) {
      int length = bytes.size();
      int limit = this.limit;
      int position = this.position;
      int space = limit - position;
      byte[] target = (byte[])this.buffer;
      if (space >= length) {
         bytes.copyTo(target, 0, position, length);
         this.position += length;
      } else {
         bytes.copyTo(target, 0, position, space);
         length -= space;
         this.position = limit;
         this.flushBuffer();
         // A remainder that fits is copied from offset space to the buffer's start; a larger one
         // goes straight to the stream.
         if (length <= limit) {
            bytes.copyTo(target, space, 0, length);
            this.position = length;
         } else {
            OutputStream stream = (OutputStream)this.output;
            if (space < 0) {
               BoundsErrors.raise(30, "Source offset < 0: ", space);
               return;
            }

            if (length < 0) {
               BoundsErrors.raise(23, "Length < 0: ", length);
               return;
            }

            int end = space + length;
            if (end > bytes.size()) {
               BoundsErrors.raise(39, "Source end offset exceeded: ", end);
               return;
            }

            // substring(space, end) selects the bytes not yet written, and writeTo sends them to
            // the stream.
            if (length > 0) {
               try {
                  bytes.substring(space, end).writeTo(stream);
               } catch (Throwable thrown) {
                  throw rethrow(thrown);
               }
            }
         }

      }
   }

   /**
    * Wire type 2 marks a length-delimited field, followed by its size.
    */
   public void writeMessage(int fieldNumber, MessageLite source) throws ParserException {
      this.writeVarint32(fieldNumber << 3 | 2);
      this.writeVarint32(source.getSerializedSize());
      this.writeRawBytes(source.toByteArray());
   }

   public final void writeMessageField(int fieldNumber, MessageLite message) {
      this.writeTag(fieldNumber, 2);
      this.writeMessageNoTag(message);
   }

   /**
    * Wire type 5 is fixed 32-bit. writeFixed64Field uses wire type 1 for fixed 64-bit.
    */
   public void writeFixed32Field(int fieldNumber, int value) throws ParserException {
      this.writeVarint32(fieldNumber << 3 | 5);
      this.writeFixed32NoTag(value);
   }

   public void writeFixed64Field(int fieldNumber, long value) throws ParserException {
      this.writeVarint32(fieldNumber << 3 | 1);
      this.writeFixed64NoTag(value);
   }

   /**
    * The tag's low 3 bits are left 0, which is the varint wire type.
    */
   public void writeInt32Field(int fieldNumber, int value) throws ParserException {
      this.writeVarint32(fieldNumber << 3);
      this.writeInt32NoTag(value);
   }

   public void writeInt32NoTag(int value) throws ParserException {
      if (value >= 0) {
         this.writeVarint32(value);
      } else {
         // Negative values are sign-extended to 64 bits and always take ten bytes.
         int index = this.position;

         try {
            byte[] bytes = (byte[])this.output;
            // The cast sign-extends, so -1 becomes nine 0xFF bytes and then 0x01, 10 bytes in all.
            long extended = (long)value;
            while((extended & -128L) != 0L) {
               bytes[index++] = (byte)((int)extended | 128);
               extended >>>= 7;
            }

            bytes[index++] = (byte)((int)extended);
         } catch (IndexOutOfBoundsException e) {
            // position was not advanced, so a failed write leaves it where it was.
            throw new ParserException(index, this.limit, 10, e, 10);
         }

         this.position = index;
      }
   }

   public void writeTagValue(int fieldNumber, int wireType) throws ParserException {
      this.writeVarint32(fieldNumber << 3 | wireType);
   }

   /**
    * Unlike writeInt32Field, a negative value goes out as a 5-byte unsigned varint.
    */
   public void writeUInt32Field(int fieldNumber, int value) throws ParserException {
      this.writeVarint32(fieldNumber << 3);
      this.writeVarint32(value);
   }

   /**
    * position moves only once every byte is in, so an overrun leaves it unchanged.
    */
   public void writeVarint32(int value) throws ParserException {
      int index = this.position;
      byte[] bytes = (byte[])this.output;

      try {
         while((value & -128) != 0) {
            bytes[index++] = (byte)(value | 128);
            value >>>= 7;
         }

         bytes[index++] = (byte)value;
         this.position = index;
      } catch (IndexOutOfBoundsException e) {
         throw new ParserException(index, this.limit, 1, e, 10);
      }
   }

   /**
    * Buffered counterpart of writeInt32NoTag: negatives are sign-extended to 10 bytes, matching
    * int32SizeNoTag.
    */
   public final void writeSignedVarint(int value) {
      if (value >= 0) {
         this.writeUInt32NoTag(value);
      } else {
         this.writeUInt64NoTag((long)value);
      }

   }

   /**
    * On overrun, the exception reports the starting index instead of the index reached.
    */
   public void writeVarint64(long value) throws ParserException {
      int start = this.position;
      byte[] bytes = (byte[])this.output;

      try {
         int index = start;
         while((value & -128L) != 0L) {
            bytes[index++] = (byte)((int)value | 128);
            value >>>= 7;
         }

         bytes[index++] = (byte)((int)value);
         this.position = index;
      } catch (IndexOutOfBoundsException e) {
         throw new ParserException(start, this.limit, 1, e, 10);
      }
   }

   public final void writeUInt64Field(int fieldNumber, long value) throws ParserException {
      this.writeVarint32(fieldNumber << 3);
      this.writeVarint64(value);
   }

   /**
    * If the stream throws, position is not reset and the staged bytes stay in the buffer.
    */
   public void flushBuffer() {
      try {
         ((OutputStream)this.output).write((byte[])this.buffer, 0, this.position);
         this.position = 0;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void flush() {
      this.flushBuffer();
   }

   /**
    * Nulls the value slots so removed values aren't held; the timestamps are left as they are.
    */
   public synchronized void clearQueue() {
      this.limit = 0;
      this.position = 0;
      Arrays.fill((Object[])this.output, (Object)null);
   }

   /**
    * Timestamps must rise. A timestamp at or below the newest one drops the whole queue before it
    * is added. The newest slot is (head + size - 1) mod capacity, e.g. head 8, size 3 and capacity
    * 10 give slot 0.
    */
   public synchronized void enqueueTimed(Object value, long timestamp) {
      boolean outOfOrder;
      label42: {
         int size = this.position;
         if (size > 0) {
            int last = (this.limit + size - 1) % ((Object[])this.output).length;
            if (timestamp <= ((long[])this.buffer)[last]) {
               outOfOrder = true;
               break label42;
            }
         }

         outOfOrder = false;
      }

      if (outOfOrder) {
         this.clearQueue();
      }

      this.growQueue();
      int first = this.limit;
      int size = this.position;
      Object[] values = (Object[])this.output;
      // growQueue has made room, so the next free slot is always empty.
      int slot = (first + size) % values.length;
      ((long[])this.buffer)[slot] = timestamp;
      values[slot] = value;
      this.position = size + 1;
   }

   /**
    * Acts only when full: it doubles the capacity and unrolls the ring so the oldest entry moves
    * to index 0. With capacity 10 and head 4, slots 4–9 move to 0–5 and slots 0–3 to 6–9; size is
    * kept.
    */
   public void growQueue() {
      int length = ((Object[])this.output).length;
      if (this.position >= length) {
         int newLength = length * 2;
         long[] timestamps = new long[newLength];
         Object[] values = new Object[newLength];
         int first = this.limit;
         int tailLength = length - first;
         System.arraycopy((long[])this.buffer, first, timestamps, 0, tailLength);
         System.arraycopy((Object[])this.output, this.limit, values, 0, tailLength);
         first = this.limit;
         if (first > 0) {
            System.arraycopy((long[])this.buffer, 0, timestamps, tailLength, first);
            System.arraycopy((Object[])this.output, 0, values, tailLength, this.limit);
         }

         this.buffer = timestamps;
         this.output = values;
         this.limit = 0;
      }

   }

   @Override
   public HttpDataSourceFactory2 createHttpDataSource() {
      return this.createDataSource();
   }

   @Override
   public HttpDataSourceFactory2 createDataSource() {
      // Each call builds a new source from output, limit and position and the stored properties,
      // with the other flags false and null.
      return new HttpDataSource((String)this.output, this.limit, this.position, false, false, (RequestProperties)this.buffer, null, false);
   }

   /**
    * Returns null on an empty queue, else the oldest value.
    */
   public synchronized Object poll() {
      Object value;
      if (this.position == 0) {
         value = null;
      } else {
         value = this.removeHead();
      }

      return value;
   }

   public synchronized Object pollExpired(long timestamp) {
      return this.pollUntil(timestamp, true);
   }

   /**
    * Removes entries from the head and returns the last one removed, or null if none was removed.
    * It takes no lock; pollExpired calls it under the instance lock.
    */
   public Object pollUntil(long timestamp, boolean onlyOlder) {
      Object value = null;

      long difference;
      for(long previousDifference = Long.MAX_VALUE; this.position > 0; previousDifference = difference) {
         difference = timestamp - ((long[])this.buffer)[this.limit];
         // An entry newer than the target stops the scan when onlyOlder is set, or when it is no
         // closer than the last one removed. With 10, 20 and 30 and a target of 22, it returns 20;
         // with a target of 27 and onlyOlder false, 30 is 3 away against 7, so it returns 30.
         if (difference < 0L && (onlyOlder || -difference >= previousDifference)) {
            break;
         }

         value = this.removeHead();
      }

      return value;
   }

   /**
    * Throws IllegalStateException on an empty queue; the head wraps modulo capacity.
    */
   public Object removeHead() {
      boolean notEmpty;
      if (this.position > 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      Assertions.checkState(notEmpty);
      Object[] values = (Object[])this.output;
      int first = this.limit;
      Object value = values[first];
      values[first] = null;
      this.limit = (first + 1) % values.length;
      --this.position;
      return value;
   }

   @Override
   public HttpDataSourceFactory setDefaultRequestProperties(Map properties) {
      ((RequestProperties)this.buffer).set(properties);
      return this;
   }

   /**
    * Arrays longer than the budget are dropped. Accepted ones join the end of the release-order
    * list and the sorted list, and then the oldest-released arrays are evicted until the total
    * fits. The same array released twice is stored and counted twice.
    */
   public synchronized void releaseBuffer(byte[] bytes) {
      if (bytes != null) {
         if (bytes.length <= this.position) {
            ((ArrayList)this.buffer).add(bytes);
            int found = Collections.binarySearch((ArrayList)this.output, bytes, byteArrayComparator);
            int insertAt = found;
            if (found < 0) {
               // A miss returns -(insertion point) - 1, so -3 means insert at index 2.
               insertAt = -found - 1;
            }

            ((ArrayList)this.output).add(insertAt, bytes);
            this.limit += bytes.length;
            this.trimToSize();
         }
      }
   }

   /**
    * Takes the first long-enough array in sorted order, with its contents as left, and removes it
    * from both lists and the total. Otherwise a new array of exactly minLength is made, which is
    * not counted until released.
    */
   public synchronized byte[] takeBuffer(int minLength) {
      for(int index = 0; index < ((ArrayList)this.output).size(); ++index) {
         byte[] bytes = (byte[])((ArrayList)this.output).get(index);
         if (bytes.length >= minLength) {
            this.limit -= bytes.length;
            ((ArrayList)this.output).remove(index);
            ((ArrayList)this.buffer).remove(bytes);
            return bytes;
         }
      }

      return new byte[minLength];
   }

   public synchronized int getPosition() {
      return this.position;
   }

   /**
    * Evicts in release order; remove(Object) finds the same array in the sorted list by identity.
    */
   public synchronized void trimToSize() {
      while(this.limit > this.position) {
         byte[] bytes = (byte[])((ArrayList)this.buffer).remove(0);
         ((ArrayList)this.output).remove(bytes);
         this.limit -= bytes.length;
      }

   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked, so the exception is thrown as it is. The declared RuntimeException
      // return lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
