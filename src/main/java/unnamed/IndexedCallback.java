package unnamed;

/**
 * Callbacks of modifier nodes in one class (merged): kind picks the node's callback.
 * 12: a border node's draw-cache builder: it keeps what the border is drawn with (its width, brush
 * and shape) in the node's BorderCache and hands that cache to the draw.
 */
public final class IndexedCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.kind) {
            case 12:
            default: {
                PlaybackTimer border = (PlaybackTimer) this.target;
                if (border.controller == null) {
                    border.controller = new BorderCache();
                }
                return border.controller;
            }
        }
    }
}
