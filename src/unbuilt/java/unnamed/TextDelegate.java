/*
 * A builder wrapper whose getText reads the value of the StringValueMessage instance it wraps.
 */
package unnamed;

public final class TextDelegate extends GeneratedBuilder {
    public final String getText() {
        return ((StringValueMessage) this.instance).getValue();
    }

    public TextDelegate(GeneratedMessageBase generatedMessageLite) {
        super(generatedMessageLite);
    }
}
