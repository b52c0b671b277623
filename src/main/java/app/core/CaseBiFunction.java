/*
 * Packs four unrelated two-argument functions into one class: the constructor stores three
 * captured objects and a kind, and apply switches on the kind to decide how to cast both the
 * captured objects and its own two arguments. Kind 0 builds a lookup result for a member reference
 * when no earlier result is given, and kind 1 pushes a fixed sequence of stack entries onto a
 * frame. Kind 2 writes a type into a local slot of a frame, and any other kind checks a
 * constructor call against an uninitialized receiver. Objects of the wrong types for the chosen
 * kind fail with ClassCastException at the first cast.
 */
package app.core;

import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;

public final class CaseBiFunction implements BiFunction {
   /**
    * Selects the branch of apply; any value other than 0, 1 or 2 falls to the constructor check.
    */
   public final int kind;
   /**
    * Captured values whose meaning depends on kind; the casts at the start of each case give their
    * types.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public CaseBiFunction(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object apply(Object left, Object right) {
      switch(this.kind) {
      case 0:
         TypeIndex resolution = (TypeIndex)this.first;
         Resolver lookup = (Resolver)this.second;
         AccessKind type = (AccessKind)this.third;
         MemberRef key = (MemberRef)left;
         LookupResult previous = (LookupResult)right;
         Objects.requireNonNull(resolution);
         // Only an absent earlier result is resolved; a non-null one always yields UnknownResult
         // at the end of this case, whatever it holds.
         if (previous == null) {
            TypeElement element = TypeElement.of(lookup);
            if (type.isClass()) {
               AccessKind objectType = resolution.types.objectType;
               // Identity comparison: the object type itself gets the shared ObjectBound.INSTANCE,
               // while every other class type gets a bound built from the resolved object type.
               if (type == objectType) {
                  return LookupResults.of(element, ObjectBound.INSTANCE);
               }

               Context4 appContext = resolution.owner;
               LookupMode mode = LookupMode.DEFAULT;
               Objects.requireNonNull(objectType);
               ResolvedType resolved = TypeResolver.resolve(objectType, mode, appContext).toResolvedType();
               return LookupResults.of(element, new ObjectBound(resolved));
            }

            Objects.requireNonNull(element);
            // A MissingElement maps to UnknownResult; any other element is wrapped in a
            // FoundResult.
            return (LookupResult)(element instanceof MissingElement ? UnknownResult.INSTANCE : new FoundResult(element));
         }

         return UnknownResult.INSTANCE;
      case 1:
         CodeContext code = (CodeContext)this.first;
         StackEntry firstValue = (StackEntry)this.second;
         StackEntry secondValue = (StackEntry)this.third;
         AbstractFrame frame = (AbstractFrame)left;
         StackEntry topValue = (StackEntry)right;
         // Calls setStackTop five times, each on the result of the call before: the captured first
         // entry, the captured second entry, the argument entry, then the first and second again.
         // With captured A and B and argument C, the entries go A, B, C, A, B.
         return frame.setStackTop(code, firstValue).setStackTop(code, secondValue).setStackTop(code, topValue).setStackTop(code, firstValue).setStackTop(code, secondValue);
      case 2:
         LocalSlot slot = (LocalSlot)this.first;
         Context4 localContext = (Context4)this.second;
         CodeContext localCode = (CodeContext)this.third;
         AbstractFrame localFrame = (AbstractFrame)left;
         StackValue slotValue = (StackValue)right;
         // The local at the slot's index gets the type that the context's settings key resolves to
         // in the type table of the slot's source.
         int index = slot.index;
         TypeTable table = slot.source.typeTable();
         Objects.requireNonNull(localFrame);
         return localFrame.setLocal(index, ValueType.fromType(table.resolveType(localContext.settings.typeKey)), localCode);
      default:
         InitializationChecker checker = (InitializationChecker)this.first;
         InvokedMethod method = (InvokedMethod)this.second;
         CodeContext methodCode = (CodeContext)this.third;
         AbstractFrame initFrame = (AbstractFrame)left;
         FrameValue receiver = (FrameValue)right;
         int state = InitializationChecker.state;
         Objects.requireNonNull(checker);
         String message;
         // A receiver that is already initialized cannot be initialized again, so the result is an
         // error state whose message describes the receiver.
         if (!receiver.isUninitialized()) {
            StringBuilder builder = new StringBuilder();
            builder.append("Unexpected attempt to initialize ");
            message = ErrorFrameState.describe(receiver, 1);
            builder.append(message);
            return new ErrorFrameState(builder.toString());
         } else {
            // For an uninitialized this, a constructor of the current holder class is accepted,
            // and the receiver is pushed as initialized-this with the holder type.
            if (receiver.isUninitializedThis()) {
               if (method.holder == methodCode.getHolder().type) {
                  return initFrame.pushType(receiver.initializedThis(), methodCode.getHolder().type);
               }

               TypeRef holder = method.holder;
               // Accepted when the optional value is present or the holder is the superclass
               if (((Optional)methodCode.enclosing).isPresent() || holder == ((Node3)methodCode.node).getHolder().superKind) {
                  return initFrame.pushType(receiver.initializedThis(), methodCode.getHolder().type);
               }
            } else if (receiver.isUninitializedNew()) {
               TypeRef newType = receiver.getNewType();
               if (method.holder == newType) {
                  return initFrame.pushType(receiver.initializedNew(), newType);
               }
            }

            // Every call not accepted above ends here. A new-object receiver of type T called with
            // a constructor from S gives "Constructor mismatch, expected constructor from T, but
            // was " followed by the method's source form; for an uninitialized this, the holder's
            // name and " or its superclass" stand in place of T.
            StringBuilder mismatch = new StringBuilder();
            mismatch.append("Constructor mismatch, expected constructor from ");
            String suffix;
            if (receiver.isUninitializedNew()) {
               suffix = receiver.getNewType().getTypeName();
            } else {
               mismatch.append(methodCode.getHolder().type.getTypeName());
               suffix = " or its superclass";
            }

            mismatch.append(suffix);
            mismatch.append(", but was ");
            mismatch.append(method.toSourceString(true, false));
            message = mismatch.toString();
            return new ErrorFrameState(message);
         }
      }
   }
}
