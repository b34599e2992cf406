/*
 * Layer-update function applied to a LayerScope: it sets the vertical translation from an animated
 * progress value, a shadow elevation, a decoration and clipping. The translation is progress times
 * the start offset converted by DisplayUtils.toPxInt, minus the layer height from the low 32 bits
 * of size. Example: progress 0.5, converted offset 200, height 300 gives -200. Elevation is
 * endOffset times density whenever progress is above 0 or the update is reversed, and 0 otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class OffsetAnimationUpdate implements Function1 {
    public final Decoration alignment;
    public final float endOffset;
    public final boolean isReversed;
    public final AnimatedProgress progress;
    public final float startOffset;

    public OffsetAnimationUpdate(AnimatedProgress progress, boolean reversed, float f, float f2, Decoration decoration) {
        this.progress = progress;
        this.isReversed = reversed;
        this.startOffset = f;
        this.endOffset = f2;
        this.alignment = decoration;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean elevated;
        LayerScope animationSpec = (LayerScope) obj;
        // Reads the progress state separately here and in the translation, so each call uses the
        // current animated value.
        if (((Number) this.progress.state.getValue()).floatValue() > 0.0f || this.isReversed) {
            elevated = true;
        } else {
            elevated = false;
        }
        AnimatedProgress progress = this.progress;
        float startOffset = this.startOffset;
        // Throws NullPointerException for a null scope before anything is set.
        animationSpec.getClass();
        animationSpec.setTranslationY((((Number) progress.state.getValue()).floatValue() * DisplayUtils.toPxInt(animationSpec, startOffset)) - Float.intBitsToFloat((int) (animationSpec.size & 4294967295L)));
        float endOffset = 0.0f;
        if (elevated) {
            // Example: endOffset 4 at density 2 sets an elevation of 8.
            endOffset = this.endOffset * animationSpec.density.getDensity();
        } else {
            endOffset = 0.0f;
        }
        animationSpec.setShadowElevation(endOffset);
        animationSpec.setDecoration(this.alignment);
        // Clip is enabled on every call, whatever the progress is.
        animationSpec.setClip(true);
        return UnitObject.INSTANCE;
    }
}
