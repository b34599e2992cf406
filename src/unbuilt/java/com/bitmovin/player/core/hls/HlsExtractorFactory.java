/*
 * Picks an extractor for an HLS media segment and ORs configured extractor flags into it. With
 * sniffing on, candidate file types come from the sample MIME type, the response headers, the URI
 * and the base default order; each is tried by sniffing the input, and the first match wins. With
 * sniffing off, the base class makes the choice. In both cases a FlaggedExtractor result is
 * rebuilt with the extra flags, and any other extractor is returned unchanged.
 */
package com.bitmovin.player.core.hls;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ExtractorFactoryBase;
import unnamed.ExtractorBundle;
import unnamed.Extractor;
import unnamed.ExtractorInput;
import unnamed.ExtractorOutput;
import unnamed.FileTypeDetector;
import unnamed.FlaggedExtractor;
import unnamed.Format;
import unnamed.PlayerId;
import unnamed.CollectionsKt;

public final class HlsExtractorFactory extends ExtractorFactoryBase {
    /**
     * OR'ed into every FlaggedExtractor this factory returns; extractors of other classes never
     * receive them.
     */
    private final int extractorFlags;
    /**
     * true routes createExtractor through sniffExtractor; false uses the base createExtractor.
     */
    private final boolean useHlsSniffing;

    public HlsExtractorFactory(int extractorFlags, boolean useHlsSniffing) {
        this.extractorFlags = extractorFlags;
        this.useHlsSniffing = useHlsSniffing;
    }

    public final ExtractorBundle sniffExtractor(Uri uri, Format format, List list, ExtractorOutput extractorOutput,
            Map map, ExtractorInput input) {
        int fileTypeFromMimeHint = FileTypeDetector.fromMimeType(format.sampleMimeType);
        int fileTypeFromAttachment = FileTypeDetector.fromResponseHeaders(map);
        int fileTypeFromAttachment2 = FileTypeDetector.fromUri(uri);
        // Candidates go in this order: MIME type, response headers, URI, then the default order.
        // Each one passes through addFileType.
        List simpleOrderedCandidateFileTypes = new ArrayList();
        int fileType = fileTypeFromMimeHint;
        this.addFileType(simpleOrderedCandidateFileTypes, fileType);
        fileType = fileTypeFromAttachment;
        this.addFileType(simpleOrderedCandidateFileTypes, fileType);
        fileType = fileTypeFromAttachment2;
        this.addFileType(simpleOrderedCandidateFileTypes, fileType);
        int[] DEFAULT_EXTRACTOR_ORDER = ExtractorFactoryBase.DEFAULT_EXTRACTOR_ORDER;
        for (int i = 0; i < DEFAULT_EXTRACTOR_ORDER.length; ++i) {
            fileType = DEFAULT_EXTRACTOR_ORDER[i];
            this.addFileType(simpleOrderedCandidateFileTypes, fileType);
        }
        Iterable orderedCandidateFileTypes = CollectionsKt.toList(simpleOrderedCandidateFileTypes);
        // hint order: mime type, then uri, then response headers; file type 11 if none is known
        Integer mostSpecificFileTypeHint = fileTypeFromMimeHint == -1 ? null : Integer.valueOf(fileTypeFromMimeHint);
        if (mostSpecificFileTypeHint == null)
            mostSpecificFileTypeHint = fileTypeFromAttachment2 == -1 ? null : Integer.valueOf(fileTypeFromAttachment2);
        if (mostSpecificFileTypeHint == null)
            mostSpecificFileTypeHint = fileTypeFromAttachment == -1 ? null : Integer.valueOf(fileTypeFromAttachment);
        // For example, with MIME hint -1, header hint 2 and URI hint 3, preferredType is 3, even
        // though type 2 is sniffed first.
        int preferredType = mostSpecificFileTypeHint != null ? mostSpecificFileTypeHint.intValue() : 11;
        Extractor fallback = null;
        // Peeking starts from the beginning of the input before the first candidate is sniffed.
        input.resetPeekPosition();
        for (Number candidateType : (Iterable<Number>) orderedCandidateFileTypes) {
            int fileType2 = candidateType.intValue();
            Extractor candidate = this.createExtractorByFileType(fileType2, format, list, extractorOutput);
            // The first candidate whose sniff succeeds is returned, so later candidates are never
            // created.
            if (ExtractorFactoryBase.sniffQuietly(candidate, input))
                return new ExtractorBundle(candidate, format, extractorOutput);
            // Remembers the extractor for the preferred type, to be used when no sniff succeeds.
            if (fileType2 == preferredType)
                fallback = candidate;
        }
        // Throws NullPointerException when no candidate had preferredType, which happens if that
        // type never entered the list.
        return new ExtractorBundle(Objects.requireNonNull(fallback), format, extractorOutput);
    }

    @Override
    public ExtractorBundle createExtractor(Uri uri, Format format, List list,
            ExtractorOutput extractorOutput, Map map, ExtractorInput input,
            PlayerId playerId) {
        // playerId is used only on the base path; sniffExtractor does not take it.
        ExtractorBundle bundle = this.useHlsSniffing
                ? this.sniffExtractor(uri, format, list, extractorOutput, map, input)
                : super.createExtractor(uri, format, list, extractorOutput, map, input, playerId);
        Extractor extractor = bundle.extractor;
        if (!(extractor instanceof FlaggedExtractor))
            return bundle;
        // The format and output of the original bundle are kept; only the extractor is replaced.
        FlaggedExtractor flaggedExtractor = ExtractorFlags.withExtractorFlags((FlaggedExtractor) extractor, this.extractorFlags);
        return new ExtractorBundle(flaggedExtractor, bundle.format, bundle.output);
    }

    private final void addFileType(List list, int fileType) {
        ExtractorFactoryBase.addFileTypeIfValidAndNotPresent(fileType, list);
    }
}
