package unnamed;

/** A declaration that a visitor handles as a function (ComponentAdapter.visitNested passes it to visitCall). */
public interface NestedNode extends FunctionDescriptor {
}
