package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The shared counter of request ids.
 */
public final class IdGenerator {
    public static final AtomicLong counter = new AtomicLong();

    private IdGenerator() {
    }
}
