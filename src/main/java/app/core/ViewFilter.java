package app.core;

import android.view.View;

import java.util.function.Predicate;

/**
 * Keeps the views that carry a tag: only those are bound by the announcement manager.
 */
public final class ViewFilter {
    /**
     * Delegates entirely to ViewPredicate.KIND_0.
     */
    public static final Predicate<View> hasTag = ViewPredicate.KIND_0::test;

    private ViewFilter() {
    }
}
