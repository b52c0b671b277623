/*
 * Wraps a delegate visitable and dispatches by visitor type: a FirstVisitor gets visitWrapper, and
 * any other visitor gets visitThird.
 */
package app.core;

public class VisitableWrapper extends BaseVisitable{

    public VisitableWrapper(BaseVisitable delegate) {
        setDelegate(delegate);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        if( visitor instanceof FirstVisitor){
            return (Result) ((FirstVisitor)visitor).visitWrapper(this);
        }
        return visitor.visitThird(this);
    }
}
