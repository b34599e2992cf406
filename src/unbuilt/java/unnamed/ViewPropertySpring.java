/*
 * Sets one view property from an interpolated value chosen by number: 0 alpha, 1 elevation, 2
 * rotation, 3 rotationX, 4 rotationY, 5 scaleX, 6 scaleY, 7 translationX, 8 translationY, any
 * other number translationZ. updateView returns the inherited shouldContinue flag rather than a
 * value it computes itself.
 */
package unnamed;

import android.view.View;

public final class ViewPropertySpring extends PropertyAnimator {
    public final int property;

    public ViewPropertySpring(int property) {
        super();
        this.property = property;
    }

    @Override
    public final boolean updateView(float position, long time, SplineCache cache, View view) {
        // A switch matches cases whatever their order, so the leading default is reached only by
        // numbers outside 0 to 8.
        switch (this.property) {
            default:
                view.setTranslationZ(interpolate(position, time, cache, view));
                break;
            case 8:
                view.setTranslationY(interpolate(position, time, cache, view));
                break;
            case 7:
                view.setTranslationX(interpolate(position, time, cache, view));
                break;
            case 6:
                view.setScaleY(interpolate(position, time, cache, view));
                break;
            case 5:
                view.setScaleX(interpolate(position, time, cache, view));
                break;
            case 4:
                view.setRotationY(interpolate(position, time, cache, view));
                break;
            case 3:
                view.setRotationX(interpolate(position, time, cache, view));
                break;
            case 2:
                view.setRotation(interpolate(position, time, cache, view));
                break;
            case 1:
                view.setElevation(interpolate(position, time, cache, view));
                break;
            case 0:
                view.setAlpha(interpolate(position, time, cache, view));
                break;
        }

        return shouldContinue;
    }
}
