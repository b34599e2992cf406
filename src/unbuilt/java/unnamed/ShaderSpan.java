/*
 * Text span that sets an alpha and a shader on the paint each time the draw state is updated. The
 * shader comes from a derived snapshot state computed by a LambdaDispatcher bound to this span.
 * sizeState is a mutable snapshot state that starts with a fixed packed size.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final BrushBase spec;
    public final float alpha;

    public final MutableValueState sizeState;
    public final DerivedValueState shader;

    public ShaderSpan(BrushBase spec, float alpha) {
        this.spec = spec;
        this.alpha = alpha;
        MutableValueState initialSize = SnapshotStates.newMutableState(new PackedSize(9205357640488583168L));
        this.sizeState = initialSize;

        // The derived state is created after sizeState is assigned, so the dispatcher bound to
        // this span sees the field already set.
        this.shader = SnapshotStates.newDerivedState(new LambdaDispatcher(21, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Alpha is applied before the shader on every update. The shader is read from the derived
        // state at that moment, so it follows whatever that state depends on.
        LifecycleScopes.applyAlpha(textPaint, this.alpha);
        DerivedValueState shaderState = this.shader;
        textPaint.setShader((Shader) shaderState.getValue());
    }
}
