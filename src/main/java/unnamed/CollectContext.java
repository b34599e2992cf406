package unnamed;

/**
 * What a result collector is told about: the in-app object whose results were collected.
 */
public interface CollectContext {
}
