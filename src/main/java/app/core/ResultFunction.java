/*
 * Stores the present result of a ResultHolder under the RESULT key of the captured scope, then
 * returns the void result.
 */
package app.core;

public final class ResultFunction extends FunctionBase implements UnaryFunction {
    public final ScopeImpl scope;

    public ResultFunction(final ScopeImpl scope) {
        super();
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object o) {
        final ResultHolder it = (ResultHolder)o;
        // A null argument fails here, before anything is read or stored.
        AbstractFlow.checkParameterNotNull(it, "it");
        final Scope target = this.scope;
        final ScopeKey key = Op.RESULT;
        final Result result = it.getResult();
        // An absent result throws MissingResultException and leaves the scope unchanged.
        if (!result.isPresent()) {
            throw new MissingResultException();
        }
        target.put(key, result);
        return VoidResult.INSTANCE;
    }
}
