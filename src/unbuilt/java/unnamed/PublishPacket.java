/*
 * A protocol-buffer-lite message with an enum type (field 1), repeated nested items (field 2),
 * nested options (field 3) and an enum QoS (field 4). The parsing constructor reads tags until end
 * of input, marks the optional fields it finds in bitField0, and keeps unrecognized fields and
 * enum numbers as raw bytes in unknownFields. writeTo emits only present fields and then those
 * bytes. getSerializedSize and isInitialized memoize their results, with -1 meaning not yet
 * computed.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PublishPacket extends MessageLite {
   /**
    * Presence bits: 1 for type, 2 for options, 4 for qos; items have no bit and are written for
    * each element in the list.
    */
   public int bitField0;
   public int memoizedSerializedSize;
   public final UnknownFieldSet unknownFields;
   public PublishType type;
   public List items;
   public PublishOptions options;
   public QosLevel qos;
   public static final MessageParser PARSER = new MessageParser(11);
   /**
    * Built after PARSER; the static block gives it the default field values, which the no-argument
    * constructor does not set.
    */
   public static final PublishPacket DEFAULT_INSTANCE = new PublishPacket();
   /**
    * -1 means not yet checked, 0 not initialized, 1 initialized.
    */
   public byte memoizedIsInitialized;

   static {
      DEFAULT_INSTANCE.type = PublishType.RETURNS_CONSTANT;
      DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
      DEFAULT_INSTANCE.options = PublishOptions.DEFAULT_INSTANCE;
      DEFAULT_INSTANCE.qos = QosLevel.AT_MOST_ONCE;
   }

   public PublishPacket() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.EMPTY;
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         // Every item must be initialized, and options only when its presence bit is set; the
         // first failure caches 0 and success caches 1.
         for(int index = 0; index < this.items.size(); ++index) {
            if (!((PublishOptions)this.items.get(index)).isInitialized()) {
               this.memoizedIsInitialized = (byte)0;
               return false;
            }
         }

         if ((this.bitField0 & 2) == 2 && !this.options.isInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
         } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      }
   }

   @Override
   public final MergeResult newBuilderForType() {
      return PublishPacketBuilder.create();
   }

   @Override
   public final MergeResult toBuilder() {
      PublishPacketBuilder builder = PublishPacketBuilder.create();
      builder.mergeFromMessage(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedByteWriter writer) {
      // Called for its side effect of caching the size before any field is written.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         writer.writeEnumField(1, this.type.number);
      }

      for(int index = 0; index < this.items.size(); ++index) {
         writer.writeMessageField(2, (Message2)this.items.get(index));
      }

      if ((this.bitField0 & 2) == 2) {
         writer.writeMessageField(3, this.options);
      }

      if ((this.bitField0 & 4) == 4) {
         writer.writeEnumField(4, this.qos.number);
      }

      // Unknown bytes are appended after the known fields, so whatever the parser did not
      // recognize is written back out.
      writer.writeBytesNoTag(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      int cached = this.memoizedSerializedSize;
      if (cached != -1) {
         return cached;
      } else {
         int index;
         int size = 0;
         // Sums the same fields that writeTo writes, under the same presence rules, and stores the
         // total in the cache.
         if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedByteWriter.int32FieldSize(1, this.type.number);
         }

         for(index = 0; index < this.items.size(); ++index) {
            size += CodedByteWriter.messageFieldSize(2, (Message2)this.items.get(index));
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedByteWriter.messageFieldSize(3, this.options);
         }

         if ((this.bitField0 & 4) == 4) {
            size += CodedByteWriter.int32FieldSize(4, this.qos.number);
         }

         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public PublishPacket(PublishPacketBuilder builder) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Copies only the unknown fields from the builder; the other fields are not assigned in this
      // constructor.
      this.unknownFields = builder.unknownFields;
   }

   public PublishPacket(InputStream2 input, ExtensionRegistry registry) {
      try {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.type = PublishType.RETURNS_CONSTANT;
         this.items = Collections.EMPTY_LIST;
         this.options = PublishOptions.DEFAULT_INSTANCE;
         this.qos = QosLevel.AT_MOST_ONCE;
         ByteArrayOutput output = new ByteArrayOutput();
         // Collects the raw bytes of unrecognized fields and enum numbers for unknownFields.
         CodedByteWriter writer = CodedByteWriter.forStream(output, 1);
         boolean done = false;
         // Bit 2 records that items was replaced by a fresh mutable list, so the shared empty list
         // is never added to.
         int itemsFlag = 0;

         // unknown enum values and unknown fields are kept in unknownFields
         while(!done) {
            try {
               try {
                  int tag = input.readTag();
                  // A tag is the field number shifted left three bits plus the wire type: 8 is
                  // field 1 varint, 18 field 2 length-delimited, 26 field 3 length-delimited, 32
                  // field 4 varint, and 0 marks end of input.
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 8) {
                     int value = input.readEnum();
                     PublishType readType = null;
                     if (value != 0) {
                        if (value != 1) {
                           if (value == 2) {
                              readType = PublishType.RETURNS_NOT_NULL;
                           }
                        } else {
                           readType = PublishType.CALLS;
                        }
                     } else {
                        readType = PublishType.RETURNS_CONSTANT;
                     }

                     // An unmapped number such as 5 is written back as tag and value into the
                     // unknown bytes, leaving type and its bit unchanged.
                     if (readType == null) {
                        writer.writeUInt32NoTag(tag);
                        writer.writeUInt32NoTag(value);
                     } else {
                        this.bitField0 |= 1;
                        this.type = readType;
                     }
                  } else if (tag == 18) {
                     if ((itemsFlag & 2) != 2) {
                        this.items = new ArrayList();
                        itemsFlag = 2;
                     }

                     this.items.add(input.readMessage(PublishOptions.PARSER, registry));
                  } else if (tag == 26) {
                     MessageBuilder3 optionsBuilder = null;
                     // A repeated options field merges into the earlier value instead of replacing
                     // it: the previous options go into a builder and the newly read message is
                     // merged on top.
                     if ((this.bitField0 & 2) == 2) {
                        PublishOptions current = this.options;
                        current.getClass();
                        optionsBuilder = MessageBuilder3.create();
                        optionsBuilder.mergeFromMessage(current);
                     }

                     this.options = (PublishOptions)input.readMessage(PublishOptions.PARSER, registry);
                     if (optionsBuilder != null) {
                        optionsBuilder.mergeFromMessage(this.options);
                        this.options = optionsBuilder.buildPartial();
                     }

                     this.bitField0 |= 2;
                  } else if (tag == 32) {
                     int value = input.readEnum();
                     QosLevel readQos = null;
                     if (value != 0) {
                        if (value != 1) {
                           if (value == 2) {
                              readQos = QosLevel.AT_LEAST_ONCE;
                           }
                        } else {
                           readQos = QosLevel.EXACTLY_ONCE;
                        }
                     } else {
                        readQos = QosLevel.AT_MOST_ONCE;
                     }

                     // Same handling as the type enum: numbers other than 0, 1 and 2 go to the
                     // unknown bytes.
                     if (readQos == null) {
                        writer.writeUInt32NoTag(tag);
                        writer.writeUInt32NoTag(value);
                     } else {
                        this.bitField0 |= 4;
                        this.qos = readQos;
                     }
                  } else if (!input.skipField(tag, writer)) {
                     done = true;
                  }
               } catch (ParseException e) {
                  // The partly parsed message is attached to the exception, and IOExceptions are
                  // wrapped the same way.
                  e.unfinishedMessage = this;
                  throw e;
               } catch (IOException e) {
                  ParseException parseException = new ParseException(e.getMessage());
                  parseException.unfinishedMessage = this;
                  throw parseException;
               }
            } catch (Throwable e) {
               // Even on failure the items list is frozen and unknownFields is set before
               // rethrowing, so the attached unfinished message is shaped like a completed one.
               if ((itemsFlag & 2) == 2) {
                  this.items = Collections.unmodifiableList(this.items);
               }

               try {
                  writer.flushBuffer();
               } catch (IOException ignored) {
               } finally {
                  this.unknownFields = output.build();
               }

               throw e;
            }
         }

         if ((itemsFlag & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
         }

         try {
            writer.flushBuffer();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = output.build();
         }
      } catch (Throwable e) {
         // Anything thrown during parsing is rethrown as is, without wrapping.
         throw sneakyThrow(e);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
