/*
 * Declares a visitor over the program's node types, with one visit method per node kind. Each
 * method takes a node and a result value and returns an Object, so a traversal can thread an
 * accumulated result from one visit into the next.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface ComponentVisitor
{
  Object visitAlias(AliasNode node, Object result);
  Object visitCall(FunctionDescriptor node, Object result);
  Object visitDeclaration(DeclarationNode node, Object result);
  Object visitExpression(ExpressionNode node, Object result);
  Object visitField(FieldNode node, Object result);
  Object visitFunction(ClassDescriptor node, Object result);
  Object visitHelper(HelperNode node, Object result);
  Object visitHolder(HolderNode node, Object result);
  Object visitLiteral(LiteralNode node, Object result);
  Object visitNested(NestedNode node, Object result);
  Object visitReturn(ReturnNode node, Object result);
  Object visitStatement(StatementNode node, Object result);
  Object visitWhile(WhileNode node, Object result);
}
