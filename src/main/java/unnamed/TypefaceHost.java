package unnamed;

import android.graphics.Typeface;

/** A text view's typeface holder: the typeface in use, an update still pending, and the refresh that applies a new one. */
public abstract class TypefaceHost {
    public Typeface typeface;
    public PendingUpdate pendingUpdate;

    public abstract void refresh(boolean force);
}
