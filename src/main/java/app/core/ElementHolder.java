/*
 * Holds a list of ConfigValue elements that stands for one value: isSingle, size and describe all
 * forward to the only element and throw when the list does not hold exactly one. Equality and hash
 * code come from the element list, so two holders with equal elements are equal.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ElementHolder extends ConfigValue implements Iterable<ConfigValue> {
    public final ArrayList<ConfigValue> elements = new ArrayList<>();

    @Override
    public boolean isSingle() {
        return single().isSingle();
    }

    @Override
    public int size() {
        return single().size();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof ElementHolder && ((ElementHolder) o).elements.equals(elements));
    }

    @Override
    public String describe() {
        return single().describe();
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    public List<ConfigValue> asUnmodifiableList() {
        return new UnmodifiableListView<>(elements);
    }

    @Override
    public Iterator<ConfigValue> iterator() {
        return elements.iterator();
    }

    /**
     * An empty list and a list of two or more both throw IllegalStateException, with the actual
     * size in the message.
     */
    public final ConfigValue single() {
        final int size = elements.size();
        if (size != 1) {
            throw new IllegalStateException(Messages.format("Array must have size 1, but has size ", size));
        }
        return elements.get(0);
    }
}
