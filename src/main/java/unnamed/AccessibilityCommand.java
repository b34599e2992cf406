package unnamed;

import android.view.View;

/** An accessibility action on a view (AndroidX's AccessibilityViewCommand): true when it was performed. */
public interface AccessibilityCommand {
    boolean dismissView(View view);
}
