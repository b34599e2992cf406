/*
 * Checked exception with no message or fields, used to signal failure.
 */
package unnamed;

public final class FailureException extends Exception {
}
