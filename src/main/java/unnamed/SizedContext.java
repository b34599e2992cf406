package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Density;
import java.util.Objects;

/**
 * The overscroll settings of a screen (foundation's edge-effect overscroll factory): its context,
 * density, glow colour (packed) and draw padding, from which each scrolling container's overscroll
 * effect is made (StyleComposables.rememberStyle).
 */
public final class SizedContext {
    public final Context first;
    public final Density second;
    public final long third;
    public final PaddingValues fourth;

    public SizedContext(Context first, Density second, long third, PaddingValues fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizedContext)) {
            return false;
        }
        SizedContext that = (SizedContext) other;
        return first.equals(that.first) && second.equals(that.second) && third == that.third && fourth.equals(that.fourth);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third, fourth);
    }
}
