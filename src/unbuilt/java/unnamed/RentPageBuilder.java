/*
 * Builder for RentPageMessage, which has one optional int value marked present by bit 1 of
 * bitField0. build and clone both copy the value and its bit into a new message, and build also
 * throws ExpectedNonNullException when that message reports itself uninitialized. mergeFrom either
 * reads a message from input or takes one directly. It copies the value only when its bit is set,
 * and appends the extension and unknown fields.
 */
package unnamed;

public final class RentPageBuilder extends AbstractMessageBuilder {

    public int bitField0;

    public int value;

    @Override
    public final Object clone() {
        RentPageBuilder builder = new RentPageBuilder();
        RentPageMessage message = new RentPageMessage(this);
        int i = (this.bitField0 & 1) != 1 ? 0 : 1;
        message.value = this.value;
        message.bitField0 = i;
        builder.mergeFrom(message);
        return builder;
    }

    @Override
    public final Message2 build() {
        RentPageMessage message = new RentPageMessage(this);
        int i = (this.bitField0 & 1) != 1 ? 0 : 1;
        message.value = this.value;
        message.bitField0 = i;
        if (!message.isInitialized()) {
            throw new ExpectedNonNullException();
        }
        return message;
    }

    @Override
    public final MergeResult mergeFrom(InputStream2 input, ExtensionRegistry2 extensions) throws InvalidMessageException {
        RentPageMessage partial = null;
        RentPageMessage parsed;
        try {
            try {
                if (false) {
                    throw (InvalidMessageException) null;
                }
                RentPageMessage.parser.getClass();
                parsed = new RentPageMessage(input, extensions);
            } catch (InvalidMessageException e) {
                // Relies on the parsing constructor attaching itself to the exception as
                // unfinishedMessage before it throws.
                partial = (RentPageMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable e) {
            // Keep whatever was parsed before the failure
            if (partial != null) {
                mergeFrom(partial);
            }
            throw e;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final MergeResult mergeFrom(MessageLite2 message) {
        mergeFrom((RentPageMessage) message);
        return this;
    }

    public final void mergeFrom(RentPageMessage message) {
        // The shared default instance carries nothing to merge, so it is skipped outright.
        if (message == RentPageMessage.defaultInstance) {
            return;
        }
        // An unset value never overwrites: a builder holding 3 keeps 3 when merged with a message
        // whose bit 1 is clear, but takes 7 from a message with bit 1 set and value 7.
        if ((message.bitField0 & 1) == 1) {
            int i = message.value;
            this.bitField0 |= 1;
            this.value = i;
        }
        mergeExtensionFields(message);
        unknownFields = unknownFields.concat(message.unknownFields);
    }
}
