/*
 * Mutable builder for ExtendedMessage that collects scalar fields, sixteen repeated lists and
 * three nested messages, then copies them into a message. One bitField holds two kinds of flag:
 * presence bits for scalars and nested messages, and ownership bits saying a list is a private
 * mutable copy this builder may append to. mergeFrom combines values from a parsed stream or from
 * another message. buildPartial freezes owned lists, hands them to the message and maps presence
 * bits onto the message's narrower bit layout, and build adds an initialization check on top of
 * buildPartial.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ExtendedMessageBuilder extends AbstractMessageBuilder {
    /**
     * Builder bits: 1, 2 and 4 mark mode, version and count as set; 8 through 16384 mark list1 to
     * list12 as owned; 32768, 65536 and 131072 mark index, options1 and limit; 262144, 524288 and
     * 1048576 own list13 to list15; 2097152 marks config, 4194304 owns list16 and 8388608 marks
     * extras.
     */
    public int bitField;
    public ExtrasMessage extras;
    public int mode;
    public int version;
    public int count;
    public List list1;
    public List list2;
    public List list3;
    public List list4;
    public List list5;
    public List list6;
    public List list7;
    public List list8;
    public List list9;
    public List list10;
    public List list11;
    public List list12;
    public int index;
    public BinaryMessage options1;
    public int limit;
    public List list13;
    public List list14;
    public List list15;
    public ConfigMessage config;
    public List list16;

    /**
     * Every list starts on the shared immutable empty list with its ownership bit clear, so the
     * first append copies into a fresh ArrayList, and every nested message starts on its default
     * instance.
     */
    public static ExtendedMessageBuilder newBuilder() {
        ExtendedMessageBuilder builder = new ExtendedMessageBuilder();
        // mode starts at 6 while its presence bit stays clear, so a built message carries 6 but
        // reports mode as unset unless a merge sets it.
        builder.mode = 6;
        List list = Collections.EMPTY_LIST;
        builder.list1 = list;
        builder.list2 = list;
        builder.list3 = list;
        builder.list4 = list;
        builder.list5 = list;
        builder.list6 = list;
        builder.list7 = list;
        builder.list8 = list;
        builder.list9 = list;
        builder.list10 = list;
        builder.list11 = list;
        builder.list12 = list;
        builder.options1 = BinaryMessage.DEFAULT_INSTANCE;
        builder.list13 = list;
        builder.list14 = list;
        builder.list15 = list;
        builder.config = ConfigMessage.DEFAULT_INSTANCE;
        builder.list16 = list;
        builder.extras = ExtrasMessage.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final Object clone() {
        // Cloning goes through buildPartial, which freezes this builder's owned lists as a side
        // effect; both builders then share those unmodifiable lists and copy them before their
        // next append.
        ExtendedMessageBuilder newBuilder = newBuilder();
        newBuilder.mergeFrom(buildPartial());
        return newBuilder;
    }

    @Override
    public final Message build() {
        ExtendedMessage buildPartial = buildPartial();
        // The initialization check happens only here, after buildPartial has already frozen the
        // lists; buildPartial alone returns the message whether or not required content is
        // present.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new ExpectedNonNullException();
    }

    @Override
    public final MergeResult mergeFrom(InputStream2 inputStream2, ExtensionRegistry extensionRegistry) throws ParseException {
        ExtendedMessage partial = null;
        ExtendedMessage parsed;
        try {
            try {
                Objects.requireNonNull(ExtendedMessage.PARSER);
                // The whole stream is parsed into a new message before anything in this builder
                // changes.
                parsed = new ExtendedMessage(inputStream2, extensionRegistry);
            } catch (ParseException e) {
                // Only this path sets partial, so any other Throwable is rethrown by the outer
                // catch with the builder unchanged.
                partial = (ExtendedMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure.
            if (partial != null) {
                mergeFrom(partial);
            }
            throw th;
        }
        // On success the parsed message merges like any other: set scalars overwrite and lists
        // append.
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final MergeResult mergeFrom(MessageBase messageBase) {
        // The cast throws ClassCastException for any other message type.
        mergeFrom((ExtendedMessage) messageBase);
        return this;
    }

    /**
     * Copies every field into a new message and maps presence bits: builder bits 1, 2 and 4 stay
     * 1, 2 and 4, while 32768, 65536, 131072, 2097152 and 8388608 become 8, 16, 32, 64 and 128.
     * Ownership bits are not carried over.
     */
    public final ExtendedMessage buildPartial() {
        ExtendedMessage message = new ExtendedMessage(this);
        // Starts at 1 and drops to 0 when mode is unset, which copies bit 1 without a separate OR.
        int resultBits = 1;
        int bits = this.bitField;
        if ((bits & 1) != 1) {
            resultBits = 0;
        }
        message.mode = this.mode;
        if ((bits & 2) == 2) {
            resultBits |= 2;
        }
        message.version = this.version;
        if ((bits & 4) == 4) {
            resultBits |= 4;
        }
        message.count = this.count;
        // An owned list is wrapped unmodifiable before the message gets it, and ownership is
        // dropped, so a later append in this builder copies first instead of changing the built
        // message's list.
        if ((bits & 8) == 8) {
            this.list1 = Collections.unmodifiableList(this.list1);
            // -9 is ~8 in two's complement, so this clears only bit 8; each later mask is likewise
            // minus the bit minus one.
            this.bitField &= -9;
        }
        message.list1 = this.list1;
        if ((this.bitField & 16) == 16) {
            this.list2 = Collections.unmodifiableList(this.list2);
            this.bitField &= -17;
        }
        message.list2 = this.list2;
        if ((this.bitField & 32) == 32) {
            this.list3 = Collections.unmodifiableList(this.list3);
            this.bitField &= -33;
        }
        message.list3 = this.list3;
        if ((this.bitField & 64) == 64) {
            this.list4 = Collections.unmodifiableList(this.list4);
            this.bitField &= -65;
        }
        message.list4 = this.list4;
        if ((this.bitField & 128) == 128) {
            this.list5 = Collections.unmodifiableList(this.list5);
            this.bitField &= -129;
        }
        message.list5 = this.list5;
        if ((this.bitField & 256) == 256) {
            this.list6 = Collections.unmodifiableList(this.list6);
            this.bitField &= -257;
        }
        message.list6 = this.list6;
        if ((this.bitField & 512) == 512) {
            this.list7 = Collections.unmodifiableList(this.list7);
            this.bitField &= -513;
        }
        message.list7 = this.list7;
        if ((this.bitField & 1024) == 1024) {
            this.list8 = Collections.unmodifiableList(this.list8);
            this.bitField &= -1025;
        }
        message.list8 = this.list8;
        if ((this.bitField & 2048) == 2048) {
            this.list9 = Collections.unmodifiableList(this.list9);
            this.bitField &= -2049;
        }
        message.list9 = this.list9;
        if ((this.bitField & 4096) == 4096) {
            this.list10 = Collections.unmodifiableList(this.list10);
            this.bitField &= -4097;
        }
        message.list10 = this.list10;
        if ((this.bitField & 8192) == 8192) {
            this.list11 = Collections.unmodifiableList(this.list11);
            this.bitField &= -8193;
        }
        message.list11 = this.list11;
        if ((this.bitField & 16384) == 16384) {
            this.list12 = Collections.unmodifiableList(this.list12);
            this.bitField &= -16385;
        }
        message.list12 = this.list12;
        // Clearing list ownership bits above leaves the presence bits 32768, 65536 and 131072
        // untouched, so this snapshot still holds them.
        int bitsAfterLists = this.bitField;
        if ((32768 & bitsAfterLists) == 32768) {
            resultBits |= 8;
        }
        message.index = this.index;
        if ((65536 & bitsAfterLists) == 65536) {
            resultBits |= 16;
        }
        message.options = this.options1;
        if ((131072 & bitsAfterLists) == 131072) {
            resultBits |= 32;
        }
        message.limit = this.limit;
        if ((this.bitField & 262144) == 262144) {
            this.list13 = Collections.unmodifiableList(this.list13);
            this.bitField &= -262145;
        }
        message.list13 = this.list13;
        if ((this.bitField & 524288) == 524288) {
            this.list14 = Collections.unmodifiableList(this.list14);
            this.bitField &= -524289;
        }
        message.list14 = this.list14;
        if ((this.bitField & 1048576) == 1048576) {
            this.list15 = Collections.unmodifiableList(this.list15);
            this.bitField &= -1048577;
        }
        message.list15 = this.list15;
        // The snapshot is taken before list16 is frozen and serves the list16 ownership test as
        // well as the config and extras presence bits, which that freeze does not alter.
        int bitsAfterConfig = this.bitField;
        if ((2097152 & bitsAfterConfig) == 2097152) {
            resultBits |= 64;
        }
        message.config = this.config;
        if ((4194304 & bitsAfterConfig) == 4194304) {
            this.list16 = Collections.unmodifiableList(this.list16);
            this.bitField &= -4194305;
        }
        message.list16 = this.list16;
        if ((bitsAfterConfig & 8388608) == 8388608) {
            resultBits |= 128;
        }
        message.extras = this.extras;
        // Example: with mode, index and extras set the builder holds 1, 32768 and 8388608, and the
        // message gets 1|8|128 = 137.
        message.bitField = resultBits;
        return message;
    }

    /**
     * Merges another message into this builder: set scalars overwrite, lists append, and nested
     * messages merge field by field when this builder already holds a non-default one. Merging the
     * default instance returns at once and changes nothing, not even extensions or unknown fields.
     */
    public final void mergeFrom(ExtendedMessage other) {
        BinaryMessage currentOptions;
        ConfigMessage currentConfig;
        ExtrasMessage currentExtras;
        if (other == ExtendedMessage.DEFAULT_INSTANCE) {
            return;
        }
        int otherBits = other.bitField;
        // Presence is read in the message's narrow layout (1, 2, 4) and recorded in the builder's
        // wide layout.
        if ((otherBits & 1) == 1) {
            int otherMode = other.mode;
            this.bitField |= 1;
            this.mode = otherMode;
        }
        if ((otherBits & 2) == 2) {
            int otherVersion = other.version;
            this.bitField |= 2;
            this.version = otherVersion;
        }
        if ((otherBits & 4) == 4) {
            int otherCount = other.count;
            this.bitField |= 4;
            this.count = otherCount;
        }
        if (!other.list1.isEmpty()) {
            // An empty list here adopts the other message's list by reference with ownership
            // cleared, which avoids a copy; the first later append will copy it.
            if (this.list1.isEmpty()) {
                this.list1 = other.list1;
                this.bitField &= -9;
            } else {
                // An unowned list may be shared with a built message or be the immutable empty
                // list, so it is copied before addAll. Example: this [a] unowned and other [b]
                // copies to [a], sets bit 8 and appends to give [a, b].
                if ((this.bitField & 8) != 8) {
                    this.list1 = new ArrayList(this.list1);
                    this.bitField |= 8;
                }
                this.list1.addAll(other.list1);
            }
        }
        if (!other.list2.isEmpty()) {
            if (this.list2.isEmpty()) {
                this.list2 = other.list2;
                this.bitField &= -17;
            } else {
                if ((this.bitField & 16) != 16) {
                    this.list2 = new ArrayList(this.list2);
                    this.bitField |= 16;
                }
                this.list2.addAll(other.list2);
            }
        }
        if (!other.list3.isEmpty()) {
            if (this.list3.isEmpty()) {
                this.list3 = other.list3;
                this.bitField &= -33;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.list3 = new ArrayList(this.list3);
                    this.bitField |= 32;
                }
                this.list3.addAll(other.list3);
            }
        }
        if (!other.list4.isEmpty()) {
            if (this.list4.isEmpty()) {
                this.list4 = other.list4;
                this.bitField &= -65;
            } else {
                if ((this.bitField & 64) != 64) {
                    this.list4 = new ArrayList(this.list4);
                    this.bitField |= 64;
                }
                this.list4.addAll(other.list4);
            }
        }
        if (!other.list5.isEmpty()) {
            if (this.list5.isEmpty()) {
                this.list5 = other.list5;
                this.bitField &= -129;
            } else {
                if ((this.bitField & 128) != 128) {
                    this.list5 = new ArrayList(this.list5);
                    this.bitField |= 128;
                }
                this.list5.addAll(other.list5);
            }
        }
        if (!other.list6.isEmpty()) {
            if (this.list6.isEmpty()) {
                this.list6 = other.list6;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) != 256) {
                    this.list6 = new ArrayList(this.list6);
                    this.bitField |= 256;
                }
                this.list6.addAll(other.list6);
            }
        }
        if (!other.list7.isEmpty()) {
            if (this.list7.isEmpty()) {
                this.list7 = other.list7;
                this.bitField &= -513;
            } else {
                if ((this.bitField & 512) != 512) {
                    this.list7 = new ArrayList(this.list7);
                    this.bitField |= 512;
                }
                this.list7.addAll(other.list7);
            }
        }
        if (!other.list8.isEmpty()) {
            if (this.list8.isEmpty()) {
                this.list8 = other.list8;
                this.bitField &= -1025;
            } else {
                if ((this.bitField & 1024) != 1024) {
                    this.list8 = new ArrayList(this.list8);
                    this.bitField |= 1024;
                }
                this.list8.addAll(other.list8);
            }
        }
        if (!other.list9.isEmpty()) {
            if (this.list9.isEmpty()) {
                this.list9 = other.list9;
                this.bitField &= -2049;
            } else {
                if ((this.bitField & 2048) != 2048) {
                    this.list9 = new ArrayList(this.list9);
                    this.bitField |= 2048;
                }
                this.list9.addAll(other.list9);
            }
        }
        if (!other.list10.isEmpty()) {
            if (this.list10.isEmpty()) {
                this.list10 = other.list10;
                this.bitField &= -4097;
            } else {
                if ((this.bitField & 4096) != 4096) {
                    this.list10 = new ArrayList(this.list10);
                    this.bitField |= 4096;
                }
                this.list10.addAll(other.list10);
            }
        }
        if (!other.list11.isEmpty()) {
            if (this.list11.isEmpty()) {
                this.list11 = other.list11;
                this.bitField &= -8193;
            } else {
                if ((this.bitField & 8192) != 8192) {
                    this.list11 = new ArrayList(this.list11);
                    this.bitField |= 8192;
                }
                this.list11.addAll(other.list11);
            }
        }
        if (!other.list12.isEmpty()) {
            if (this.list12.isEmpty()) {
                this.list12 = other.list12;
                this.bitField &= -16385;
            } else {
                if ((this.bitField & 16384) != 16384) {
                    this.list12 = new ArrayList(this.list12);
                    this.bitField |= 16384;
                }
                this.list12.addAll(other.list12);
            }
        }
        // index, options and limit use message bits 8, 16 and 32 here, but builder bits 32768,
        // 65536 and 131072.
        int otherBitsAfterLists = other.bitField;
        if ((otherBitsAfterLists & 8) == 8) {
            int otherIndex = other.index;
            this.bitField |= 32768;
            this.index = otherIndex;
        }
        if ((otherBitsAfterLists & 16) == 16) {
            BinaryMessage otherOptions = other.options;
            // The two values are merged only when this builder has options set and it is not the
            // default; otherwise the other value replaces it outright.
            if ((this.bitField & 65536) == 65536 && (currentOptions = this.options1) != BinaryMessage.DEFAULT_INSTANCE) {
                BinaryMessageBuilder optionsBuilder = BinaryMessage.newBuilder(currentOptions);
                optionsBuilder.mergeFrom(otherOptions);
                this.options1 = optionsBuilder.buildPartial();
            } else {
                this.options1 = otherOptions;
            }
            this.bitField |= 65536;
        }
        if ((other.bitField & 32) == 32) {
            int otherLimit = other.limit;
            this.bitField |= 131072;
            this.limit = otherLimit;
        }
        if (!other.list13.isEmpty()) {
            if (this.list13.isEmpty()) {
                this.list13 = other.list13;
                this.bitField &= -262145;
            } else {
                if ((this.bitField & 262144) != 262144) {
                    this.list13 = new ArrayList(this.list13);
                    this.bitField |= 262144;
                }
                this.list13.addAll(other.list13);
            }
        }
        if (!other.list14.isEmpty()) {
            if (this.list14.isEmpty()) {
                this.list14 = other.list14;
                this.bitField &= -524289;
            } else {
                if ((this.bitField & 524288) != 524288) {
                    this.list14 = new ArrayList(this.list14);
                    this.bitField |= 524288;
                }
                this.list14.addAll(other.list14);
            }
        }
        if (!other.list15.isEmpty()) {
            if (this.list15.isEmpty()) {
                this.list15 = other.list15;
                this.bitField &= -1048577;
            } else {
                if ((this.bitField & 1048576) != 1048576) {
                    this.list15 = new ArrayList(this.list15);
                    this.bitField |= 1048576;
                }
                this.list15.addAll(other.list15);
            }
        }
        if ((other.bitField & 64) == 64) {
            ConfigMessage otherConfig = other.config;
            // config follows the same rule as options and merges through a builder seeded from the
            // current value.
            if ((this.bitField & 2097152) == 2097152 && (currentConfig = this.config) != ConfigMessage.DEFAULT_INSTANCE) {
                ConfigMessageBuilder configBuilder = ConfigMessage.newBuilder(currentConfig);
                configBuilder.mergeFrom(otherConfig);
                this.config = configBuilder.buildPartial();
            } else {
                this.config = otherConfig;
            }
            this.bitField |= 2097152;
        }
        if (!other.list16.isEmpty()) {
            if (this.list16.isEmpty()) {
                this.list16 = other.list16;
                this.bitField &= -4194305;
            } else {
                if ((this.bitField & 4194304) != 4194304) {
                    this.list16 = new ArrayList(this.list16);
                    this.bitField |= 4194304;
                }
                this.list16.addAll(other.list16);
            }
        }
        if ((other.bitField & 128) == 128) {
            ExtrasMessage otherExtras = other.extras;
            if ((this.bitField & 8388608) == 8388608 && (currentExtras = this.extras) != ExtrasMessage.DEFAULT_INSTANCE) {
                // Unlike options and config, the extras builder is created directly, given an
                // empty entries list, and fed the current value before the other one, so the
                // other's values are applied last.
                ExtrasMessageBuilder extrasBuilder = new ExtrasMessageBuilder(2);
                extrasBuilder.entries = Collections.emptyList();
                extrasBuilder.mergeFrom(currentExtras);
                extrasBuilder.mergeFrom(otherExtras);
                this.extras = extrasBuilder.buildPartial();
            } else {
                this.extras = otherExtras;
            }
            this.bitField |= 8388608;
        }
        // Extensions and unknown fields from the other message are merged after all regular
        // fields, and unknown fields are appended through concat.
        mergeExtensions(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
