package unnamed;

/**
 * The loader that a kind-6 `RoleSelectorHolder` keeps beside its tagged wrapper.
 */
public interface Loader2 {
}
