package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The box scope under the short name that the app's Compose screens call: {@code b.a.a(modifier,
 * alignment)} places a child of a box; it hands on to foundation-layout's own box scope.
 */
public final class b {
    public static final b a = new b();

    private b() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
