/*
 * Protocol-buffer style builder for Message3. bits records which optional fields are present (1
 * width, 2 height, 4 mode, 8 settings, 16 level). Bits 32 and 64 record whether items and extras
 * are privately owned mutable copies. buildPartial copies the state into a new Message3 and
 * freezes the lists, and build additionally requires isInitialized. mergeFromMessage overlays
 * another message onto this builder, and mergeFromStream parses a message first and then merges
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder3 extends MergeResult implements MessageOrBuilder {
    public BinaryMessage settings;
    public int bits;
    public List items;
    public List extras;
    public TriState mode;
    public int width;
    public int height;
    public int level;

    /**
     * Defaults are mode TRUE, the default settings instance and the shared immutable empty list
     * for both lists, so bits 32 and 64 start clear.
     */
    public static MessageBuilder3 create() {
        MessageBuilder3 messageBuilder3 = new MessageBuilder3();
        messageBuilder3.mode = TriState.TRUE;
        messageBuilder3.settings = BinaryMessage.DEFAULT_INSTANCE;
        List list = Collections.EMPTY_LIST;
        messageBuilder3.items = list;
        messageBuilder3.extras = list;
        return messageBuilder3;
    }

    @Override
    public final Object clone() {
        MessageBuilder3 messageBuilder3 = create();
        // Cloning goes through buildPartial, which also freezes this builder's lists, so later
        // additions here copy them first.
        messageBuilder3.mergeFromMessage(buildPartial());
        return messageBuilder3;
    }

    @Override
    public final Message2 build() {
        Message3 buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // An uninitialized result throws ExpectedNonNullException instead of being returned.
        throw new ExpectedNonNullException();
    }

    @Override
    public final MergeResult mergeFromStream(InputStream2 inputStream2, ExtensionRegistry extensionRegistry) throws ParseException {
        Message3 partial = null;
        Message3 parsed;
        try {
            try {
                parsed = new Message3(inputStream2, extensionRegistry);
            } catch (ParseException e) {
                // A ParseException may carry the partly read message; the outer catch merges it
                // into this builder before rethrowing.
                partial = (Message3) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // keep whatever was read before the failure
            if (partial != null) {
                mergeFromMessage(partial);
            }
            throw th;
        }
        mergeFromMessage(parsed);
        return this;
    }

    @Override
    public final MergeResult mergeFrom(MessageLite messageLite) {
        mergeFromMessage((Message3) messageLite);
        return this;
    }

    public final Message3 buildPartial() {
        Message3 message3 = new Message3(this);
        int i2 = this.bits;
        // Presence bits are recomputed from the low five builder bits only, e.g. builder bits 37
        // (width, mode, items owned) give message bits 5.
        int i4 = (i2 & 1) != 1 ? 0 : 1;
        message3.width = this.width;
        if ((i2 & 2) == 2) {
            i4 |= 2;
        }
        message3.height = this.height;
        if ((i2 & 4) == 4) {
            i4 |= 4;
        }
        message3.mode = this.mode;
        if ((i2 & 8) == 8) {
            i4 |= 8;
        }
        message3.settings = this.settings;
        if ((i2 & 16) == 16) {
            i4 |= 16;
        }
        message3.level = this.level;
        if ((this.bits & 32) == 32) {
            // Freezing the list and clearing bit 32 makes the message and the builder share one
            // unmodifiable list, so a later merge copies it before adding.
            this.items = Collections.unmodifiableList(this.items);
            this.bits &= -33;
        }
        message3.items = this.items;
        if ((this.bits & 64) == 64) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bits &= -65;
        }
        message3.extras = this.extras;
        message3.bits = i4;
        return message3;
    }

    public final void mergeFromMessage(Message3 message3) {
        // Merging the default instance changes nothing.
        if (message3 == Message3.DEFAULT_INSTANCE) {
            return;
        }
        int flags = message3.bits;
        // Only fields whose presence bit is set in the source overwrite this builder, and each
        // such field sets the same bit here.
        if ((flags & 1) == 1) {
            int i = message3.width;
            this.bits |= 1;
            this.width = i;
        }
        if ((flags & 2) == 2) {
            int i = message3.height;
            this.bits |= 2;
            this.height = i;
        }
        if ((flags & 4) == 4) {
            TriState triState = message3.mode;
            triState.getClass();
            this.bits |= 4;
            this.mode = triState;
        }
        if ((message3.bits & 8) == 8) {
            BinaryMessage binaryMessage = message3.settings;
            BinaryMessage binaryMessage2;
            // Existing non-default settings are merged field by field with the source; otherwise
            // the source settings replace them outright.
            if ((this.bits & 8) == 8 && (binaryMessage2 = this.settings) != BinaryMessage.DEFAULT_INSTANCE) {
                BinaryMessageBuilder binaryMessage3 = BinaryMessage.toBuilder(binaryMessage2);
                binaryMessage3.mergeFrom(binaryMessage);
                this.settings = binaryMessage3.build();
            } else {
                this.settings = binaryMessage;
            }
            this.bits |= 8;
        }
        if ((message3.bits & 16) == 16) {
            int i2 = message3.level;
            this.bits |= 16;
            this.level = i2;
        }
        if (!message3.items.isEmpty()) {
            // An empty builder list adopts the source list as shared, clearing bit 32; otherwise
            // the list is copied once into an ArrayList, marked owned, then appended to.
            if (this.items.isEmpty()) {
                this.items = message3.items;
                this.bits &= -33;
            } else {
                if ((this.bits & 32) != 32) {
                    this.items = new ArrayList(this.items);
                    this.bits |= 32;
                }
                this.items.addAll(message3.items);
            }
        }
        if (!message3.extras.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = message3.extras;
                this.bits &= -65;
            } else {
                if ((this.bits & 64) != 64) {
                    this.extras = new ArrayList(this.extras);
                    this.bits |= 64;
                }
                this.extras.addAll(message3.extras);
            }
        }
        // The source's unknown fields are appended after this builder's own.
        this.unknownFields = this.unknownFields.concat(message3.unknownFields);
    }
}
