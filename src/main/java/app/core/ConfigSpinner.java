/*
 * Spinner whose choices live in an internal string list backed by an ArrayAdapter, so every edit
 * to the list is followed by notifying the adapter. Items come from a comma-separated "Items"
 * attribute or from later addData and clearData calls. During construction, init reads layout
 * params and the "SelectedIndex" and "Items" attributes through Attributes3, applies any stored
 * selection, and only then installs the selection listener. Child views passed to addView are only
 * collected into nodes.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class ConfigSpinner extends Spinner {
    private final List<String> data = new ArrayList<>();
    final List<IndexedLinearLayout> nodes= new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private int SelectedIndex;

    public ConfigSpinner(Context context) {
        super(context);
        init(context,null);
    }

    public ConfigSpinner(Context context, AttributeSet attrs) {
        // The superclass gets null attributes, so the attrs are applied only through Attributes3
        // in init.
        super(context, (AttributeSet)null);
        init(context, attrs);
    }

    public ConfigSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, (AttributeSet)null, defStyle);
        init(context, attrs);
    }

    /**
     * Static entry point to the private appendItems, so code outside the class can add
     * comma-separated items.
     */
    public static void applyItems(ConfigSpinner spinner, String items) {
        spinner.appendItems(items);
    }

    private void init(Context context, AttributeSet attributes) {
        // The adapter wraps the data list itself, which is why later list edits show up after
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this.getContext(), android.R.layout.simple_spinner_item, this.data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.setAdapter(adapter);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Attributes3 attributeSet =new Attributes3(context, attributes);
        ViewLayoutHelper.handleParams(this, params, attributeSet);
        Optional.of(attributeSet.getInt("SelectedIndex",-1)).ifPresent(new UiActionConsumer(this, 7));
        Optional.ofNullable(attributeSet.getString("Items",null)).ifPresent(new IndexedActionConsumer(this, 8));
        // This reads the field at the end of init, so only a value stored before this point moves
        // the initial selection.
        if (SelectedIndex != -1) {
            this.setSelection(SelectedIndex);
        }

        // The listener is set after the initial setSelection call.
        this.setOnItemSelectedListener(new SpinnerSelectionListener(this));
    }

    private void appendItems(String items) {
        // The split does no trimming: "a, b" yields "a" and " b", and an empty string adds one
        // empty item.
        data.addAll(Arrays.asList(items.split(",")));
        adapter.notifyDataSetChanged(); // Update the Spinner
    }

    public void addData(String item) {
        data.add(item);
        adapter.notifyDataSetChanged(); // Update the Spinner
    }

    public void clearData() {
        data.clear();
        adapter.notifyDataSetChanged(); // Update the Spinner
    }

    /**
     * AdapterView's own addView throws, so children are recorded in nodes instead of being
     * attached as real child views; other view types are dropped.
     */
    @Override
    public void addView(View child) {
        if(child instanceof IndexedLinearLayout) nodes.add((IndexedLinearLayout) child);
    }

    public int getIndexInParent() {
        ViewParent parent = getParent();
        // Returns -1 when the spinner has no ViewGroup parent.
        return parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(this) : -1;
    }

    public List<IndexedLinearLayout> getNodes() {
        return nodes;
    }

    public ViewGroup getViewGroup() {
        ViewParent parent = getParent();
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }

    /**
     * Only stores the index; after init has run, calling this does not change what the spinner
     * shows.
     */
    public void setSelectedIndex(int index) {
        SelectedIndex = index;
    }

}
