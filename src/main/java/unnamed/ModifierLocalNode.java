package unnamed;

/**
 * A modifier node that provides modifier locals (Compose's ModifierLocalModifierNode): the values it
 * provides, by local.
 */
public interface ModifierLocalNode {
    ProvidedValues getProvidedValues();

    /** The locals that a node provides and their values (Compose's ModifierLocalMap). */
    interface ProvidedValues {
        boolean contains(androidx.compose.ui.modifier.ModifierLocal local);

        Object get(androidx.compose.ui.modifier.ModifierLocal local);
    }
}
