package app.core;

import java.util.ArrayList;

/**
 * What FieldNode.build reads: the field's number, default and option, the spec of its child and
 * the specs of the nodes on either side.
 */
public final class FieldNodeSpec {
    public int number;
    /**
     * Boxed, so it may be null, unlike number.
     */
    public Integer defaultValue;
    public FieldOption option;
    public Object child;
    public final ArrayList leftSpecs = new ArrayList();
    public final ArrayList rightSpecs = new ArrayList();
}
