/*
 * Base for nodes that act as their own type source: every validity, finality, constancy and
 * terminal query answers true, every view method returns the node itself, and subclasses supply
 * only compile and computeType.
 */
package app.core;

public abstract class SelfTypedNode extends BaseElement implements SelfTypedElement {
  public abstract CompiledElement compile(AppContext compileContext);

  /** The type this node stands for. */
  public abstract TypeRef computeType(ItemFactory classModel);

  @Override
  public final boolean isValid() {
    return true;
  }

  @Override
  public final boolean isFinal() {
    return true;
  }

  @Override
  public final boolean isConstant() {
    return true;
  }

  @Override
  public final TypeRef resolve(ItemFactory classModel, TypeRef expectedType) {
    return computeType(classModel);
  }

  @Override
  public final SelfTypedElement asSelf() {
    return this;
  }

  @Override
  public final SelfTypedNode asOwner() {
    return this;
  }

  @Override
  public final NodeElement asNode() {
    return this;
  }

  @Override
  public final LinkElement asLink() {
    return this;
  }

  @Override
  public final boolean isTerminal() {
    return true;
  }
}
