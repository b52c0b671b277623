package app.core;

import java.util.List;

public abstract class ElementBase {

    public abstract List<Resolvable> names();

    /**
     * Resolution can fail with XmlParseException, separately for each resolvable.
     */
    public abstract void resolve(Resolvable resolvable) throws XmlParseException;
}
