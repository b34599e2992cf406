/*
 * Sits between a SampleReader and per-track outputs: it registers itself as the reader's listener,
 * hands out one BoundTrackOutput per track id, and binds each to an output created by a
 * TrackOutputFactory. Tracks requested while no factory is set are bound to their
 * placeholderOutput. endTracks snapshots each track's format into sampleFormats, seekMap stores
 * the reader's SeekTable, and release passes straight to the reader.
 */
package unnamed;

import android.util.SparseArray;

public final class tf0 implements he2 {

    public static final DelegatingSink sharedFactory;
    public static final DecoderInput sharedHelper;
    public final int primaryTrackType;
    public final pz2 primaryFormat;
    public final SparseArray bindingTracks;
    public final SampleReader extractor;
    public boolean extractorInitialized;
    public TrackOutputFactory outputProvider;
    /**
     * Holds the endUs last given to initialize and is copied into each new binding's endTimeUs in
     * track.
     */
    public long timestampOffset;
    public SeekTable seekMap;
    public pz2[] sampleFormats;

    static {
        DelegatingSink delegatingSink = new DelegatingSink(3, false);
        delegatingSink.delegate = new DelegateFactory(0);
        sharedFactory = delegatingSink;
        sharedHelper = new DecoderInput();
    }

    public tf0(SampleReader extractor, int primaryTrackType, pz2 primaryFormat) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
        this.primaryFormat = primaryFormat;
        this.bindingTracks = new SparseArray();
    }

    public final void initialize(TrackOutputFactory outputProvider, long startUs, long endUs) {
        this.outputProvider = outputProvider;
        this.timestampOffset = endUs;
        // The first call only registers this object as the reader's listener and discards up to
        // startUs, unless startUs is Long.MIN_VALUE + 1; existing bindings are left alone.
        if (!this.extractorInitialized) {
            this.extractor.setListener(this);
            if (startUs != -9223372036854775807L) {
                this.extractor.discardTo(0L, startUs);
            }
            this.extractorInitialized = true;
            return;
        }

        SampleReader extractor = this.extractor;
        // Later calls map Long.MIN_VALUE + 1 to 0, so the reader always gets a discard; for
        // example, 5000000 is passed as is.
        long positionUs = startUs == -9223372036854775807L ? 0L : startUs;
        extractor.discardTo(0L, positionUs);
        // Every existing binding is rebound. With no factory, it falls back to its
        // placeholderOutput. Otherwise it gets endUs and a new output for its trackType, and any
        // stored format is passed to that output's f so the replacement also receives it.
        for (int i = 0; i < this.bindingTracks.size(); i++) {
            BoundTrackOutput bindingTrack = (BoundTrackOutput) this.bindingTracks.valueAt(i);
            if (outputProvider == null) {
                bindingTrack.output = bindingTrack.placeholderOutput;
            } else {
                bindingTrack.endTimeUs = endUs;
                a28 output = outputProvider.create(bindingTrack.trackType);
                bindingTrack.output = output;
                pz2 format = bindingTrack.format;
                if (format != null) {
                    output.f(format);
                }
            }
        }
    }

    public final void release() {
        this.extractor.release();
    }

    @Override
    public final void endTracks() {
        SparseArray sparseArray = this.bindingTracks;
        // Formats are collected in the SparseArray's ascending id order, and each is passed to
        // x78.r before it is stored.
        pz2[] formatArr = new pz2[sparseArray.size()];
        for (int i = 0; i < this.bindingTracks.size(); i++) {
            pz2 format = ((BoundTrackOutput) this.bindingTracks.valueAt(i)).format;
            x78.r(format);
            formatArr[i] = format;
        }
        this.sampleFormats = formatArr;
    }

    @Override
    public final void seekMap(SeekTable seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public final a28 track(int id, int type) {
        SparseArray sparseArray = this.bindingTracks;
        BoundTrackOutput bindingTrackOutput = (BoundTrackOutput) sparseArray.get(id);
        if (bindingTrackOutput == null) {
            x78.q(this.sampleFormats == null);
            bindingTrackOutput = new BoundTrackOutput(id, type, type == this.primaryTrackType ? this.primaryFormat : null);
            TrackOutputFactory provider = this.outputProvider;
            long endTimeUs = this.timestampOffset;
            if (provider == null) {
                bindingTrackOutput.output = bindingTrackOutput.placeholderOutput;
            } else {
                bindingTrackOutput.endTimeUs = endTimeUs;
                a28 output = provider.create(type);
                bindingTrackOutput.output = output;
                pz2 format = bindingTrackOutput.format;
                if (format != null) {
                    output.f(format);
                }
            }
            sparseArray.put(id, bindingTrackOutput);
        }

        return bindingTrackOutput;
    }
}
