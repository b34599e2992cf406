/*
 * Holds one shared default ComponentAdapter, built once with the argument 12.
 */
package unnamed;

public interface ConfigConstants2 {
  ComponentAdapter DEFAULT_CONFIG = new ComponentAdapter(12);
}
