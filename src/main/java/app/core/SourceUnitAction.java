/*
 * invoke casts its argument to Item, rejects null through checkParameterNotNull, stores the item's
 * value as the owner's current flag value, sets the mask bit of value 8, and returns
 * VoidResult.INSTANCE.
 */
package app.core;

public final class SourceUnitAction extends AbstractStep implements Transformer5 {
   public final ClassSignatureBuilder owner;

   @Override
   public final Object invoke(Object value) {
      Item entry = (Item)value;
      Config.checkParameterNotNull(entry, "it");
      SignatureState target = this.owner.flags;
      target.current = entry.getValue();
      target.mask |= 8;
      return VoidResult.INSTANCE;
   }

   public SourceUnitAction(ClassSignatureBuilder owner) {
      super();
      this.owner = owner;
   }
}
