package app.core;

public interface ActionPart {
    void apply(Context4 context, ActionOwner owner, OwnerRef ref, ActionStep step, ActionScope scope);
}
