package app.core;

import android.view.View;
import java.util.function.Predicate;

/** Matches the one view it was made for (kind 0: by identity). */
public class ViewMatcher implements Predicate<Object> {
    public final View view;
    public final int kind;

    public ViewMatcher(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean test(Object candidate) {
        // Matches by identity only; kind is stored but not consulted.
        return candidate == view;
    }
}
