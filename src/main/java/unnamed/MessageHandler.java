/*
 * Callback taking a destination number and a payload object per message.
 */
package unnamed;

public interface MessageHandler {

	void handleMessage( int dst, Object payload );

}
