/*
 * Stateless BaseMarker subclass exposed through one shared INSTANCE created at class load.
 */
package unnamed;

public final class EmptyValueHolder extends BaseMarker {
  public static final EmptyValueHolder INSTANCE;

  static {
    EmptyValueHolder emptyValueHolder = new EmptyValueHolder();
    INSTANCE = emptyValueHolder;
  }
}
