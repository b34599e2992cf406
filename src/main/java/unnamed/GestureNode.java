package unnamed;

/** A modifier node that handles gestures; NodeLambda builds its callbacks. */
public class GestureNode {
}
