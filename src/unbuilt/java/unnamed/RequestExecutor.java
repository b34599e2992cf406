/*
 * Runs a decode for an image with a map of options and can be reset.
 */
package unnamed;

import java.util.Map;

public interface RequestExecutor {
    DecodeResult execute(ComponentHolder2 image, Map map) throws ReusableCancellationException, ChecksumMismatchException, MalformedDataException;

    void reset();
}
