package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

/** Told when sending failed: the error and the step that retries or gives the work back. */
public interface EventCallback {
    void onError(IOException e, Function0 retry);
}
