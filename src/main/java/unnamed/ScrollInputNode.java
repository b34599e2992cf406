package unnamed;

/** A draggable's pointer input node (Compose's DragGestureNode) on the app's node model: its layout node gives the view configuration. */
public class ScrollInputNode extends BaseNode {
}
