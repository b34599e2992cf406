/*
 * Immutable holder for a single KSerializer, passed in at construction.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DelegateHolder {
  public final KSerializer delegate;

  public DelegateHolder(KSerializer delegate) {
    this.delegate = delegate;
  }
}
