package unnamed;

/**
 * The module that an annotation loader deserializes annotations for.
 */
public class ComponentNode {
}
