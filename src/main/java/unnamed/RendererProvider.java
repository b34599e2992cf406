package unnamed;

/** Renderers whose capabilities can be listed, one per renderer in order. */
public interface RendererProvider {
    TrackSource[] getRendererCapabilities();
}
