/*
 * Attribute holder with an int-keyed map of loader info. Reset empties the map by nulling the used
 * value slots and setting the size to zero.
 */
package app.core;

public class ResettableBuffer extends AttributeHolder {
    public static final ServiceLocator FACTORY = new ObjectFactory3();

    public IntKeyMap<LoaderInfo> entries = new IntKeyMap<>();

    @Override
    public void reset() {
        IntKeyMap<LoaderInfo> entries = this.entries;
        int size = entries.size;
        if (size == 0) {
            // an empty buffer has nothing to clear
            return;
        }

        Object[] values = entries.values;

        // Only the first size value slots are nulled; keys and array capacity stay as they are.
        for (int i = 0; i < size; ++i) {
            values[i] = null;
        }

        entries.size = 0;
    }
}
