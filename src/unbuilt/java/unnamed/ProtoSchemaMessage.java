/*
 * Defines a protobuf lite message whose single default instance is built and registered when the
 * class loads; i returns per-code values such as that default, a new instance, a builder or schema
 * info.
 */
package unnamed;

public final class ProtoSchemaMessage extends GeneratedMessageLite {
	private static final ProtoSchemaMessage defaultInstance;
	private int bitField;
	private ProtoList items;
	private ProtoList itemsCopy;
	private MetadataMessage metadata;

	public ProtoSchemaMessage() {
		this.items = ProtoLists.EMPTY;
		this.itemsCopy = this.items;
	}

	@Override
	public final Object i(final int method, final GeneratedMessageLite arg) {
		// Codes map after subtracting one: 1 returns byte 1, 3 schema info, 4 a new message, 5 a
		// builder, 6 the default; 2 and any other code throw NullPointerException.
		switch(method - 1) {
			case 0:
				return (byte) 1;
			case 1:
			default:
				throw null;
			case 2:
				final Object[] objects = new Object[]{"", "", DefaultMessage.class, "", ProtoMessageLite.class, ""};
				final ProtoSchemaMessage instance = defaultInstance;
				return new RawMessageInfo(instance, "", objects);
			case 3:
				return new ProtoSchemaMessage();
			case 4:
				return new DefaultInstanceBuilder(defaultInstance);
			case 5:
				return defaultInstance;
		}
	}

	static {
		final ProtoSchemaMessage message = new ProtoSchemaMessage();
		defaultInstance = message;
		GeneratedMessageLite.registerDefaultInstance(ProtoSchemaMessage.class, message);
	}
}
