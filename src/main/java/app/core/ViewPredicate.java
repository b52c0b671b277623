/*
 * A single Predicate class whose kind number picks one of many tests. The argument is cast to the
 * type that kind expects, so an argument of another type throws ClassCastException. Shared
 * constants exist for some kinds, and the others need a new instance built with the number. Kinds
 * 0 to 2 delegate to static tag checks on an android View. Other kinds read operand, block or
 * holder state, or test whether expression, tree, segment and matcher objects belong to a given
 * subtype.
 */
package app.core;

import android.view.View;

import java.util.Objects;
import java.util.function.Predicate;

public final class ViewPredicate implements Predicate {
   public static final ViewPredicate KIND_0 = new ViewPredicate(0);
   public static final ViewPredicate KIND_1 = new ViewPredicate(1);
   public static final ViewPredicate KIND_10 = new ViewPredicate(10);
   public static final ViewPredicate KIND_11 = new ViewPredicate(11);
   public static final ViewPredicate KIND_12 = new ViewPredicate(12);
   public static final ViewPredicate KIND_13 = new ViewPredicate(13);
   public static final ViewPredicate KIND_16 = new ViewPredicate(16);
   public static final ViewPredicate KIND_18 = new ViewPredicate(18);
   public static final ViewPredicate KIND_19 = new ViewPredicate(19);
   public static final ViewPredicate KIND_2 = new ViewPredicate(2);
   public static final ViewPredicate KIND_21 = new ViewPredicate(21);
   public static final ViewPredicate KIND_22 = new ViewPredicate(22);
   public static final ViewPredicate KIND_26 = new ViewPredicate(26);
   public static final ViewPredicate KIND_27 = new ViewPredicate(27);
   public static final ViewPredicate KIND_28 = new ViewPredicate(28);
   public static final ViewPredicate KIND_3 = new ViewPredicate(3);
   public static final ViewPredicate KIND_4 = new ViewPredicate(4);
   public static final ViewPredicate KIND_5 = new ViewPredicate(5);
   public static final ViewPredicate KIND_6 = new ViewPredicate(6);
   public static final ViewPredicate KIND_7 = new ViewPredicate(7);
   public static final ViewPredicate KIND_8 = new ViewPredicate(8);
   /**
    * Fixed at construction; values 0 to 28 have their own cases.
    */
   public final int kind;

   public ViewPredicate(int kind) {
      this.kind = kind;
   }

   // Each kind selects one predicate variant; the argument's type depends on the kind.
   @Override
   public final boolean test(Object view) {
      int kind = this.kind;
      boolean result = true;
      // Every case returns directly. result starts true and is only read by case 20.
      switch(kind) {
      case 0:
         return AnnouncementManager.hasTag((View)view);
      case 1:
         return UpgradeDialogManager.isTagged((View)view);
      case 2:
         return VerifyController.hasTag((View)view);
      case 3:
         return ((Operand)view).isEnabled();
      case 4:
         // A null argument passes the cast and yields false instead of throwing.
         return Objects.nonNull((Operand)view);
      case 5: {
         ExprItem item = (ExprItem)view;
         // requireNonNull makes a null argument throw rather than yield false from instanceof.
         // Kinds 14, 15, 16, 18, 21, 24 and 25 follow the same pattern.
         Objects.requireNonNull(item);
         return item instanceof Exprs;
      }
      case 6:
         return AbstractContext.isNotEmpty((Block)view);
      case 7:
         return ((Block)view).isTerminal();
      case 8:
         return ((Block)view).header.isReady();
      case 9: {
         // Only type and nullness matter: any DataRecord gives true, and null throws
         // NullPointerException.
         Objects.requireNonNull((DataRecord)view);
         return true;
      }
      case 10:
         return ((Holder)view).state.isSet();
      case 11: {
         // Any AccessKind, null included, gives true; only the cast can fail.
         AccessKind accessKind = (AccessKind)view;
         return true;
      }
      case 12:
         // An empty string gives false, and null throws NullPointerException.
         return !((String)view).isEmpty();
      case 13:
         return !((ShapeType2)view).isSpecial();
      case 14: {
         TreeItem item = (TreeItem)view;
         Objects.requireNonNull(item);
         return item instanceof LeafItem;
      }
      case 15: {
         Segment segment = (Segment)view;
         Objects.requireNonNull(segment);
         return segment instanceof LiteralSegment;
      }
      case 16: {
         Expr expr = (Expr)view;
         Objects.requireNonNull(expr);
         return expr instanceof NestedExpr;
      }
      case 17:
         return Objects.nonNull((Binding)view);
      case 18: {
         Expr expr = (Expr)view;
         Objects.requireNonNull(expr);
         return expr instanceof ValueExpr;
      }
      case 19:
         return ((Operand)view).details.hasValue();
      case 20: {
         Operand operand = (Operand)view;
         // True only when the operand is enabled and its details are settled. isSettled is not
         // called for a disabled operand.
         return !operand.isEnabled() || !operand.details.isSettled() ? false : result;
      }
      case 21: {
         Expr expr = (Expr)view;
         Objects.requireNonNull(expr);
         return expr instanceof ConstExpr;
      }
      case 22:
         return ((Operand)view).isMarked();
      case 23:
         return ((Operand)view).isTracked();
      case 24: {
         BooleanMatcher matcher = (BooleanMatcher)view;
         Objects.requireNonNull(matcher);
         return matcher instanceof ConstantMatcher;
      }
      case 25: {
         BooleanMatcher matcher = (BooleanMatcher)view;
         Objects.requireNonNull(matcher);
         return matcher instanceof ComposedMatcher;
      }
      case 26:
         return ((Operand)view).isUsed();
      case 27:
         return ((Operand)view).isWide();
      case 28:
         // Kinds 27 and 28 run the same test.
         return ((Operand)view).isWide();
      default:
         // Any kind outside 0 to 28 treats the argument as a StepRef and returns whether it is
         // complete.
         return ((StepRef)view).isComplete();
      }
   }

   public static Object VALUE_J;
}
