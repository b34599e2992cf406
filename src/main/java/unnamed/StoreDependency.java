package unnamed;

/**
 * The event store that a transport scheduler is built with (the kind-23 provider of
 * `RoleSelectorHolder` hands it on).
 */
public interface StoreDependency {
}
