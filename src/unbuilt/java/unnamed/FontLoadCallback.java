/*
 * Font-load callback whose variant picks its target: variant 0 updates a Chip, and any other
 * variant marks a ru7 helper and notifies its delegate. Both entry points switch on the same
 * variant, so the target object must match it.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontLoadCallback extends zg5 {
    public final int variant;
    public final Object target;

    public FontLoadCallback(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    private final void noOp(int i) {}

    @Override
    public final void C(int i) {
        // Variant 0 ignores this call; other variants set helper.d and call a() on the delegate
        // from helper.e, if e yields one.
        switch (this.variant) {
            case 0:
                break;
            default:
                ru7 helper = (ru7) this.target;
                helper.d = true;
                qu7 delegate = (qu7) helper.e.get();
                if (delegate != null) {
                    delegate.a();
                    break;
                }
                break;
        }
    }

    @Override
    public final void D(Typeface typeface, boolean z) {
        switch (this.variant) {
            case 0:
                // Re-sets the chip text to drawable.L when drawable.q1 is set, otherwise to its
                // current text, then requests layout and a redraw.
                Chip chip = (Chip) this.target;
                zp0 drawable = chip.l;
                chip.setText(drawable.q1 ? drawable.L : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // The helper is marked and its delegate notified only when z is false; when z is
                // true nothing happens.
                if (!z) {
                    ru7 helper = (ru7) this.target;
                    helper.d = true;
                    qu7 delegate = (qu7) helper.e.get();
                    if (delegate != null) {
                        delegate.a();
                        break;
                    }
                }
                break;
        }
    }
}
