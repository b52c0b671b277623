/*
 * Builds a tree of field nodes from specs and walks it in two ways. collectFields pushes each
 * node's number, default value and option into a chain from the supplier, then recurses into its
 * child and its left and right children. writeTo emits the child, then the left entries, then the
 * right entries into an Env. A null spec maps to the shared EMPTY_NODE, which both walks treat as
 * a leaf that does nothing.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FieldNode implements EnvWritable {
   public static final List EMPTY_LIST;
   public static final FieldNode EMPTY_NODE;
   public final int fieldNumber;
   public final Integer defaultValue;
   public final FieldOption option;
   public final ExceptionEntry child;
   public final List leftChildren;
   public final List rightChildren;

   public FieldNode(int fieldNumber, Integer defaultValue, FieldOption option, ExceptionEntry child, Instructions leftChildren, Instructions rightChildren) {
      this.fieldNumber = fieldNumber;
      this.defaultValue = defaultValue;
      this.option = option;
      this.child = child;
      this.leftChildren = leftChildren;
      this.rightChildren = rightChildren;
   }

   public static FieldNode build(FieldNodeSpec spec, Attributes2 attributes, BuildContext buildContext) {
      // Children are built depth first through buildList, which calls back into build for each
      // spec.
      return (FieldNode)(spec == null ? EMPTY_NODE : new FieldNode(spec.number, spec.defaultValue, spec.option, ExceptionEntry.build(attributes, buildContext, spec.child), buildList(spec.leftSpecs, attributes, buildContext), buildList(spec.rightSpecs, attributes, buildContext)));
   }

   public static Instructions buildList(ArrayList specs, Attributes2 attributes, BuildContext buildContext) {
      // An empty spec list reuses the shared EMPTY_LIST instead of building a new one; a null list
      // throws NullPointerException.
      if (specs.isEmpty()) {
         return (Instructions) EMPTY_LIST;
      } else {
         InstructionsBuilder builder = Instructions.builder();
         Iterator iterator = specs.iterator();

         while(iterator.hasNext()) {
            FieldNodeSpec spec = (FieldNodeSpec)iterator.next();
            builder.append(build(spec, attributes, buildContext));
         }

         return builder.build();
      }
   }

   public final boolean collectFields(ChainSupplier supplier, Context4 context) {
      if (this == EMPTY_NODE) {
         return false;
      } else {
         boolean changed = false;
         ParentChain chain = supplier.get();
         chain.setValue(this.fieldNumber, this.defaultValue);
         FieldOption option = this.option;
         if (option != null) {
            chain.append(option.value);
         }

         ExceptionEntry child = this.child;
         if (child != null) {
            // The child gets the chain tagged 14, the same tag as right children, while left
            // children get 13.
            changed = false | child.collectFields(new DispatchAdapter2(chain, 14), context);
         }

         Iterator iterator = this.leftChildren.iterator();

         while(iterator.hasNext()) {
            FieldNode node = (FieldNode)iterator.next();
            // The |= operator evaluates the call even when changed is already true, so every child
            // is still visited.
            changed |= node.collectFields(new FieldNodeChain(chain, 13), context);
         }

         iterator = this.rightChildren.iterator();

         while(iterator.hasNext()) {
            FieldNode node = (FieldNode)iterator.next();
            changed |= node.collectFields(new FieldNodeChain(chain, 14), context);
         }

         // The chain is cleared only after all children have used it.
         chain.clearAll();
         return changed;
      }
   }

   @Override
   public final void writeTo(Env env) {
      if (this != EMPTY_NODE) {
         ExceptionEntry child = this.child;
         if (child != null) {
            child.writeTo(env);
         }

         JsonUtils.forEachConsumer(this.leftChildren, EntryActions.WRITE_ENTRY, env);
         JsonUtils.forEachConsumer(this.rightChildren, ItemActions.WRITE_ITEM, env);
      }
   }

   /** Writes this node into env, as the callback that walks a list of nodes asks. */
   public final void handle(Env env) {
      writeTo(env);
   }

   static {
      // EMPTY_LIST must be assigned before EMPTY_NODE, which uses it for both child lists.
      EMPTY_LIST = Instructions.of();
      EMPTY_NODE = new FieldNode(0, 0, (FieldOption)null, (ExceptionEntry)null, (Instructions)EMPTY_LIST, (Instructions)EMPTY_LIST);
   }
}
