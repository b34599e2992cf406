package unnamed;

/**
 * A media source's forwarding event listener as TaskRunnable kind 14 reads it: session the media
 * source list whose DRM listener it forwards to.
 */
public final class ForwardingDrmListener {
    public final DrmListenerOwner session;

    public ForwardingDrmListener(DrmListenerOwner session) {
        this.session = session;
    }
}
