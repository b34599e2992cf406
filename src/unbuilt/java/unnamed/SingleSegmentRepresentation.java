/*
 * Describes a representation whose media is one resource at a single URL, taken from the first
 * base URL. Its segment index comes from one of two places. When the segment base names an index
 * range, getIndexUri returns that range and getIndex returns null. Otherwise getIndex returns one
 * range covering contentLength bytes from offset 0. newInstance builds the segment base and a
 * single base URL from inclusive byte offsets.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public class SingleSegmentRepresentation extends RepresentationBase {
    private final String cacheKey;
    public final long contentLength;
    private final SingleRangeIndex segmentIndex;
    private final UriRange indexUri;
    public final Uri uri;

    public SingleSegmentRepresentation(long revisionId, SchemaInfo formatDetails, List baseUrls, IndexedRange segmentBase, List eventStreams, List essentialProperties, List supplementalProperties, String cacheKey, long contentLength) {
        super(revisionId, formatDetails, baseUrls, segmentBase, eventStreams, essentialProperties, supplementalProperties);
        // baseUrls must not be empty; only its first entry is used.
        this.uri = Uri.parse(((BaseUrlEntry) baseUrls.get(0)).url);
        UriRange indexUri = segmentBase.getIndex();
        this.indexUri = indexUri;
        this.cacheKey = cacheKey;
        this.contentLength = contentLength;
        // Without an index range the whole resource is treated as a single segment.
        this.segmentIndex = indexUri != null ? null : new SingleRangeIndex(new UriRange(null, 0L, contentLength));
    }

    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    @Override
    public SegmentIndex getIndex() {
        return segmentIndex;
    }

    @Override
    public UriRange getIndexUri() {
        return indexUri;
    }

    public static SingleSegmentRepresentation newInstance(long revisionId, SchemaInfo formatDetails, String uri, long initializationStart, long initializationEnd, long indexStart, long indexEnd, List<DescriptorEntry> eventStreams, String cacheKey, long contentLength) {
        // Offsets are inclusive, so each length is end minus start plus one: start 0 and end 99
        // give 100 bytes, and the same applies to the index range below.
        UriRange initializationRange = new UriRange(null, initializationStart, (initializationEnd - initializationStart) + 1);
        IndexedRange segmentBase = new IndexedRange(initializationRange, 1L, 0L, indexStart, (indexEnd - indexStart) + 1);
        ImmutableListResult baseUrls = CollectionBuilders.of(new BaseUrlEntry(Integer.MIN_VALUE, 1, uri, uri));
        ImmutableListResult emptyList = ImmutableListResult.EMPTY;
        // Both property lists are the shared empty list.
        return new SingleSegmentRepresentation(revisionId, formatDetails, baseUrls, segmentBase, eventStreams, emptyList, emptyList, cacheKey, contentLength);
    }
}
