/*
 * Maps a type-scale token to its font style, taken from the TypeScale that the composer reads for
 * one static key. The switch uses the token's ordinal. Ordinals 0 to 14 pick the fifteen base
 * styles, and 15 to 29 pick their emphasized forms in the same order. Any other ordinal calls
 * Checks.noWhenBranchMatched and returns null.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public abstract class TokenResolver {
    /**
     * Created once at class load, and every resolve call reads through this same key.
     */
    public static final SettingsCodec key;

    static {
        LazyAdapterFactory factory = new LazyAdapterFactory(7);
        key = new SettingsCodec(factory);
    }

    public static final FontStyleSpec resolve(TypeScaleToken selector, Composer context) {
        // The TypeScale is read again on every call, so the result follows whatever value the
        // composition holds for the key at that time.
        TypeScale state = (TypeScale) context.read(key);
        // Cases are tied to ordinal numbers, not names, so reordering the token enum changes which
        // style each token gets; for example, ordinal 9 returns labelLarge.
        switch (selector.ordinal()) {
            case 0:
                return state.bodyLarge;
            case 1:
                return state.bodyMedium;
            case 2:
                return state.bodySmall;
            case 3:
                return state.displayLarge;
            case 4:
                return state.displayMedium;
            case 5:
                return state.displaySmall;
            case 6:
                return state.headlineLarge;
            case 7:
                return state.headlineMedium;
            case 8:
                return state.headlineSmall;
            case 9:
                return state.labelLarge;
            case 10:
                return state.labelMedium;
            case 11:
                return state.labelSmall;
            case 12:
                return state.titleLarge;
            case 13:
                return state.titleMedium;
            case 14:
                return state.titleSmall;
            case 15:
                // Emphasized styles start at offset 15, so ordinal 15 matches bodyLarge at 0, and
                // 29 matches titleSmall at 14.
                return state.bodyLargeEmphasized;
            case 16:
                return state.bodyMediumEmphasized;
            case 17:
                return state.bodySmallEmphasized;
            case 18:
                return state.displayLargeEmphasized;
            case 19:
                return state.displayMediumEmphasized;
            case 20:
                return state.displaySmallEmphasized;
            case 21:
                return state.headlineLargeEmphasized;
            case 22:
                return state.headlineMediumEmphasized;
            case 23:
                return state.headlineSmallEmphasized;
            case 24:
                return state.labelLargeEmphasized;
            case 25:
                return state.labelMediumEmphasized;
            case 26:
                return state.labelSmallEmphasized;
            case 27:
                return state.titleLargeEmphasized;
            case 28:
                return state.titleMediumEmphasized;
            case 29:
                return state.titleSmallEmphasized;
            default:
                // Reached only for an ordinal above 29; null is returned if the check call
                // returns.
                Checks.noWhenBranchMatched();
                return null;
        }
    }
}
