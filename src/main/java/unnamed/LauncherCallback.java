/*
 * Handles only kind 24: it stores the result in lastResult and then unregisters the params'
 * launcher. Any other kind throws IllegalStateException naming that kind. For kind 24, params must
 * be a ShadowParams, or the cast fails.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Merged activity result callbacks by kind (24: a sign-in result; the params' launcher is
 * unregistered once the result is in).
 */
public final class LauncherCallback implements ActivityResultCallback<Object[]> {
    public final Object owner;
    public final int kind;
    public final Object params;
    public Object lastResult;

    public LauncherCallback(Object owner, int kind, Object params) {
        this.owner = owner;
        this.kind = kind;
        this.params = params;
    }

    @Override
    public void onActivityResult(Object[] result) {
        switch (this.kind) {
            case 24: {
                this.lastResult = result;
                ActivityResultLauncher launcher = ((ShadowParams) this.params).launcher;
                // The launcher field may be null, and then nothing is unregistered, while the
                // result is still kept.
                if (launcher != null) {
                    launcher.unregister();
                }
                return;
            }
            default:
                throw new IllegalStateException("LauncherCallback kind " + this.kind);
        }
    }
}
