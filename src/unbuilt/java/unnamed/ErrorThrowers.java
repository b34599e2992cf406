/*
 * Static helpers that each build a message and throw, so none of them returns normally.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class ErrorThrowers {
    public static void throwIllegalState(int size, Object message, int length) {
        // size only sets the builder's starting capacity; the message is message followed directly
        // by length.
        StringBuilder sb = new StringBuilder(size);
        sb.append(message);
        sb.append(length);
        String string = sb.toString();
        throw new IllegalStateException(string);
    }

    public static void throwIntegerValueError(Object suffix, long value) throws DecodeException {
        // The message ends with the value followed directly by suffix, and 11 is passed as the
        // second constructor argument.
        throw new DecodeException("Integer value " + value + suffix, 11);
    }

    public static void throwTimeout(Object subject, Object target) throws TimeoutException {
        throw new TimeoutException(subject + " for " + target);
    }
}
