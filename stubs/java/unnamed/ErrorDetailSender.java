// Stand-in for the player analytics collector's HTTP client of error details (the player SDK is not
// served): it keeps each body posted to each URL, in order, and sends nothing.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ErrorDetailSender {
    public final List<String> posted = new ArrayList<>();

    public void send(String url, String body, Object callback, boolean synchronous) {
        synchronized (posted) {
            posted.add(url + " " + body);
        }
    }
}
