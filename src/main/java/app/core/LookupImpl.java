package app.core;

import java.util.ArrayList;
import java.util.List;

/** A lookup that keeps every request it is given, in order, as its names. */
public class LookupImpl implements Lookup {
    public final List<Resolvable> resolved = new ArrayList<>();

    @Override
    public void resolve(Resolvable request) throws XmlParseException {
        // Duplicates are kept, in the order given.
        resolved.add(request);
    }

    @Override
    public List<Resolvable> names() {
        // The same list, not a copy, so callers see later additions and can change it.
        return resolved;
    }
}
