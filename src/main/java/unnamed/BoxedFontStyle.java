/*
 * Wraps an int style code in a value object. Equality and hash come straight from that code, and
 * toString names 0 Normal, 1 Italic and any other value Invalid.
 */
package unnamed;

public final class BoxedFontStyle {
    public final int a;

    public BoxedFontStyle(int arg1) {
        super();
        this.a = arg1;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof BoxedFontStyle && this.a == ((BoxedFontStyle) object).a ? true : false;
    }

    @Override
    public final int hashCode() {
        return this.a;
    }

    @Override
    public final String toString() {
        int i = this.a;
        if (i == 0) {
            return "Normal";
        } else {
            if (i == 1) {
                return "Italic";
            } else {
                return "Invalid";
            }
        }
    }
}
