/*
 * Callback reporting a service call's outcome as bundle or error code.
 */
package unnamed;

import android.os.Bundle;

public interface ServiceCallback2 {
    void onSuccess(Bundle result);

    void onError(int errorCode);
}
