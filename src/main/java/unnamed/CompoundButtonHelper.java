/*
 * Applies tint settings to the button drawable of a CompoundButton or to the check mark of an
 * AppCompatCheckedTextView, and loads the button drawable and tint from XML attributes. The flags
 * mHasTint and mHasTintMode decide whether mTintList and mTintMode are applied. The
 * CompositionLocal constructor stores a different set of values in the same fields, and
 * getEffectiveValue reads them. Each apply method casts mView to its own widget type, so it only
 * works on a helper built around that widget.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.appcompat.widget.AppCompatCheckedTextView;

public final class CompoundButtonHelper {
    public Object mTintList;
    public boolean mHasTint;
    public Object mTintMode;
    public boolean mHasTintMode;
    public boolean mActive;
    public final Object mView;

    // Holds a provided value instead of button tint state.
    public CompoundButtonHelper(CompositionLocal buttonRef, Object obj, boolean z, SnapshotMutationPolicy snapshotMutationPolicy, boolean z2) {
        this.mView = buttonRef;
        this.mHasTint = z;
        this.mTintList = snapshotMutationPolicy;
        this.mHasTintMode = z2;
        this.mTintMode = obj;
        this.mActive = true;
    }

    public void applySupportButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.mView;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        // Nothing changes when there is no drawable or when neither tint flag is set, so the
        // drawable is not mutated for nothing.
        if (buttonDrawable == null || (!this.mHasTint && !this.mHasTintMode)) {
            return;
        }
        // mutate() keeps the tint from reaching other drawables that share the same constant
        // state.
        Drawable wrap = buttonDrawable.mutate();
        if (this.mHasTint) {
            wrap.setTintList((ColorStateList) this.mTintList);
        }
        if (this.mHasTintMode) {
            wrap.setTintMode((PorterDuff.Mode) this.mTintMode);
        }
        // Copying the view's current drawable state lets a stateful tint list show the right color
        // at once.
        if (wrap.isStateful()) {
            wrap.setState(compoundButton.getDrawableState());
        }
        compoundButton.setButtonDrawable(wrap);
    }

    public CompoundButtonHelper(TextView textView) {
        this.mTintList = null;
        this.mTintMode = null;
        this.mHasTint = false;
        this.mHasTintMode = false;
        this.mView = textView;
    }

    public void applyCheckMarkTint() {
        AppCompatCheckedTextView appCompatCheckedTextView = (AppCompatCheckedTextView) this.mView;
        Drawable checkMarkDrawable = appCompatCheckedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable == null || (!this.mHasTint && !this.mHasTintMode)) {
            return;
        }
        Drawable wrap = checkMarkDrawable.mutate();
        if (this.mHasTint) {
            wrap.setTintList((ColorStateList) this.mTintList);
        }
        if (this.mHasTintMode) {
            wrap.setTintMode((PorterDuff.Mode) this.mTintMode);
        }
        if (wrap.isStateful()) {
            wrap.setState(appCompatCheckedTextView.getDrawableState());
        }
        appCompatCheckedTextView.setCheckMarkDrawable(wrap);
    }

    /**
     * Returns null when mHasTint is set. Otherwise it returns mTintMode if that is non-null. If
     * mTintMode is null, it reports a runtime error, calls ErrorLogger.fail() and returns null.
     */
    public Object getEffectiveValue() {
        if (this.mHasTint) {
            return null;
        }
        Object obj = this.mTintMode;
        if (obj != null) {
            return obj;
        }
        Diagnostics.runtimeError("Unexpected form of a provided value");
        ErrorLogger.fail();
        return null;
    }

    public void loadFromAttributes(AttributeSet set, int i) {
        CompoundButton compoundButton = (CompoundButton) this.mView;
        Context context = compoundButton.getContext();
        int[] iArr = R.styleable.CompoundButton;
        // Attributes are resolved against the CompoundButton styleable with the given default
        // style attribute and no default style resource.
        TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, set, iArr, i, 0);
        TypedArray typedArray = obtainStyledAttributes.getWrappedTypeArray();
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(), iArr, set, obtainStyledAttributes.getWrappedTypeArray(), i, 0);
        try {
            int i2 = R.styleable.CompoundButton_buttonCompat;
            // Fall back to android:button when buttonCompat is absent or cannot be loaded.
            setDrawable:
            {
                if (typedArray.hasValue(i2)) {
                    int resourceId = typedArray.getResourceId(i2, 0);
                    // A resource ID of 0 gives no drawable to load, so control falls through to
                    // android:button.
                    if (resourceId != 0) {
                        // A NotFoundException from the compat drawable is swallowed and
                        // android:button is tried instead. A successful load breaks out of the
                        // labeled block and skips that fallback.
                        try {
                            compoundButton.setButtonDrawable(ArrayUtilsKt.getDrawable(compoundButton.getContext(), resourceId));
                            break setDrawable;
                        } catch (Resources.NotFoundException unused) {
                        }
                    }
                }
                int i3 = R.styleable.CompoundButton_android_button;
                if (typedArray.hasValue(i3)) {
                    int resourceId2 = typedArray.getResourceId(i3, 0);
                    if (resourceId2 != 0) {
                        compoundButton.setButtonDrawable(ArrayUtilsKt.getDrawable(compoundButton.getContext(), resourceId2));
                    }
                }
            }
            int i4 = R.styleable.CompoundButton_buttonTint;
            // Tint list and mode are set only when present in XML, so values already on the view
            // are kept otherwise.
            if (typedArray.hasValue(i4)) {
                compoundButton.setButtonTintList(obtainStyledAttributes.getColorStateList(i4));
            }
            int i5 = R.styleable.CompoundButton_buttonTintMode;
            if (typedArray.hasValue(i5)) {
                // An int that parseTintMode does not recognise maps to the null default.
                compoundButton.setButtonTintMode(DrawableUtils.parseTintMode(typedArray.getInt(i5, -1), null));
            }
        } finally {
            // The TintTypedArray is recycled in finally, so it is released even if loading a
            // drawable throws.
            obtainStyledAttributes.recycle();
        }
    }
}
