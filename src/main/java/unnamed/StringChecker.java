/*
 * Declares two string predicates, accepts and rejects; implementations decide how they relate.
 */
package unnamed;

public interface StringChecker {
	boolean accepts(final String value);

	boolean rejects(final String value);
}
