/*
 * Builder over an EventMessage. Each add checks that the instance may still change, then applies
 * the built value to it.
 */
package unnamed;

public final class MessageBuilder2 extends SettingsBase {
    public MessageBuilder2(SettingsBuilder settingsBuilder) {
        super(settingsBuilder);
    }

    public final void addEvent(SettingsWrapper settingsWrapper) {
        ensureMutable();
        EventMessage.applyEvent((EventMessage) this.instance, (FlagOps) settingsWrapper.build());
    }

    public final void addPayload(PayloadBuilder payloadBuilder) {
        ensureMutable();
        EventMessage.applyPayload((EventMessage) this.instance, (Payload) payloadBuilder.build());
    }
}
