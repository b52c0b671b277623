/*
 * Named view property whose value is read from the ViewState of the given Android View.
 */
package app.core;

import android.view.View;

public final class ViewValueAdapter extends ViewProperty {
    public ViewValueAdapter(final String name) {
        super(name);
    }

    @Override
    public Object readViewText(final Object view) {
        return ViewState.of(((View) view)).getValue();
    }
}
