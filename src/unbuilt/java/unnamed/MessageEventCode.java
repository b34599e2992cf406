/*
 * Event codes, each carrying the number 0, 1 or 2 that getNumber returns.
 */
package unnamed;

public enum MessageEventCode implements NumericEnum {
	UNKNOWN_EVENT(0),

	MESSAGE_DELIVERED(1),

	MESSAGE_OPEN(2);

	public final int number;

	MessageEventCode(int number) {
		this.number = number;
	}

	@Override
	public final int getNumber() {
		return number;
	}
}
