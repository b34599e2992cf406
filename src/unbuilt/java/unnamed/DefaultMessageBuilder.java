/*
 * Builder that only passes a generated message to its GeneratedBuilder superclass.
 */
package unnamed;

public final class DefaultMessageBuilder extends GeneratedBuilder {
    public DefaultMessageBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
