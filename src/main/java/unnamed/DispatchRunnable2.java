package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

/**
 * A main-thread step of the push SDK, by kind. Kind 10, posted after a notification's copy action
 * has put the payload's qgTextToCopy on the clipboard: tells the user that the text was copied.
 */
public final class DispatchRunnable2 implements Runnable {
    public final Context context;
    public final int kind;
    public final Bundle extras;

    public DispatchRunnable2(Context context, int kind, Bundle extras) {
        this.context = context;
        this.kind = kind;
        this.extras = extras;
    }

    @Override
    public final void run() {
        if (kind == 10) {
            Toast.makeText(context, "Copied: " + extras.getString("qgTextToCopy"), Toast.LENGTH_SHORT).show();
        }
    }
}
