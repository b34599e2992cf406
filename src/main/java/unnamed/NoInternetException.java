package unnamed;

import java.io.IOException;

/** A backend call made while the device has no network connection. */
public final class NoInternetException extends IOException {
    public NoInternetException() {
        super("No internet connection");
    }
}
