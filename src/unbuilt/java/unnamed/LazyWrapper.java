/*
 * Subclasses SettingsBase, passing the SettingsBuilder straight to its constructor.
 */
package unnamed;

public final class LazyWrapper extends SettingsBase {
  public LazyWrapper(SettingsBuilder settings) {
    super(settings);
  }
}
