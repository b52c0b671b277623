/*
 * Compares by casting both arguments to Integer and delegating to the holder map's comparator, so
 * non-Integer arguments throw ClassCastException.
 */
package app.core;

public final class IntComparator implements ObjectComparator {
    public final IntTreeMap holder;

    public IntComparator(IntTreeMap holder) {
        this.holder = holder;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Integer first = (Integer) o1;
        Integer second = (Integer) o2;
        return this.holder.comparator.compare(first, second);
    }
}
