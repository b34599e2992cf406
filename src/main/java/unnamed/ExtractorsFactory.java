package unnamed;

import android.net.Uri;

import java.util.Map;

/** Makes the extractors that read a media stream's container. */
public interface ExtractorsFactory {
    SampleReader[] createExtractors();

    SampleReader[] createExtractors(Uri uri, Map responseHeaders);

    ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled);

    ExtractorsFactory setSubtitleParserFactory(SubtitleParserProvider subtitleParserProvider);
}
