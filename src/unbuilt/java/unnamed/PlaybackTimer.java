package unnamed;

/**
 * Holds playback speed and source settings, and adds one DrawCacheNode child that is also kept as
 * player.
 */
public final class PlaybackTimer
extends CompositeNode {
    public float speed;
    public BorderCache controller;
    public SourceConfig sourceConfig;
    public SourceSpec source;
    public final DrawCacheNode player;

    public PlaybackTimer(float speed, SourceSpec source, SourceConfig sourceConfig) {
        this.speed = speed;
        this.source = source;
        this.sourceConfig = sourceConfig;
        IndexedCallback callback = new IndexedCallback(12, this);
        DensityScope densityScope = new DensityScope();
        // The density scope starts from the provider defaults before the node is built from it.
        densityScope.densityProvider = ProviderDefaults.initial;
        DrawCacheNode node = new DrawCacheNode(densityScope, callback);
        this.addChild(node);
        this.player = node;
    }
}
