/*
 * Abstract base that gives subclasses the Android Parcelable.Creator type without implementing any
 * of its methods.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelCreatorBase implements Parcelable.Creator {
}
