package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Play services' AbstractSafeParcelable under the name the parcelable option types extend. */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
