package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * A view's window insets under their compiled names: a, b, c the system window's left, top and
 * right insets; the field a the insets' implementation, whose c consumes the system window insets.
 */
public final class cq8 {
    public final WindowInsetsCompat insets;
    public final Impl a;

    public cq8(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    private Insets systemWindow() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars());
    }

    public int a() {
        return systemWindow().left;
    }

    public int b() {
        return systemWindow().top;
    }

    public int c() {
        return systemWindow().right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cq8 && insets.equals(((cq8) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }

    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public cq8 c() {
            return new cq8(new WindowInsetsCompat.Builder(insets).setInsets(WindowInsetsCompat.Type.systemBars(), Insets.NONE).build());
        }
    }
}
