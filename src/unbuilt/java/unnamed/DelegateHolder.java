package unnamed;

public final class DelegateHolder {
  public final Serializer delegate;

  public DelegateHolder(Serializer delegate) {
    this.delegate = delegate;
  }
}
