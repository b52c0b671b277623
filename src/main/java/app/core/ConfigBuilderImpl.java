/*
 * Builds an UnusedInterfaceRemovalPass from the values collected by its rule-builder base.
 */
package app.core;

public final class ConfigBuilderImpl
        extends ConfigRuleBuilder {

    public ConfigBuilderImpl(PassSource passSource) {
    }

    @Override
    public final BaseMessage self() {
        return this;
    }

    public final UnusedInterfaceRemovalPass build() {
        // Each call creates a new pass from the builder's current values, with null as the last
        // argument.
        return new UnusedInterfaceRemovalPass(this.name, this.options(), this.config, this.entries(), this.owner, this.scope, this.origin, this.mode, this.level, this.settings(), this.parent, this.context, this.extras, null);
    }
}
