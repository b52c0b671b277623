package app.core;

/** A configuration that carries the lexer actions (its operator) to run once it is accepted. */
public class OperatorConfig extends ParseConfig {
    public final Operator operator;

    public OperatorConfig(Operator operator, ATNState state, int alt, PredictionContext context) {
        // The operator is stored alongside the parse state, alt and context.
        super(state, alt, context);
        this.operator = operator;
    }

    public OperatorConfig(Operator operator, ParseConfig source, ATNState state, PredictionContext context) {
        // Builds from an existing configuration, giving it a new state and context.
        super(source, state, context);
        this.operator = operator;
    }

    @Override
    public Operator getOperator() {
        return operator;
    }
}
