/*
 * Value record of one ad's tracking values together with the AdInfo they belong to. The values
 * cover start-up time, click, close, skip, quartile and completion counters, viewport and hover
 * timings, pod position, percentages, content and manifest times, and error details. equals,
 * hashCode and toString each cover all 32 fields in the same order with ad last, so a new field
 * must be added to all three to keep equal samples hashing alike. A second constructor builds an
 * empty sample for a given ad.
 */
package unnamed;

public final class AdSample {
    /**
     * Compared and printed like the other fields, but unlike them hashed without a null check, so
     * hashCode needs a non-null ad.
     */
    public final AdInfo ad;
    public Long adStartupTime;
    /**
     * Primitive counters such as this one default to 0 and are compared with !=, while the boxed
     * Long and Integer fields may be null.
     */
    public long clicked;
    public Long clickPosition;
    /**
     * Eleven fields, this one among them, are final and fixed at construction. The non-final ones
     * can be changed later, which also changes hashCode, so a sample must not be mutated while it
     * is a key in a hash-based collection.
     */
    public final long closed;
    public final Long closePosition;
    public long completed;
    /**
     * The empty-sample constructor sets this to 0 rather than null, so it is the only boxed number
     * that starts non-null there.
     */
    public Long midpoint;
    public final Integer percentageInViewport;
    public long quartile1;
    public long quartile3;
    public long skipped;
    public Long skipPosition;
    public long started;
    public final Long timeHovered;
    public Long timeInViewport;
    public Long timePlayed;
    public final Long timeUntilHover;
    public Integer adPodPosition;
    public Long exitPosition;
    public Integer playPercentage;
    public Integer skipPercentage;
    public Integer clickPercentage;
    public final Integer closePercentage;
    public Long errorPosition;
    public Integer errorPercentage;
    public final Long timeToContent;
    public final Long timeFromContent;
    public final Long manifestDownloadTime;
    public Integer errorCode;
    public final String errorData;
    public String errorMessage;

    /**
     * Returns true at once for the same instance. Otherwise the argument must be an AdSample and
     * every field must match: primitives are compared with != and the rest through
     * CurrentUserKt.equalsOrBothNull.
     */
    @Override
    public final boolean equals(Object obj) {
        AdSample adSample;
        if (this != obj) {
            // The cast into adSample sits inside the first comparison, after the instanceof test,
            // so short-circuiting lets it run only for AdSample arguments. The first mismatch
            // stops the chain and returns false.
            if (!(obj instanceof AdSample) || !CurrentUserKt.equalsOrBothNull(this.adStartupTime, (adSample = (AdSample) obj).adStartupTime) || this.clicked != adSample.clicked || !CurrentUserKt.equalsOrBothNull(this.clickPosition, adSample.clickPosition) || this.closed != adSample.closed || !CurrentUserKt.equalsOrBothNull(this.closePosition, adSample.closePosition) || this.completed != adSample.completed || !CurrentUserKt.equalsOrBothNull(this.midpoint, adSample.midpoint) || !CurrentUserKt.equalsOrBothNull(this.percentageInViewport, adSample.percentageInViewport) || this.quartile1 != adSample.quartile1 || this.quartile3 != adSample.quartile3 || this.skipped != adSample.skipped || !CurrentUserKt.equalsOrBothNull(this.skipPosition, adSample.skipPosition) || this.started != adSample.started || !CurrentUserKt.equalsOrBothNull(this.timeHovered, adSample.timeHovered) || !CurrentUserKt.equalsOrBothNull(this.timeInViewport, adSample.timeInViewport) || !CurrentUserKt.equalsOrBothNull(this.timePlayed, adSample.timePlayed) || !CurrentUserKt.equalsOrBothNull(this.timeUntilHover, adSample.timeUntilHover) || !CurrentUserKt.equalsOrBothNull(this.adPodPosition, adSample.adPodPosition) || !CurrentUserKt.equalsOrBothNull(this.exitPosition, adSample.exitPosition) || !CurrentUserKt.equalsOrBothNull(this.playPercentage, adSample.playPercentage) || !CurrentUserKt.equalsOrBothNull(this.skipPercentage, adSample.skipPercentage) || !CurrentUserKt.equalsOrBothNull(this.clickPercentage, adSample.clickPercentage) || !CurrentUserKt.equalsOrBothNull(this.closePercentage, adSample.closePercentage) || !CurrentUserKt.equalsOrBothNull(this.errorPosition, adSample.errorPosition) || !CurrentUserKt.equalsOrBothNull(this.errorPercentage, adSample.errorPercentage) || !CurrentUserKt.equalsOrBothNull(this.timeToContent, adSample.timeToContent) || !CurrentUserKt.equalsOrBothNull(this.timeFromContent, adSample.timeFromContent) || !CurrentUserKt.equalsOrBothNull(this.manifestDownloadTime, adSample.manifestDownloadTime) || !CurrentUserKt.equalsOrBothNull(this.errorCode, adSample.errorCode) || !CurrentUserKt.equalsOrBothNull(this.errorData, adSample.errorData) || !CurrentUserKt.equalsOrBothNull(this.errorMessage, adSample.errorMessage) || !CurrentUserKt.equalsOrBothNull(this.ad, adSample.ad)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Stores every argument as given, with no checks. Null is accepted for all boxed and String
     * parameters and for ad, although hashCode later dereferences ad.
     */
    public AdSample(Long adStartupTime, long clicked, Long clickPosition, long closed, Long closePosition, long completed, Long midpoint, Integer percentageInViewport, long quartile1, long quartile3, long skipped, Long skipPosition, long started, Long timeHovered, Long timeInViewport, Long timePlayed, Long timeUntilHover, Integer adPodPosition, Long exitPosition, Integer playPercentage, Integer skipPercentage, Integer clickPercentage, Integer closePercentage, Long errorPosition, Integer errorPercentage, Long timeToContent, Long timeFromContent, Long manifestDownloadTime, Integer errorCode, String errorData, String errorMessage, AdInfo ad) {
        this.adStartupTime = adStartupTime;
        this.clicked = clicked;
        this.clickPosition = clickPosition;
        this.closed = closed;
        this.closePosition = closePosition;
        this.completed = completed;
        this.midpoint = midpoint;
        this.percentageInViewport = percentageInViewport;
        this.quartile1 = quartile1;
        this.quartile3 = quartile3;
        this.skipped = skipped;
        this.skipPosition = skipPosition;
        this.started = started;
        this.timeHovered = timeHovered;
        this.timeInViewport = timeInViewport;
        this.timePlayed = timePlayed;
        this.timeUntilHover = timeUntilHover;
        this.adPodPosition = adPodPosition;
        this.exitPosition = exitPosition;
        this.playPercentage = playPercentage;
        this.skipPercentage = skipPercentage;
        this.clickPercentage = clickPercentage;
        this.closePercentage = closePercentage;
        this.errorPosition = errorPosition;
        this.errorPercentage = errorPercentage;
        this.timeToContent = timeToContent;
        this.timeFromContent = timeFromContent;
        this.manifestDownloadTime = manifestDownloadTime;
        this.errorCode = errorCode;
        this.errorData = errorData;
        this.errorMessage = errorMessage;
        this.ad = ad;
    }

    /**
     * Folds the fields in constructor order: each step adds a field's hash to the running result
     * and multiplies by 31, with null contributing 0, and int overflow simply wraps. ad's hash is
     * added last without a multiply, so a sample whose other fields are all null or 0 hashes to
     * exactly ad.hashCode().
     */
    @Override
    public final int hashCode() {
        int result = (this.adStartupTime == null ? 0 : this.adStartupTime.hashCode()) * 31;
        // A long is reduced to an int by XOR-ing its high and low halves. For example, clicked =
        // 4294967297 (high 1, low 1) folds to 0, the same value Long.hashCode gives.
        result = (result + (int) (this.clicked ^ (this.clicked >>> 32))) * 31;
        result = (result + (this.clickPosition == null ? 0 : this.clickPosition.hashCode())) * 31;
        result = (result + (int) (this.closed ^ (this.closed >>> 32))) * 31;
        result = (result + (this.closePosition == null ? 0 : this.closePosition.hashCode())) * 31;
        result = (result + (int) (this.completed ^ (this.completed >>> 32))) * 31;
        result = (result + (this.midpoint == null ? 0 : this.midpoint.hashCode())) * 31;
        result = (result + (this.percentageInViewport == null ? 0 : this.percentageInViewport.hashCode())) * 31;
        result = (result + (int) (this.quartile1 ^ (this.quartile1 >>> 32))) * 31;
        result = (result + (int) (this.quartile3 ^ (this.quartile3 >>> 32))) * 31;
        result = (result + (int) (this.skipped ^ (this.skipped >>> 32))) * 31;
        result = (result + (this.skipPosition == null ? 0 : this.skipPosition.hashCode())) * 31;
        result = (result + (int) (this.started ^ (this.started >>> 32))) * 31;
        result = (result + (this.timeHovered == null ? 0 : this.timeHovered.hashCode())) * 31;
        result = (result + (this.timeInViewport == null ? 0 : this.timeInViewport.hashCode())) * 31;
        result = (result + (this.timePlayed == null ? 0 : this.timePlayed.hashCode())) * 31;
        result = (result + (this.timeUntilHover == null ? 0 : this.timeUntilHover.hashCode())) * 31;
        result = (result + (this.adPodPosition == null ? 0 : this.adPodPosition.hashCode())) * 31;
        result = (result + (this.exitPosition == null ? 0 : this.exitPosition.hashCode())) * 31;
        result = (result + (this.playPercentage == null ? 0 : this.playPercentage.hashCode())) * 31;
        result = (result + (this.skipPercentage == null ? 0 : this.skipPercentage.hashCode())) * 31;
        result = (result + (this.clickPercentage == null ? 0 : this.clickPercentage.hashCode())) * 31;
        result = (result + (this.closePercentage == null ? 0 : this.closePercentage.hashCode())) * 31;
        result = (result + (this.errorPosition == null ? 0 : this.errorPosition.hashCode())) * 31;
        result = (result + (this.errorPercentage == null ? 0 : this.errorPercentage.hashCode())) * 31;
        result = (result + (this.timeToContent == null ? 0 : this.timeToContent.hashCode())) * 31;
        result = (result + (this.timeFromContent == null ? 0 : this.timeFromContent.hashCode())) * 31;
        result = (result + (this.manifestDownloadTime == null ? 0 : this.manifestDownloadTime.hashCode())) * 31;
        result = (result + (this.errorCode == null ? 0 : this.errorCode.hashCode())) * 31;
        result = (result + (this.errorData == null ? 0 : this.errorData.hashCode())) * 31;
        result = (result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        return this.ad.hashCode() + result;
    }

    /**
     * Prints AdSample(name=value, ...) in the same field order as equals, with ad last. Null
     * fields appear as the text null, because StringBuilder.append renders a null object that way.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdSample(adStartupTime=");
        sb.append(this.adStartupTime);
        sb.append(", clicked=");
        sb.append(this.clicked);
        sb.append(", clickPosition=");
        sb.append(this.clickPosition);
        sb.append(", closed=");
        sb.append(this.closed);
        sb.append(", closePosition=");
        sb.append(this.closePosition);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(", midpoint=");
        sb.append(this.midpoint);
        sb.append(", percentageInViewport=");
        sb.append(this.percentageInViewport);
        sb.append(", quartile1=");
        sb.append(this.quartile1);
        sb.append(", quartile3=");
        sb.append(this.quartile3);
        sb.append(", skipped=");
        sb.append(this.skipped);
        sb.append(", skipPosition=");
        sb.append(this.skipPosition);
        sb.append(", started=");
        sb.append(this.started);
        sb.append(", timeHovered=");
        sb.append(this.timeHovered);
        sb.append(", timeInViewport=");
        sb.append(this.timeInViewport);
        sb.append(", timePlayed=");
        sb.append(this.timePlayed);
        sb.append(", timeUntilHover=");
        sb.append(this.timeUntilHover);
        sb.append(", adPodPosition=");
        sb.append(this.adPodPosition);
        sb.append(", exitPosition=");
        sb.append(this.exitPosition);
        sb.append(", playPercentage=");
        sb.append(this.playPercentage);
        sb.append(", skipPercentage=");
        sb.append(this.skipPercentage);
        sb.append(", clickPercentage=");
        sb.append(this.clickPercentage);
        sb.append(", closePercentage=");
        sb.append(this.closePercentage);
        sb.append(", errorPosition=");
        sb.append(this.errorPosition);
        sb.append(", errorPercentage=");
        sb.append(this.errorPercentage);
        sb.append(", timeToContent=");
        sb.append(this.timeToContent);
        sb.append(", timeFromContent=");
        sb.append(this.timeFromContent);
        sb.append(", manifestDownloadTime=");
        sb.append(this.manifestDownloadTime);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorData=");
        sb.append(this.errorData);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", ad=");
        sb.append(this.ad);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Builds an empty sample: counters are 0, midpoint is 0, and every other boxed or String field
     * is null. The mask's sign bit picks the ad. If bit 31 is set, as in any negative mask such as
     * Integer.MIN_VALUE, the given ad is ignored and a new AdInfo is created; with mask 0 or 1,
     * for example, the given ad is kept.
     */
    public AdSample(AdInfo ad, int mask) {
        this(null, 0L, null, 0L, null, 0L, 0L, null, 0L, 0L, 0L, null, 0L,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                (mask & Integer.MIN_VALUE) != 0 ? new AdInfo() : ad);
    }
}
