/*
 * Wraps a Throwable in a serializable value whose equality and hash follow the wrapped throwable,
 * with a tagged text form for logs.
 */
package unnamed;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {
  private static final long serialVersionUID = -8759979445933046293L;

  public final Throwable throwable;

  public ErrorNotification(Throwable throwable) {
    this.throwable = throwable;
  }

  @Override
  public String toString() {
    return "NotificationLite.Error[" + throwable + "]";
  }

  @Override
  public int hashCode() {
    return throwable.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ErrorNotification) {
      ErrorNotification n = (ErrorNotification)obj;
      // Two wrappers are equal when they hold the same throwable (two nulls included) or
      // throwables that are equal by their own equals.
      return throwable == n.throwable || throwable != null && throwable.equals(n.throwable);
    }
    return false;
  }
}
