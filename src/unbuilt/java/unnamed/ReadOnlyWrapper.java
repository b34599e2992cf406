package unnamed;

/**
 * Adds nothing to SettingsBase; all state comes from the builder passed to super.
 */
public final class ReadOnlyWrapper extends SettingsBase {
   public ReadOnlyWrapper(SettingsBuilder builder) {
      super(builder);
   }
}
