/*
 * Protocol-buffer lite message with a bit field and two ints; the static block registers one
 * shared default instance. dynamicMethod dispatches on a method code: 1 yields 1, 3 yields message
 * info, 4 a new instance, 5 a builder and 6 the default instance, and any other code throws a
 * NullPointerException.
 */
package unnamed;

public final class DataPayload extends GeneratedMessageLite {
	private static final DataPayload DEFAULT_INSTANCE;
	private int bitField;
	private int firstNumber;
	private int secondNumber;

	static {
		DataPayload msg = new DataPayload();
		DEFAULT_INSTANCE = msg;
		GeneratedMessageLite.registerDefaultInstance(DataPayload.class, msg);
	}

	@Override
	public final Object dynamicMethod(int enumValue, GeneratedMessageLite arg) {
		int idx = enumValue - 1;
		if (idx != 0) {
			if (idx != 2) {
				if (idx != 3) {
					if (idx != 4) {
						if (idx == 5) {
							return DataPayload.DEFAULT_INSTANCE;
						}

						throw null;
					}

					return new DefaultInstanceBuilder(DataPayload.DEFAULT_INSTANCE);
				}

				return new DataPayload();
			}

			Object obj = SharedStatics.enumVerifier;
			Object[] objArr = new Object[]{"", "", obj, ""};
			return new RawMessageInfo(DataPayload.DEFAULT_INSTANCE, "", objArr);
		}

		return (byte) 1;
	}
}
