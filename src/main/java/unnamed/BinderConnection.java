package unnamed;

/**
 * The connection that a binder holder belongs to (the client's connection record of a media
 * browser service).
 */
public interface BinderConnection {
}
