package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * A view's window insets, its members under their compiled names: a, b, c the system window's left, top and
 * right insets; the field a the insets' implementation, whose c consumes the system window insets.
 */
public final class ViewWindowInsets {
    public final WindowInsetsCompat insets;
    public final Impl a;

    public ViewWindowInsets(WindowInsetsCompat insets) {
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
        return other instanceof ViewWindowInsets && insets.equals(((ViewWindowInsets) other).insets);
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

        public ViewWindowInsets c() {
            return new ViewWindowInsets(new WindowInsetsCompat.Builder(insets).setInsets(WindowInsetsCompat.Type.systemBars(), Insets.NONE).build());
        }
    }
}
