/*
 * Abstract supplier that subclasses implement to return both a Drawable and its DrawableSpec.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableProvider {

    public abstract Drawable getDrawable();

    public abstract DrawableSpec getSpec();
}
