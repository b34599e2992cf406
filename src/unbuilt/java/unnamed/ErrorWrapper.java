/*
 * Builder that hands the given generated message straight to GeneratedBuilder.
 */
package unnamed;

public final class ErrorWrapper extends GeneratedBuilder {

    public ErrorWrapper(GeneratedMessageBase generatedMessage) {
        super(generatedMessage);
    }
}
