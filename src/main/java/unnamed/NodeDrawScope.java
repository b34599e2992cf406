package unnamed;

/** A layout node's draw scope: it draws through its canvas scope, in the size of that scope. */
public abstract class NodeDrawScope {
    public final CanvasDrawScope canvasScope;

    protected NodeDrawScope(CanvasDrawScope canvasScope) {
        this.canvasScope = canvasScope;
    }

    public long getSize() {
        return canvasScope.getSize();
    }

    public abstract void drawRect(DrawSpec brush, long topLeft, long size, float alpha, DrawSpec style);

    public abstract void drawRoundRect(DrawSpec brush, long topLeft, long size, long cornerRadius, float alpha, DrawSpec style);
}
