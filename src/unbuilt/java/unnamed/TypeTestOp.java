/*
 * Stack operation that converts an operand to a value type and writes the result.
 */
package unnamed;

public final class TypeTestOp extends VectorOperation {
  public static final TypeTestOp INSTANCE = new TypeTestOp(0, 2, 1);

  public TypeTestOp(int id, int inputs, int outputs) {
    super(id, inputs, outputs);
  }

  @Override
  public final void execute(Frame frame, Context context, Stack stack, Profiler profiler, Trace trace) {
    // Slot 1 holds the target type and slot 0 the operand; a null operand fails at getClass inside
    // the begin/end pair.
    ValueType t = (ValueType) frame.get(1);
    Operand operand = (Operand) frame.get(0);
    stack.begin();
    operand.getClass();
    stack.write(t, t.convert(operand));
    stack.end();
  }
}
