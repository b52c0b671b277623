/*
 * TypeDesc that creates ArrayLists presized to the requested capacity and adds no suffix. It
 * passes null to its superclass constructor.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class EmptyListFactory extends TypeDesc {
    @Override
    public final List newList(int size) {
        return new ArrayList<>(size);
    }

    @Override
    public final String suffix() {
        return "";
    }

    public EmptyListFactory() {
        super((Unused) null);
    }
}
