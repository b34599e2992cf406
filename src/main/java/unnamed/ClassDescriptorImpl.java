package unnamed;

/**
 * A class descriptor that governs a kind-10 `RoleSelectorHolder` (its members list and listener).
 */
public class ClassDescriptorImpl {
}
