/*
 * Walks an expression tree and, for each ConstantLiteral whose value is a Number other than an
 * Integer, a Double or a Long of 0 or 1, points the literal at a generated $const$ field. Each
 * distinct value gets one field, cached in one of two maps chosen by Types.usesIdentity on the
 * literal's type, and each new field is appended to pendingConstants. Nothing is rewritten while
 * context.isExcluded() is true, so context must be set before transform runs.
 */
package app.core;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Replaces numeric literals other than ints, doubles and the longs 0 and 1
 * with references to generated {@code $const$} fields, one field per value.
 */
public class ConstantHoister extends ExpressionVisitor
{
  /**
   * A repeated value reuses the field already stored here instead of creating another.
   */
  public final Map<Object, MemberInfo> constsByValue = new HashMap<>(), constsByIdentity = new HashMap<>();
  public final List<MemberInfo> pendingConstants = new LinkedList<>();
  public int counter;

  public Interpreter tracker;
  public Key2 context;

  @Override
  public Expression transform(Expression e)
  {
    if (e == null)
      return null;
    // The exact class is compared, so subclasses of ConstantLiteral are never rewritten.
    if (!context.isExcluded() && e.getClass() == ConstantLiteral.class)
    {
      ConstantLiteral ce = (ConstantLiteral) e;
      Object val = ce.value;
      if (val instanceof Number && !(val instanceof Integer) && !(val instanceof Double)
        && !(val instanceof Long && val.equals(0L) || val.equals(1L)))
      {
        boolean identity = Types.usesIdentity(ce.type);
        Map<Object, MemberInfo> consts = identity ? constsByIdentity : constsByValue;
        MemberInfo cst = consts.get(val);
        if (cst != null)
          ce.fieldName = cst.getName();
        else
        {
          String name;
          // Skips counter values whose names already exist as fields in context; with counter 3
          // and $const$3 taken, the field becomes $const$4 and counter ends at 5.
          do
          {
            name = Strings.builder("$const$").append(counter++).toString();
          } while (context.findField(name) != null);
          // private static synthetic
          cst = new MemberInfo(name, 4106, ce.type, context, ce);
          cst.generated = true;
          pendingConstants.add(cst);
          ce.fieldName = cst.name;
          consts.put(val, cst);
        }
      }
    }
    // Children are visited after the check, so nested literals are hoisted too.
    return e.visitChildren(this);
  }

  @Override
  public Interpreter getTracker()
  {
    return tracker;
  }

  @Override
  public void visitNode(SourceNode p0)
  {
  }
}
