/*
 * Final EventHolder subclass that passes any object straight to its parent.
 */
package unnamed;

public final class ObjectHolder extends EventHolder {

  public ObjectHolder(Object value) {
    super(value);
  }
}
