package unnamed;

import android.graphics.Color;

/** The scrims that edge-to-edge navigation bars get by default, for light and dark themes. */
public final class SystemBarColors {
    public static final int DEFAULT_LIGHT = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int DEFAULT_DARK = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private SystemBarColors() {
    }
}
