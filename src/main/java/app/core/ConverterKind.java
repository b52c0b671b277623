/*
 * One Function type whose behavior is chosen by the integer kind fixed at construction. apply
 * switches on that kind and casts the argument to the type the branch expects. It then either
 * reads a field or getter from the argument, or ignores it and returns a new empty container or a
 * shared constant. The public constants name the kinds a caller can pick. A kind with no case
 * label, such as NODE_TEXT (29), falls to the default branch and reads the text of a ValueNode.
 */
package app.core;

import groovy.lang.Tuple2;
import groovy.lang.Tuple3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Raw Function, so apply takes and returns Object and callers must cast the result.
 */
public final class ConverterKind implements Function {
   public static final ConverterKind SOURCE_VALUE = new ConverterKind(0);
   public static final ConverterKind ROW_TABLE = new ConverterKind(1);
   public static final ConverterKind COLUMN_TABLE = new ConverterKind(2);
   public static final ConverterKind SKIPPING_STEP_FACTORY = new ConverterKind(3);
   public static final ConverterKind EXPRS_ITEMS = new ConverterKind(4);
   public static final ConverterKind AS_METHOD_SPEC = new ConverterKind(5);
   public static final ConverterKind WRAP_SPEC = new ConverterKind(6);
   public static final ConverterKind EMPTY_ENVIRONMENT = new ConverterKind(7);
   public static final ConverterKind ACCESS_NAME = new ConverterKind(8);
   public static final ConverterKind CALL_NAME = new ConverterKind(9);
   public static final ConverterKind EMPTY_HOLDER = new ConverterKind(11);
   public static final ConverterKind NEW_LIST = new ConverterKind(12);
   public static final ConverterKind TRANSFORMER_OWNER = new ConverterKind(13);
   public static final ConverterKind NEW_HASH_SET = new ConverterKind(14);
   public static final ConverterKind DESCRIBE_CALL = new ConverterKind(16);
   public static final ConverterKind STACK_TRACE = new ConverterKind(18);
   public static final ConverterKind WRAPPER_VALUE = new ConverterKind(19);
   public static final ConverterKind HOLDER_VALUE = new ConverterKind(20);
   public static final ConverterKind ITEM_NAME = new ConverterKind(21);
   public static final ConverterKind NEW_GROUP_LIST = new ConverterKind(22);
   public static final ConverterKind NEW_EMPTY_SET = new ConverterKind(23);
   public static final ConverterKind ITERATOR = new ConverterKind(24);
   public static final ConverterKind EXPRS_LIST = new ConverterKind(25);
   public static final ConverterKind IDENTITY = new ConverterKind(26);
   public static final ConverterKind TUPLE_SECOND = new ConverterKind(27);
   public static final ConverterKind TRIPLE_SECOND_LIST = new ConverterKind(28);
   public static final ConverterKind NODE_TEXT = new ConverterKind(29);
   public static final ConverterKind NEW_SET = new ConverterKind(30);
   public final int kind;

   public ConverterKind(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object value) {
      // An argument of the wrong type throws ClassCastException from the branch's cast, even in
      // branches that then ignore it.
      switch (this.kind) {
         case 0:
            return ((ValueSource)value).value();
         case 1: {
            RowKey row = (RowKey)value;
            // A new table is made on each call; the row key does not change what is returned.
            return Tables.create();
         }
         case 2: {
            ColumnKey column = (ColumnKey)value;
            return Tables.create();
         }

         case 3: {
            StepKey step = (StepKey)value;
            // Returns the SkippingStep constructor as a factory, so each later factory call makes
            // a fresh step.
            return (StepFactory)SkippingStep::new;
         }

         case 4:
            return ((Exprs)value).items;

         case 5:
            // Returns the same object, only checked as a MethodSpec.
            return (MethodSpec)value;

         case 6:
            return new SpecWrapper((SpecSource)value);

         case 7: {
            Exprs exprs = (Exprs)value;

            return Environment2.create();
         }

         case 8:
         case 9:
            // ACCESS_NAME and CALL_NAME share this branch, so both yield the owner's name.
            return ((AccessCall)value).owner.name;

         case 10:
            return ((ElementView)value).getElement();

         case 11: {
            PlaceholderKey placeholder = (PlaceholderKey)value;
            // Every call returns the same shared EMPTY holder, not a copy.
            return ValueHolder3.EMPTY;
         }

         case 12: {
            AccessKind access = (AccessKind)value;
            return new ArrayList<>();
         }

         case 13:
            return ((NodeTransformer2)value).owner;

         case 14: {
            AccessKind access = (AccessKind)value;

            return new HashSet<>();
         }

         case 15:
            return ((TypedElement)value).getType().getName();

         case 16:
            return ((AccessCall)value).describe();

         case 17: {
            QualifiedMember member = (QualifiedMember)value;

            return member.owner().path() + member.simpleName();
         }

         case 18:
            // The entry's value must be a StackTraceElement array; the key is dropped.
            return (StackTraceElement[])((Map.Entry)value).getValue();

         case 19:
            return ((Wrapper)value).value;

         case 20:
            return ((Holder)value).value;

         case 21:
            return ((NamedItem)value).getName();

         case 22: {
            GroupKey group = (GroupKey)value;

            return new ArrayList<>();
         }

         case 23: {
            AccessKind access = (AccessKind)value;

            AccessKind[] none = new AccessKind[0];
            Set set = Sets.newSet(0);

            // The array is empty, so the set from Sets.newSet(0) comes back with no elements.
            Collections.addAll(set, none);

            return set;
         }

         case 24:
            return ((Collection)value).iterator();

         case 25:
            return ((Exprs)value).toList();

         case 26: {
            LazyIterable iterable = (LazyIterable)value;
            // Reading Registry2.ENTRIES initializes Registry2 if it has not been initialized yet;
            // the iterable itself is returned unchanged.
            Map<RegistryKey, Object> entries = Registry2.ENTRIES;

            return iterable;
         }

         case 27:
            // getV2 gives the second element of the pair.
            return (TupleValue)((Tuple2)value).getV2();

         case 28:
            // getV2 gives the middle element of the triple, cast to List.
            return (List)((Tuple3)value).getV2();

         case 30: {
            Slot slot = (Slot)value;
            return new HashSet<>();
         }

         default:
            // Reached by NODE_TEXT and by any other kind without a case, so its argument must be a
            // ValueNode.
            return ((ValueNode)value).getText();
      }
   }
}
