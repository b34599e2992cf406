/*
 * Holds shared default instances and the default bitmap config, all created once when the class
 * loads.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class Defaults {
    public static final DelegateWrapper DEFAULT_TYPE_A = new DelegateWrapper(MinFunction.INSTANCE);
    public static final FunctionHolder DEFAULT_TYPE_B = new FunctionHolder(DefaultFunction.INSTANCE);
    public static final SupplierHolder DEFAULT_TYPE_C;
    /** The bitmap config of image requests that name none. */
    public static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    static {
        // The result of this call is not stored; only holder 26 is kept, wrapped as
        // DEFAULT_TYPE_C.
        ExtensionUtils.create(new IntArgHolder(25));
        IntArgHolder holder = new IntArgHolder(26);
        DEFAULT_TYPE_C = new SupplierHolder(holder);
    }
}
