/*
 * A stage whose finish only flushes the sink; DEFAULT is a shared instance built with the
 * arguments 0, 0 and 3.
 */
package unnamed;

public final class NoOpStage extends BaseOperation {
  public static final NoOpStage DEFAULT = new NoOpStage(0, 0, 3);

  public NoOpStage(int first, int second, int third) {
    super(first, second, third);
  }

  @Override
  public final void finish(ExecutionState executionState, Step step, Sink sink, Meta producerContext, Flags requestContext) {
    sink.flush();
  }
}
