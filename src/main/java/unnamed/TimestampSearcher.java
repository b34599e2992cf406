package unnamed;

import androidx.media3.extractor.ExtractorInput;

/**
 * Searches an input for the position of a timestamp (media3's binary search seeker's timestamp
 * seeker): one search per window read, reset once a seek is done.
 */
public interface TimestampSearcher {
    SeekResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws java.io.IOException;

    void onSeekFinished();
}
