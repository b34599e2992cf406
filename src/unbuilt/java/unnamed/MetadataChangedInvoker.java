/*
 * Delivers one metadata change to each VideoAudioEventListener it is invoked with, carrying the
 * event time and details captured at construction.
 */
package unnamed;

public final class MetadataChangedInvoker implements EventInvoker {
    public final int kind;
    public final PlaybackEventTime player;
    public final MediaDetails metadata;

    public MetadataChangedInvoker(PlaybackEventTime eventTime, MediaDetails metadata, int i) {
        this.kind = i;
        this.player = eventTime;
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 reports a playlist metadata change; any other kind reports a media metadata
            // change with the same pair.
            case 0:
                ((VideoAudioEventListener) obj).onPlaylistMetadataChanged(this.player, this.metadata);
                return;
            default:
                ((VideoAudioEventListener) obj).onMediaMetadataChanged(this.player, this.metadata);
                return;
        }
    }
}
