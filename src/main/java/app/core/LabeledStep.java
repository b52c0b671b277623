/*
 * Builds a StaticCall whose condition merges two step refs and inserts it into the cursor's node
 * list. When a label is set, a ref resolved from the label and the cursor's previous node fills in
 * whichever of first or second is null.
 */
package app.core;

public final class LabeledStep implements ActionPart {
    public final String label;
    public final StepRef first, second;

    public LabeledStep(StepRef first, StepRef second, String label) {
        this.first = first;
        this.second = second;
        this.label = label;
    }

    @Override
    public final void apply(Context4 context, ActionOwner owner, NodeCursor ref, ActionStep step, ActionScope scope) {
        StepRef oldRef = null;

        if (label != null) {
            oldRef = ActionPart.resolveRef(context, owner, ref, ref.previous(), label);
            // The cursor moves forward only after the labelled ref is resolved from its previous
            // node.
            ref.next();
        }

        // With no label, oldRef stays null, so a null first or second reaches merge as null.
        StepRef safeRef1 = first == null ? oldRef : first;
        StepRef safeRef2 = second == null ? oldRef : second;

        ActionBuilder builder = (ActionBuilder) new ActionBuilder()
                .setup(owner, TypeResult.of(context.runtime.settings.actionType, Qualifier.DEFAULT, context).resolve(), step.position());
        builder.scope = context.runtime.settings.defaults.scope;

        ActionCond cond;

        cond = ActionMerger.merge(safeRef1, safeRef2);

        builder.condition = cond;

        StaticCall finalResult = builder.build();

        ref.nodes.insert(finalResult, null);
    }
}
