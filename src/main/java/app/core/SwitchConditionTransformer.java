package app.core;

public class SwitchConditionTransformer extends ExpressionTransformer {

    public final Interpreter context;

    public SwitchConditionTransformer(CompilationUnit unit, Interpreter context) {
        super();
        this.context = context;
    }

    @Override
    public Interpreter getContext() {
        return context;
    }

    @Override
    public Options3 transformSwitch(Options3 stmt) {
        Options3 transformed = stmt;
        // Only Condition statements carrying switch-condition type metadata are rewritten into the
        // member of that name on that type. All others are returned unchanged.
        if (stmt instanceof Condition) {
            final Condition expression = (Condition) stmt;
            ExprType switchCondType = (ExprType) expression.getMetadata(NodeMetadata.SWITCH_CONDITION_EXPRESSION_TYPE);
            if (switchCondType != null) {
                ExprType defaultType = TypeHelper.defaultType;
                TypeReference wrapper = new TypeReference(switchCondType);
                Check adapted = new Check(wrapper, expression.getText());
                // Both the access and its target take the original position, so diagnostics point at
                // the source.
                adapted.copyPosition(expression);
                adapted.target.copyPosition(expression);
                transformed = adapted;
            }
        }

        return transformed;
    }

}
