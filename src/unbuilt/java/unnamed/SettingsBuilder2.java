/*
 * Builder for a settings message with seven boolean flags. Each setter calls copyOnWrite and then
 * the matching static writer on the builder's instance.
 */
package unnamed;

public final class SettingsBuilder2 extends GeneratedBuilder {
    public SettingsBuilder2(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    public final void setEnabled(boolean newValue) {
        // The copy has to come before the write in every setter, so the write never reaches an
        // instance that an earlier build already handed out.
        copyOnWrite();
        SettingsMessage.writeEnabled((SettingsMessage) this.instance, newValue);
    }

    public final void setFocused(boolean newValue) {
        copyOnWrite();
        SettingsMessage.writeFocused((SettingsMessage) this.instance, newValue);
    }

    public final void setHovered(boolean newValue) {
        copyOnWrite();
        SettingsMessage.writeHovered((SettingsMessage) this.instance, newValue);
    }

    public final void setLocked(boolean newValue) {
        copyOnWrite();
        SettingsMessage.writeLocked((SettingsMessage) this.instance, newValue);
    }

    public final void setPressed(boolean newValue) {
        copyOnWrite();
        SettingsMessage.writePressed((SettingsMessage) this.instance, newValue);
    }

    public final void setSelected(boolean newValue) {
        copyOnWrite();
        SettingsMessage.writeSelected((SettingsMessage) this.instance, newValue);
    }

    public final void setVisible(boolean newValue) {
        copyOnWrite();
        SettingsMessage.writeVisible((SettingsMessage) this.instance, newValue);
    }
}
