/*
 * Wraps a message. setEnabled and clearFlag each call ensureMutable first, then set or reset the
 * flag on the wrapped instance.
 */
package unnamed;

public final class SettingsWrapper extends SettingsBase {
   public final void setEnabled(boolean enabled) {
      this.ensureMutable();
      FlagOps.setFlag((FlagOps)this.instance, enabled);
   }

   public final void clearFlag() {
      this.ensureMutable();
      FlagOps.resetFlag((FlagOps)this.instance);
   }

   public SettingsWrapper(MessageBase message) {
      super(message);
   }
}
