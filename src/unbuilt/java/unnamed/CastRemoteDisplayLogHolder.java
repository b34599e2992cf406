/*
 * Shared logger tagged "CastRemoteDisplayApiImpl", created once when the class loads.
 */
package unnamed;

public final class CastRemoteDisplayLogHolder {

  public static final TaggedLogger logger = new TaggedLogger("CastRemoteDisplayApiImpl", null);
}
