/*
 * Base type for ratings stored in a Bundle. fromBundle picks the subclass from the int under
 * KEY_TYPE: 0 gives cb3, 1 gives lv5, 2 gives uk7 and 3 gives ww7. Each branch builds an unset
 * rating when its value key holds the default, and a set rating otherwise. Any other type,
 * including a missing key read as -1, is logged and yields null.
 */
package unnamed;

import android.os.Bundle;

public abstract class Rating {
    public static final String KEY_TYPE;

    public abstract Bundle toBundle();

    static {
        int initValue = kd8.a;
        // Integer.toString(0, 36) is "0", so the type is stored under key "0".
        KEY_TYPE = Integer.toString(0, 36);
    }

    public static Rating fromBundle(Bundle bundle) {
        int type = bundle.getInt(KEY_TYPE, -1);
        if (type != 0) {
            if (type == 1) {
                String percentKey = lv5.c;
                x78.m(bundle.getInt(KEY_TYPE, -1) == 1);
                float f = bundle.getFloat(lv5.c, -1.0f);
                // A stored -1.0 is treated the same as a missing value and gives an unset rating.
                return f == -1.0f ? new lv5() : new lv5(f);
            }
            if (type == 2) {
                String maxStarsKey = uk7.d;
                x78.m(bundle.getInt(KEY_TYPE, -1) == 2);
                // A missing star count defaults to 5.
                int maxStars = bundle.getInt(uk7.d, 5);
                float f2 = bundle.getFloat(uk7.e, -1.0f);
                return f2 == -1.0f ? new uk7(maxStars) : new uk7(maxStars, f2);
            }
            if (type == 3) {
                String ratedKey = ww7.d;
                x78.m(bundle.getInt(KEY_TYPE, -1) == 3);
                return bundle.getBoolean(ww7.d, false) ? new ww7(bundle.getBoolean(ww7.e, false)) : new ww7();
            }
            Logger2.error(StringConcat.join(type, "Unknown RatingType: "));
            return null;
        }
        String ratedKey = cb3.d;
        x78.m(bundle.getInt(KEY_TYPE, -1) == 0);
        return bundle.getBoolean(cb3.d, false) ? new cb3(bundle.getBoolean(cb3.e, false)) : new cb3();
    }
}
