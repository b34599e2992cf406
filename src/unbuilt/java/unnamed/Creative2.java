/*
 * A value holder for an inline creative: its id, ad id, sequence, linear part, universal ad ids
 * and companion ads. Equality, hashing and text form all cover the same six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class Creative2
{
    public final String id;
    public final String adId;
    public final Integer sequence;
    public final Linear linear;
    public final ArrayList universalAdId;
    public final List companionAds;

    public Creative2(String id, String adId, Integer sequence, Linear linear, ArrayList universalAdId, List companionAds)
    {
        this.id = id;
        this.adId = adId;
        this.sequence = sequence;
        this.linear = linear;
        this.universalAdId = universalAdId;
        this.companionAds = companionAds;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this != other)
        {
            if(other instanceof Creative2)
            {
                var that = (Creative2) other;
                // id, adId, sequence and linear may be null and are compared null-safely, but the
                // two lists are dereferenced directly, so they must be non-null for equals to
                // work.
                return Intrinsics.areEqual(id, that.id) &&
                       Intrinsics.areEqual(adId, that.adId) &&
                       Intrinsics.areEqual(sequence, that.sequence) &&
                       Intrinsics.areEqual(linear, that.linear) &&
                       universalAdId.equals(that.universalAdId) &&
                       companionAds.equals(that.companionAds);
            }
            else return false;
        }
        else return true;
    }

    @Override
    public final int hashCode()
    {
        // Each nullable field counts as 0 in the hash when it is null; each running sum is then
        // multiplied by 31 before the next field is added.
        int part = id == null? 0 : id.hashCode();
        int result = 31 * part;
        part = adId == null? 0 : adId.hashCode();
        result = (result + part) * 31;
        part = sequence == null? 0 : sequence.hashCode();
        result = (result + part) * 31;
        part = linear == null? 0 : linear.hashCode();
        result = (result + part) * 31;
        // universalAdId is folded in through StringFormatter.mixHash with multiplier 31, and the
        // hash of companionAds is added last without a multiplier.
        result = StringFormatter.mixHash(universalAdId, result, 31);
        return companionAds.hashCode() + result;
    }

    @Override
    public final String toString()
    {
        // The text form is labelled InlineCreative and is closed with ')' after the companion
        // list.
        StringBuilder builder = (new StringBuilder()).append("InlineCreative(id=").append(id).append(", adId=").append(adId).append(", sequence=").append(sequence).append(", linear=").append(linear).append(", universalAdId=").append(universalAdId).append(", companionAds=");
        return StringFormatter.appendListAndChar(builder, companionAds, ')');
    }
}
