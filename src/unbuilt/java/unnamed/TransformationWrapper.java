/*
 * Wraps another TransformationMethod: it applies the delegate's transformation, if any, and then
 * passes the text through TextProcessor when that processor is in state 1. Focus changes are
 * forwarded to the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformationWrapper implements TransformationMethod {
    public final TransformationMethod delegate;

    public TransformationWrapper(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // In edit mode the source is returned untouched, so neither the delegate nor TextProcessor
        // runs.
        if (view.isInEditMode()) {
            return source;
        }
        CharSequence str = source;
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            str = transformationMethod.getTransformation(source, view);
        }
        CharSequence charSequence = str;
        // Processing covers the whole text, from 0 to its length; null text or any other processor
        // state returns the text as it stands.
        return (charSequence == null || TextProcessor.getInstance().getState() != 1) ? charSequence : TextProcessor.getInstance().process(0, charSequence.length(), 0, charSequence);
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // A null delegate turns focus changes into a no-op.
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
