/*
 * A platform VolumeProvider that passes volume requests on to its owner through a handler.
 */
package unnamed;

import android.media.VolumeProvider;

public final class VolumeProviderBridge extends VolumeProvider {

    public final VolumeOwner owner;

    public VolumeProviderBridge(VolumeOwner owner, int volumeControl, int maxVolume, int currentVolume) {
        super(volumeControl, maxVolume, currentVolume);
        this.owner = owner;
    }

    @Override
    public final void onAdjustVolume(int direction) {
        // Posts a task with the direction and mode 1 instead of acting directly, so the change
        // runs on the handler's thread.
        VolumeOwner volumeOwner = this.owner;
        ((VolumeHandler)((DataSource) volumeOwner.source).handlerHolder).handler.post(new VolumeTask(volumeOwner, direction, 1));
    }

    @Override
    public final void onSetVolumeTo(int volume) {
        // Uses the same task type with mode 0 and an absolute volume in place of a direction.
        VolumeOwner volumeOwner = this.owner;
        ((VolumeHandler)((DataSource) volumeOwner.source).handlerHolder).handler.post(new VolumeTask(volumeOwner, volume, 0));
    }
}
