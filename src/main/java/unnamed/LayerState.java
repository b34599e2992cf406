package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The drawing settings that a layer takes over from a state (copied into a LayerScope). */
public final class LayerState {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationY;
    public float cameraDistance = 8.0f;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public long shadowColor;
    public int compositing;
}
