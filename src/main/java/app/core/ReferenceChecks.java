/*
 * Returns true only when f resolves to a present VirtualNode whose owner id equals self.current's
 * id.
 */
package app.core;

import java.util.Objects;

public abstract class ReferenceChecks{
    public static boolean matchesOwner(Attributes2 self,StackValue f){
        if((f=f.resolve()).isAbsent()){return false;}
        Expr expr=f.expr;
        // A present value with a null expr throws here instead of returning false.
        Objects.requireNonNull(expr);
        return expr instanceof VirtualNode && ((VirtualNode) expr).owner().id==self.current.id;
    }
}
