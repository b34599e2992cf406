/*
 * Wraps EdgeEffect creation and stretch-distance calls so that, when the newer call throws, each
 * falls back to the older call or returns zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
	public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
		try {
			return new EdgeEffect(context, attrs);
		} catch (Throwable e) {
			return new EdgeEffect(context);
		}
	}

	public static float getDistance(EdgeEffect effect) {
		try {
			return effect.getDistance();
		} catch (Throwable e) {
			return 0.0F;
		}
	}

	public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
		try {
			return effect.onPullDistance(deltaDistance, displacement);
		} catch (Throwable e) {
			// The older pull applies the effect but reports no consumed distance, so 0 is
			// returned.
			effect.onPull(deltaDistance, displacement);
			return 0.0F;
		}
	}
}
