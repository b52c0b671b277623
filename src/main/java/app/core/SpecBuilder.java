package app.core;

public final class SpecBuilder extends BaseMessage {
    @Override
    public final BaseMessage self() {
        return this;
    }

    public SpecBuilder(SpecSource source){}

    public final Spec build() {
        // Label, size and extras are resolved at build time; the last argument is always null.
        return new Spec(name, resolveLabel(), type, resolveSize(), flags, group, hint, icon, tag, resolveExtras(), layout, minimum, maximum, null);
    }
}
