package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** The base of Play services' safe parcelables (AbstractSafeParcelable): each writes its fields in a headed object. */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
