/*
 * Packs many small predicates into one class: kind picks the test and fixes how operand and the
 * tested value are cast, so a mismatched value raises ClassCastException. Several kinds compare
 * object identity rather than equals; others delegate to a matcher, a method helper or a name
 * check.
 */
package app.core;

import groovy.lang.Tuple3;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public final class TypedPredicate implements Predicate {
    public final int kind;
    public final Object operand;

    public TypedPredicate(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object value) {
        switch(this.kind) {
            case 0 -> {
                Base base = (Base)this.operand;
                Declaration declaration = (Declaration)value;
                Objects.requireNonNull(base);
                // The result depends only on the declaration; the operand is just null-checked.
                return declaration.isNotAbstract();
            }
            case 1 -> {
                ActionContext context = (ActionContext)this.operand;
                return (Frame4)value == context.lens;
            }
            case 2 -> {
                Scope4 scope = (Scope4)this.operand;
                return (Expr)value == scope;
            }
            case 3 -> {
                Map map = (Map)this.operand;
                Map.Entry entry = (Map.Entry)value;
                // Reference comparison: an equal but distinct value object still counts as
                // differing from the map's value.
                return map.get(entry.getKey()) != entry.getValue();
            }
            case 4 -> {
                Handler handler = (Handler)this.operand;
                Expr expr = (Expr)value;
                // True when the expression has a handler whose target id matches the operand
                // handler's; both handlers must be InvokeHandlerBase.
                return expr.isHandled()
                        && ((InvokeHandlerBase)expr.getHandler()).target.id == ((InvokeHandlerBase)handler).target.id;
            }
            case 5 -> {
                Expr expr = (Expr)this.operand;
                return (Expr)value == expr;
            }
            case 6 -> {
                Wrapper wrapper = (Wrapper)this.operand;
                return (Expr)value == wrapper.value;
            }
            case 7 -> {
                Matcher3 matcher = (Matcher3)this.operand;
                return matcher.matches((Lookup2)value);
            }
            case 8 -> {
                String name = (String)this.operand;
                ClassItem item = (ClassItem)value;
                ExprType[] types = ExprType.EMPTY_ARRAY;
                // The name match is exact and case-sensitive.
                return item.getName().equals(name);
            }
            case 9 -> {
                Class type = (Class)this.operand;
                Method method = (Method)value;
                return MethodUtils.matches(type, method);
            }
            default -> {
                AstFactory factory = (AstFactory)this.operand;
                Map.Entry entry = (Map.Entry)value;
                Tuple3<String, String, String> pair = Labels.PAIR;
                // Records the key as a side effect: the first sighting of a key returns false and
                // a repeated key returns true, so results depend on earlier calls.
                return !((Set)factory.registry).add((String)entry.getKey());
            }
        }
    }
}
