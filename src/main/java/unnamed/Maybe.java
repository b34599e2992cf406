/*
 * Serializable holder that reports whether a value is present and returns it.
 */
package unnamed;

import java.io.Serializable;

public abstract class Maybe implements Serializable {

  public abstract Object getValue();

  public abstract boolean isPresent();

  private static final long serialVersionUID = 0;
}
