package app.core;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/** What a resolution pass knows: the types it met, the keys resolved and the keys still pending. */
public class ResolutionState {
    public final Context4 context;
    public final Set<ValueType> types = new LinkedHashSet<>();
    public final Set<DefinitionKey> resolved = new HashSet<>();
    public final Set<DefinitionKey> pending = new LinkedHashSet<>();

    public ResolutionState(Context4 context) {
        this.context = context;
    }

    public static ResolutionState build(Context4 context) {
        return new ResolutionState(context);
    }

    public boolean isResolved(DefinitionKey key) {
        return resolved.contains(key);
    }
}
