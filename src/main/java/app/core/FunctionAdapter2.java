/*
 * Wraps the owner's map call as a Function and casts each input to MappingInput; kind is stored
 * but apply never reads it.
 */
package app.core;

import java.util.function.Function;

public final class FunctionAdapter2 implements Function {
   public final MappingSource owner;

   public FunctionAdapter2(MappingSource owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object apply(Object input) {
      return this.owner.map((MappingInput)input);
   }

   public final int kind;
}
