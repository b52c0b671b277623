/*
 * Long-click listener that hands its presenter, text view and the clicked view to
 * Presenter.handleLongClick, and then returns true so the event counts as consumed.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

public final class LongClickHandler implements View.OnLongClickListener {
    public final Presenter owner;
    public final TextView textView;

    public LongClickHandler(Presenter presenter, TextView textView) {
        this.owner = presenter;
        this.textView = textView;
    }

    @Override
    public final boolean onLongClick(View view) {
        Presenter.handleLongClick(this.owner, this.textView, view);
        return true;
    }
}
