package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewTreeUtils {
    private ViewTreeUtils() {
    }

    /** Every view under root, depth first, root excluded. */
    public static List<View> collectViews(ViewGroup root) {
        // A group with no children gives an empty list.
        List<View> views = new ArrayList<>();
        collect(root, views);
        return views;
    }

    /**
     * Pre-order: each view is listed before its own children.
     */
    private static void collect(ViewGroup group, List<View> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            out.add(child);
            if (child instanceof ViewGroup) {
                collect((ViewGroup) child, out);
            }
        }
    }
}
