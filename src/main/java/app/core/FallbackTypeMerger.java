/*
 * Every merge, mergeAll and fromOptions call returns Constants.EMPTY whatever it is given, yet
 * isEmpty reports false for this merger.
 */
package app.core;

final public class FallbackTypeMerger extends Flow {
    @Override
    public final Coverable merge(Item item, Coverable other) {
        return Constants.EMPTY;
    }

    @Override
    public final Coverable fromOptions(Options options) {
        return Constants.EMPTY;
    }

    @Override
    public final Coverable mergeAll(Iterable iterable, Coverable other) {
        return Constants.EMPTY;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
