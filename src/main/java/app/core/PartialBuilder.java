/*
 * Rule builder that adds one int, value, to the inherited rule state; build snapshots all of it
 * into a new BuiltPartial, and self returns this for chaining.
 */
package app.core;

public final class PartialBuilder extends PassRuleBuilder {
    public int value;

    public PartialBuilder(BuilderSource builderSource) {
    }

    @Override
    public final BaseMessage self() {
        return this;
    }

    public final BuiltPartial build() {
        return new BuiltPartial(super.origin, super.position(), super.source, super.buildAnnotations(), super.accessFlags, super.negatedAccessFlags, super.typeNegated, super.type, super.names, super.buildParentAnnotations(), super.parentName, super.parentIsExtends, super.memberRules, this.value, null);
    }
}
