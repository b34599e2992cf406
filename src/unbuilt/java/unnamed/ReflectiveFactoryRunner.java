/*
 * Loads a factory class by name through reflection, builds it from the held GraphFactory and
 * starts it, turning any failure into an unchecked throw.
 */
package unnamed;

public final class ReflectiveFactoryRunner {
  private static final String PREVIEW_GRAPH_FACTORY_CLASS_NAME =
      "androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory";

  public final GraphFactory factory;

  public ReflectiveFactoryRunner(GraphFactory factory) {
    this.factory = factory;
  }

  public final void start() {
    try {
      try {
        ReflectiveFactoryRunner runner =
            (ReflectiveFactoryRunner)
                Class.forName(PREVIEW_GRAPH_FACTORY_CLASS_NAME)
                    .getConstructor(GraphFactory.class)
                    .newInstance(this.factory);
        runner.start();
      } catch (Exception e) {
        WrappedException2 wrapped;
        // Reflection errors such as a missing class or constructor are wrapped; a
        // WrappedException2 passes through as is.
        if (e instanceof WrappedException2) {
          int errorCode = WrappedException2.ERROR_CODE;
          wrapped = (WrappedException2) e;
        } else {
          wrapped = new WrappedException2(e);
        }
        throw wrapped;
      }
    } catch (Throwable thrown) {
      // Rethrows without wrapping; the throw keyword is never reached since sneakyThrow always
      // throws.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
