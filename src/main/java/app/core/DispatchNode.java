/*
 * Base type for dispatch nodes whose accessors default to null or false, so subclasses override
 * only the parts they carry. getTarget defers to getFallback, and forEachChild passes one consumer
 * into all three visitChildren slots, so a caller sees step, empty and typed children alike. The
 * static createNode chooses a result class from the runtime type of params.
 */
package app.core;

import java.util.function.Consumer;

public abstract class DispatchNode extends DispatchBase {
   public TypedRange<?> getTypeRef() {
      return null;
   }

   /**
    * ConstNode (library) is tested before EdgeClasspath. Any other params gives a program result.
    */
   public static TypedRange createNode(Edge source, Edge params, MethodRef2 result) {
      if (params instanceof ConstNode) {
         return new DispatchLibraryResult(source, params.constantValue(), result);
      } else {
         // Each branch reads params through its own accessor, constantValue, arrayValue or
         // plainValue, to match the result class it builds.
         return (TypedRange)(params instanceof EdgeClasspath
            ? new DispatchClasspathResult(source, params.arrayValue(), result)
            : new DispatchProgramResult(source, params.plainValue(), result));
      }
   }

   public abstract void visitChildren(Consumer stepAction, Consumer emptyAction, Consumer typedAction);

   @Override
   public TypedRange getTarget() {
      // Gives null unless a subclass overrides getFallback.
      return this.getFallback();
   }

   @Override
   public boolean isConstant() {
      return false;
   }

   public SwitchNode getSwitch() {
      return null;
   }

   public VisitableNode asIndexed() {
      return null;
   }

   public Edge getOwner() {
      return null;
   }

   public Branch getBranch() {
      return null;
   }

   public Selector getSelector() {
      return null;
   }

   public TypedRange getFallback() {
      return null;
   }

   public Branch getCase() {
      return null;
   }

   public RangeInfo getRange() {
      return null;
   }

   public static ResultMerger emptyNode() {
      // Each call builds a new ResultMerger with a null argument, so no instance is shared between
      // callers.
      return new ResultMerger(null);
   }

   public boolean isWide() {
      return false;
   }

   public boolean isTerminal() {
      return false;
   }

   public boolean isNullable() {
      return false;
   }

   public DispatchNode() {
      super(4, null);
   }

   @Override
   public final void forEachChild(Consumer<DispatchNode> action) {
      this.visitChildren(action, action, action);
   }
}
