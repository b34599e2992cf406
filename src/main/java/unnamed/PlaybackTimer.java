/*
 * A CompositeNode that keeps speed, brush and shape values. Its constructor builds a DrawCacheNode
 * from a fresh DensityScope and an IndexedCallback that refers back to this node, adds it as a
 * child, and keeps it in player.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

public final class PlaybackTimer
extends CompositeNode {
    public float speed;
    public BorderCache controller;
    public Shape sourceConfig;
    public Brush source;
    public final DrawCacheNode player;

    public PlaybackTimer(float speed, Brush source, Shape sourceConfig) {
        this.speed = speed;
        this.source = source;
        this.sourceConfig = sourceConfig;
        IndexedCallback callback = new IndexedCallback(12, this);
        DensityScope densityScope = new DensityScope();
        densityScope.densityProvider = ProviderDefaults.initial;
        DrawCacheNode node = new DrawCacheNode(densityScope, callback);
        this.addChild(node);
        this.player = node;
    }
}
