package unnamed;

/** The name some screens call DensityUtil by. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dpToPx(float dp) {
        return DensityUtil.dpToPx(dp);
    }
}
