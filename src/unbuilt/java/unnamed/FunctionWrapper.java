/*
 * Wraps a zero-argument lambda and gives its invoke a behaviour chosen by kind. Kinds 0 to 16 run
 * the block, discard its result and return Unit. Kind 17 treats the result as a File and accepts
 * it only when its extension is preferences_pb. Every other kind, negative numbers included, reads
 * the result as a Number and clamps it to the range 0 to 1, returning a Float.
 */
package unnamed;

import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

import java.io.File;

public final class FunctionWrapper implements Lambda0 {

    /**
     * Any value outside 0 to 17, including negatives, takes the clamping path.
     */
    public final int kind;
    public final Lambda0 block;

    public FunctionWrapper(final int kind, final Lambda0 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
	public final Object invoke() {
        final int kind = this.kind;
        final UnitObject instance = UnitObject.INSTANCE;
        final Lambda0 block = this.block;
        switch (kind) {
            case 0:
            {
                final int stable = FilmDetailActivity.stable;
                block.invoke();
                return instance;
            }
            case 1:
            {
                final int stable2 = FilmDetailActivity.stable;
                block.invoke();
                return instance;
            }
            case 2:
            {
                final int stable3 = FilmDetailActivity.stable;
                block.invoke();
                return instance;
            }
            case 3:
            {
                final int stable4 = FilmDetailActivity.stable;
                block.invoke();
                return instance;
            }
            case 4:
            {
                final int stable5 = FilmDetailActivity.stable;
                block.invoke();
                return instance;
            }
            case 5:
            {
                final int stable6 = FilmDetailActivity.stable;
                block.invoke();
                return instance;
            }
            case 6:
            {
                final int stable7 = FilmDetailActivity.stable;
                block.invoke();
                return instance;
            }
            case 7:
            {
                block.invoke();
                return instance;
            }
            case 8:
            {
                block.invoke();
                return instance;
            }
            case 9:
            {
                block.invoke();
                return instance;
            }
            case 10:
            {
                block.invoke();
                return instance;
            }
            case 11:
            {
                block.invoke();
                return instance;
            }
            case 12:
            {
                block.invoke();
                return instance;
            }
            case 13:
            {
                block.invoke();
                return instance;
            }
            case 14:
            {
                block.invoke();
                return instance;
            }
            case 15:
            {
                block.invoke();
                return instance;
            }
            case 16:
            {
                block.invoke();
                return instance;
            }
            case 17:
            {
                // A result that is not a File throws ClassCastException, and a null result throws
                // NullPointerException at getName.
                File file = (File)block.invoke();
                String name = file.getName();
                // The empty default means a name with no dot fails the check;
                // "settings.preferences_pb" passes, while "a.b.json" fails.
                if (StringExtensions.substringAfterLast('.', name, "").equals("preferences_pb")) {
                    // An accepted file is returned as an absolute file.
                    file = file.getAbsoluteFile();
                }
                else {
                    // fail gets the file and two message pieces; if it returns instead of
                    // throwing, the method returns null.
                    ErrorMessages.fail(file, " does not match required extension for Preferences file: preferences_pb",
                            "File extension for file: ");
                    file = null;
                }
                return file;
            }
            default:
            {
                // Lower bound first, then upper: -0.5 becomes 0.0, 1.7 becomes 1.0 and 0.3 stays
                // 0.3; NaN fails both comparisons and is returned unchanged.
                float floatValue = ((Number)block.invoke()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                Float value = floatValue;
                if (floatValue > 1.0f) {
                    value = 1.0f;
                }
                return value;
            }
        }
    }
}
