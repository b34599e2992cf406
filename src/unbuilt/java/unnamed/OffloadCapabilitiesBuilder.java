/*
 * Collects offload capability flags and builds an OffloadCapabilities from them, refusing when a
 * secondary attribute is set without format support.
 */
package unnamed;

public final class OffloadCapabilitiesBuilder {

    public boolean formatSupported;

    public boolean secondaryAttribute;

    public boolean otherSecondaryAttribute;

    public OffloadCapabilities build() {
        // Secondary flags require the primary one: formatSupported false with secondaryAttribute
        // true logs the message and returns null.
        if (!this.formatSupported && (this.secondaryAttribute || this.otherSecondaryAttribute)) {
            Logger2.logResumeBeforeInvoke("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
        return new OffloadCapabilities(this);
    }

    /**
     * True only when format support and at least one secondary attribute are both set.
     */
    public boolean isSecondaryOffloadSupported() {
        return (this.otherSecondaryAttribute || this.secondaryAttribute) && this.formatSupported;
    }
}
