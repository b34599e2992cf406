/*
 * Holds one ReferralLogApi reference, fixed when the object is constructed.
 */
package unnamed;

public final class SourceHolder {
    public final ReferralLogApi source;

    public SourceHolder(ReferralLogApi source) {
        this.source = source;
    }
}
