/*
 * Deferred callback built from a player controller and an AudioPlaybackQualityChanged event. It
 * does nothing until invoked, and then writes the event's new audio quality into the controller's
 * audio status.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.bitmovin.player.api.event.PlayerEvent;

public final class AudioQualityUpdater extends Lambda implements Function0 {
    public final PlayerController player;
    public final PlayerEvent.AudioPlaybackQualityChanged event;

    public AudioQualityUpdater(PlayerController playerController, PlayerEvent.AudioPlaybackQualityChanged audioPlaybackQualityChanged) {
        // Arity zero, because invoke takes no arguments.
        super(0);
        this.player = playerController;
        this.event = audioPlaybackQualityChanged;
    }

    @Override
    public final Object invoke() {
        // Copies the new audio quality from the event when the callback runs.
        this.player.audioStatus.quality = this.event.getNewAudioQuality();
        return UnitObject.INSTANCE;
    }
}
