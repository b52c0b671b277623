package app.core;

import java.util.Collections;

public final class SingleElementList extends ReadOnlyList {
    public final Object element;

    public SingleElementList(Object element) {
        this.element = element;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public Object get(int index) {
        // Going through a singleton list makes any index other than 0 throw
        // IndexOutOfBoundsException.
        return Collections.singletonList(this.element).get(index);
    }
}
