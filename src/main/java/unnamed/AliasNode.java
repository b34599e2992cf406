package unnamed;

/** A type alias declaration, as ComponentVisitor.visitAlias takes it. */
public interface AliasNode {
}
