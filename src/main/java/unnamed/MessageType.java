/*
 * Enum with two constants, MESSAGE and REPLY, and no other state.
 */
package unnamed;

public enum MessageType {
    MESSAGE,
    REPLY;

    MessageType() {
    }
}
