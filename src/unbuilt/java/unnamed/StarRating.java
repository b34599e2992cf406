/*
 * A star rating with a positive maximum and either no rating (-1) or one within [0, maxStars].
 * toBundle writes type marker 2 and both fields, and equality compares both fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class StarRating extends Rating {
    public static final String FIELD_MAX_STARS;
    public static final String FIELD_RATING;
    public final int maxStars;
    public final float rating;

    static {
        int version = ClockUtil.VERSION;
        // Base-36 conversion of 1 and 2 gives the keys "1" and "2".
        FIELD_MAX_STARS = Integer.toString(1, 36);
        FIELD_RATING = Integer.toString(2, 36);
    }

    public StarRating(int maxStars) {
        Assertions.checkArgument("maxStars must be a positive integer", maxStars > 0);
        this.maxStars = maxStars;
        // -1 marks an unset rating; the other constructor can never produce it, because it demands
        // a rating of at least 0.
        this.rating = -1.0F;
    }

    public StarRating(int maxStars, float rating) {
        Assertions.checkArgument("maxStars must be a positive integer", maxStars > 0);
        // Example: with maxStars 5, ratings 0 through 5.0 are accepted and 5.5 fails.
        Assertions.checkArgument("starRating is out of range [0, maxStars]", rating >= 0.0F && rating <= (float) maxStars);
        this.maxStars = maxStars;
        this.rating = rating;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(Rating.KEY_TYPE, 2);
        bundle.putInt(FIELD_MAX_STARS, this.maxStars);
        bundle.putFloat(FIELD_RATING, this.rating);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isStarRating = other instanceof StarRating;
        boolean result = false;
        if (!isStarRating) {
            return false;
        } else {
            boolean sameMax = false;
            StarRating that = (StarRating) other;
            if (this.maxStars == that.maxStars) {
                sameMax = true;
            }

            result = sameMax;
            if (sameMax) {
                result = false;
                // The float == test means two unset ratings (-1) with the same maximum are equal.
                if (this.rating == that.rating) {
                    result = true;
                }
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares.
        return Arrays.hashCode(new Object[]{this.maxStars, this.rating});
    }
}
