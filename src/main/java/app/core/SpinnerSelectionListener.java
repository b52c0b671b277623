package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.List;

/**
 * Shows, right after the spinner in its parent, the node layout of the chosen item, in place of
 * the one shown before; the choice is stored on the spinner.
 */
public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ConfigSpinner spinner;
    public View shown;

    public SpinnerSelectionListener(ConfigSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The choice is stored before the group check, so it is kept even when there is no parent
        // group.
        this.spinner.setSelectedIndex(position);
        ViewGroup group = this.spinner.getViewGroup();
        if (group == null) {
            return;
        }
        // Removes the earlier layout first, so only one item layout sits after the spinner.
        if (this.shown != null) {
            group.removeView(this.shown);
        }
        List<IndexedLinearLayout> nodes = this.spinner.getNodes();
        // An item without a node of its own shows nothing.
        this.shown = position < nodes.size() ? nodes.get(position) : null;
        if (this.shown != null) {
            // Adding one to the spinner's index places the layout directly after the spinner in
            // its parent.
            group.addView(this.shown, this.spinner.getIndexInParent() + 1);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
