package unnamed;

/**
 * A token of np4's JSON reader: a string (ly7), the colon (ey7.a), a bracket or comma, or a
 * number, true, false or null.
 */
public abstract class ny7 {
}
