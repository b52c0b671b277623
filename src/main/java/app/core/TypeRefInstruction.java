package app.core;

/**
 * Base for synthetic references tied to one access kind, which is reported both as the source and
 * as the type.
 */
public abstract class TypeRefInstruction extends SyntheticRef {
   public final AccessKind type;

   public TypeRefInstruction(NodeContext tmpRegister, NodeSource sub, AccessKind reg) {
      super(tmpRegister, sub);
      this.type = reg;
   }

   @Override
   public final AccessKind getSource() {
      return this.type;
   }

   @Override
   public final BaseKind getType() {
      return this.type;
   }
}
