/*
 * Rewrites expression trees by replacing references to constants with literals and computing
 * operators whose operands are already literals. simplify covers final members with literal
 * initializers and string concatenation, while foldConstant also reads static final fields by
 * reflection, follows resolved member initializers and computes numeric binary operators with
 * Groovy's NumberMath, narrowing the result to the owner type. Both recurse into SequenceNode
 * children and build a new sequence only when some child changed; otherwise the input node itself
 * comes back. The remaining static methods are type and node tests.
 */
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.codehaus.groovy.runtime.DefaultGroovyMethods;
import org.codehaus.groovy.runtime.typehandling.NumberMath;

public final class ConstantFolder {
   public static Options3 simplify(Options3 expression) {
      Options3 result;
      if(expression instanceof Check) {
         Check ref = (Check)expression;
         result = ref.target;
         if(result instanceof TypeReference) {
            ExprType type = ((TypeReference)result).targetType;
            MemberInfo member = ClassLookup.find(type, ref.getName());
            // Final members of builtin types are left as references instead of being inlined.
            if(type.isBuiltin() && member != null && member.isFinal()) {
               return expression;
            }

            Options3 value = null;
            // Only a final member with a resolved literal initializer is replaced by that
            // initializer's node.
            if(member != null && member.isFinal() && member.hasInitializer() && member.isResolved() && member.getValue() instanceof Literal) {
               value = member.getValue();
            }

            if(value != null) {
               return value;
            }
         }
      } else if(!(expression instanceof TypeExpression)) {
         if(expression instanceof SequenceNode) {
            SequenceNode sequence = (SequenceNode)expression;
            SequenceNode result1 = new SequenceNode();
            boolean changed = false;

            // Each child is simplified on its own, and an identity check marks whether any of them
            // was replaced.
            for(Options3 expression3 : sequence.expressions) {
               result = simplify(expression3);
               result1.expressions.add(result);
               if(result != expression3) {
                  changed = true;
               }
            }

            if(changed) {
               // The new sequence records the original as its origin; when nothing changed it is
               // dropped and the input returned.
               result1.setOrigin(expression);
               return result1;
            }
         }
      } else {
         TypeExpression expression2 = (TypeExpression)expression;
         // Both sides are simplified first, so nested concatenations of string literals collapse
         // from the inside out, e.g. ("a" + "b") + "c" becomes "ab" and then "abc".
         result = simplify(expression2.left);
         Options3 rhs = simplify(expression2.right);
         if(expression2.operator.code == 200 && result instanceof Literal && rhs instanceof Literal && result.getType().equals(TypeConstants.STRING_TYPE) && rhs.getType().equals(TypeConstants.STRING_TYPE)) {
            Literal concatenated = new Literal(result.getText() + rhs.getText(), false);
            concatenated.setOrigin(expression2);
            return concatenated;
         }

         // When the operands do not fold to one literal, the simplified children are written back
         // and the same node is returned, changed in place.
         expression2.setLeft(result);
         expression2.setRight(rhs);
         return expression2;
      }

      return expression;
   }

   public static Options3 foldConstant(Options3 value, ExprType owner) {
      Literal result = null;
      if(value instanceof Check) {
         Check check = (Check)value;
         Options3 base = check.target;
         if(base instanceof TypeReference) {
            ExprType refType = ((TypeReference)base).targetType;
            // References into builtin types are returned unchanged.
            if(refType.isBuiltin()) {
               return value;
            }

            if(refType.isFieldBacked() || refType.isMemberBacked()) {
               // For member-backed types the member's initializer is folded recursively, so a
               // chain of constants resolves down to its final literal.
               if(refType.isMemberBacked()) {
                  MemberInfo member = refType.getClassInfo().findMember(check.getName());
                  if(member != null && member.hasInitializer() && member.isResolved()) {
                     Options3 folded = foldConstant(member.getValue(), owner);
                     if(folded != null) {
                        return folded;
                     }
                  }
               } else {
                  // Field-backed types are read through reflection: only a public static final
                  // field is inlined, read with a null receiver; any lookup or access exception is
                  // caught and the reference is kept.
                  try {
                     Class fieldClass = refType.getClassInfo().getTargetClass();
                     Field field1 = fieldClass.getField(check.getName());
                     if(field1 != null && Modifier.isStatic(field1.getModifiers()) && Modifier.isFinal(field1.getModifiers())) {
                        Literal value1 = new Literal(field1.get(null), true);
                        value1.setOrigin(value);
                        return value1;
                     }
                  } catch (Exception e) {
                  }
               }
            }
         }
      } else if(value instanceof TypeExpression) {
         TypeExpression lhs = (TypeExpression)value;
         // The owner type decides the mode: String-assignable owners only join string literals,
         // numeric owners compute arithmetic, and any other owner leaves the expression unchanged.
         ExprType lhsType = TypeConstants.boxOf(owner);
         if(isAssignableTo(owner, TypeConstants.STRING_TYPE, false)) {
            if(lhs.operator.code == 200) {
               Options3 left = foldConstant(lhs.left, owner);
               Options3 right = foldConstant(lhs.right, owner);
               if(left instanceof Literal && right instanceof Literal) {
                  // The left literal must hold a String; the right value is appended by string
                  // conversion, so a number on the right is joined as text.
                  result = new Literal((String)((Literal)left).value + ((Literal)right).value, false);
                  result.setOrigin(lhs);
               }
            }
         } else if(isNumericType(lhsType, false)) {
            int op = lhs.operator.code;
            if(Arrays.binarySearch(BINARY_OPCODES, op) >= 0) {
               // Opcodes 280 to 282 are the three shifts in the switch below.
               boolean shift = op >= 280 && op <= 282;
               Options3 rhs = foldConstant(lhs.left, owner);
               // the shift distance is folded with its own operand type
               Options3 rhs2 = foldConstant(lhs.right, shift?TypeConstants.SHIFT_AMOUNT_TYPE:owner);
               if(rhs instanceof Literal && rhs2 instanceof Literal) {
                  Object result2 = ((Literal)rhs).value;
                  Number a = result2 instanceof Number?(Number)result2:null;
                  result2 = ((Literal)rhs2).value;
                  Number b = result2 instanceof Number?(Number)result2:null;
                  // Folding happens only when both operands became literals holding Number values;
                  // otherwise result stays null and the original expression is returned.
                  if(a != null && b != null) {
                     result2 = null;
                     switch(op) {
                     case 200:
                        result2 = NumberMath.add(a, b);
                        break;
                     case 201:
                        result2 = NumberMath.subtract(a, b);
                        break;
                     case 202:
                        result2 = NumberMath.multiply(a, b);
                        break;
                     case 203:
                        result2 = NumberMath.divide(a, b);
                        break;
                     case 206:
                        result2 = DefaultGroovyMethods.power(a, b);
                        break;
                     case 280:
                        result2 = NumberMath.leftShift(a, b);
                        break;
                     case 281:
                        result2 = NumberMath.rightShift(a, b);
                        break;
                     case 282:
                        result2 = NumberMath.rightShiftUnsigned(a, b);
                        break;
                     case 340:
                        result2 = NumberMath.or(a, b);
                        break;
                     case 341:
                        result2 = NumberMath.and(a, b);
                        break;
                     case 342:
                        result2 = NumberMath.xor(a, b);
                     }

                     if(result2 != null) {
                        // NumberMath promotes operands, so the raw result is narrowed to the
                        // owner's type; for a byte owner 100 + 100 gives 200, stored as the byte
                        // -56.
                        if(TypeConstants.BYTE_TYPE.equals(lhsType)) {
                           result = new Literal(Byte.valueOf(((Number)result2).byteValue()), true);
                        } else if(TypeConstants.SHORT_TYPE.equals(lhsType)) {
                           result = new Literal(Short.valueOf(((Number)result2).shortValue()), true);
                        } else if(TypeConstants.LONG_TYPE.equals(lhsType)) {
                           result = new Literal(Long.valueOf(((Number)result2).longValue()), true);
                        } else if(!TypeConstants.INT_TYPE.equals(lhsType) && !TypeConstants.CHAR_TYPE.equals(lhsType)) {
                           if(TypeConstants.FLOAT_TYPE.equals(lhsType)) {
                              result = new Literal(Float.valueOf(((Number)result2).floatValue()), true);
                           } else if(TypeConstants.DOUBLE_TYPE.equals(lhsType)) {
                              result = new Literal(Double.valueOf(((Number)result2).doubleValue()), true);
                           } else {
                              result = new Literal(result2, true);
                           }
                        } else {
                           result = new Literal(Integer.valueOf(((Number)result2).intValue()), true);
                        }

                        result.setOrigin(lhs);
                     }
                  }
               }
            }
         }

         if(result != null) {
            return result;
         }
      } else if(value instanceof Condition) {
         Condition condition = (Condition)value;
         // A variable reference bound to a member with a resolved initializer is replaced by the
         // folded initializer.
         if(condition.accessedVariable instanceof MemberInfo) {
            MemberInfo member = (MemberInfo)condition.accessedVariable;
            if(member.hasInitializer() && member.isResolved()) {
               Options3 folded = foldConstant(member.getValue(), owner);
               if(folded != null) {
                  return folded;
               }
            }
         }
      } else if(value instanceof SequenceNode) {
         SequenceNode sequence = (SequenceNode)value;
         SequenceNode foldedSequence = new SequenceNode();
         boolean changed = false;

         for(Options3 expr : sequence.expressions) {
            // A child whose folding throws is kept unchanged, so one bad operand does not stop its
            // siblings from folding.
            try {
               Options3 folded = foldConstant(expr, owner);
               foldedSequence.expressions.add(folded);
               if(folded != expr) {
                  changed = true;
               }
            } catch (Exception e) {
               foldedSequence.expressions.add(expr);
            }
         }

         if(changed) {
            foldedSequence.setOrigin(value);
            value = foldedSequence;
         }
      }

      return value;
   }

   public static boolean isConstant(Options3 expression) {
      return expression instanceof Literal && ((Literal)expression).isNull();
   }

   public static boolean isNumericType(ExprType type, boolean deep) {
      if(type == null) {
         return false;
      } else {
         // For example, an Integer[][] type is numeric only with deep set, since its component
         // Integer[] is not itself a Number subtype.
         ExprType TYPE = TypeConstants.NUMBER_TYPE;
         // Subtype of Number || ((array && deep) ? recurse on the component type :
         // (array && component is a Number subtype)).
         return type.isSubtypeOf(TYPE) || (type.isArray() && deep?isNumericType(type.getComponentType(), deep):type.isArray() && type.getComponentType().isSubtypeOf(TYPE));
      }
   }

   public static boolean isVarRef(Options3 expr) {
      return expr instanceof Condition && ((Condition)expr).isVariable();
   }

   public static boolean isValueRef(Options3 expr) {
      return expr instanceof Condition && ((Condition)expr).isValue();
   }

   public static boolean isRef(Options3 expr) {
      return isValueRef(expr) || isVarRef(expr);
   }

   public static boolean isAssignableTo(ExprType assignee, ExprType value, boolean arrayAware) {
      // Matches on equality or on the assignee's component type: String[] accepts String with
      // arrayAware false, while arrayAware true recurses through every array level, so String[][]
      // also accepts String.
      return assignee == null?false:(value.equals(assignee)?true:(assignee.isArray() && arrayAware?isAssignableTo(assignee.getComponentType(), value, arrayAware):value.equals(assignee.getComponentType())));
   }

   public static final int[] BINARY_OPCODES = {200, 201, 202, 203, 206, 280, 281, 282, 340, 341, 342};
   // sorted so that Arrays.binarySearch can be used on it
   static {
      Arrays.sort(BINARY_OPCODES);
   }
}
