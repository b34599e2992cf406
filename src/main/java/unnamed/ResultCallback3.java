/*
 * Callback base receiving either an error bundle or a string result with its bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class ResultCallback3 {
    public abstract void onError(Bundle bundle);

    public abstract void onResult(String str, Bundle bundle);
}
