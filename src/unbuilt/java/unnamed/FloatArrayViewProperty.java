/*
 * Curve property that writes the curve's value at the given position into the first array slot.
 */
package unnamed;

import android.view.View;

public final class FloatArrayViewProperty extends ViewPropertyCurve {
    public float[] values;

    @Override
    public final void applyValue(View viewObj, float value) {

        this.values[0] = valueAt(value);
        throw null;
    }
}
