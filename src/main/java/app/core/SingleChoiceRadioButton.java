/*
 * A RadioButton that enforces single choice across its parent's subtree. On attach it collects
 * every RadioButton under its parent, itself included and nested groups searched recursively.
 * Whenever this button becomes checked, it unchecks each other collected button that is checked.
 * Layout params and the Text and Checked attributes are applied in init.
 */
package app.core;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class SingleChoiceRadioButton extends RadioButton {

	/**
	 * The Boolean is the checked state at collection time; uncheckOthers reads only the keys and
	 * asks each button's live state.
	 */
	private final Map < RadioButton, Boolean > radioButtonsMap = new ArrayMap<>();

	public SingleChoiceRadioButton(Context context) {
		super(context);
        init(context, null);
	}

	public SingleChoiceRadioButton(Context context, AttributeSet attrs) {
        super(context, null);
        init(context, attrs);
    }

    public SingleChoiceRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Re-attaching puts the same buttons again as keys, so the map holds no duplicates.
     */
    private void findAndStoreRadioButtons(ViewGroup viewGroup) {
        for (int idx = 0; idx < viewGroup.getChildCount(); idx++) {
            View view = viewGroup.getChildAt(idx);
            if (view instanceof RadioButton) {
                radioButtonsMap.put((RadioButton) view, ((RadioButton) view).isChecked());
            } else if (view instanceof ViewGroup) {
                findAndStoreRadioButtons((ViewGroup) view);
            }
        }
    }

    /**
     * Returns the buttons depth-first, in child order.
     */
    private List<RadioButton> findRadioButtons(ViewGroup viewGroup) {
        List<RadioButton> radioButtons = new ArrayList<>();
        for (int idx = 0; idx < viewGroup.getChildCount(); idx++) {
            View view = viewGroup.getChildAt(idx);
            if (view instanceof RadioButton) {
                radioButtons.add((RadioButton)view);
            } else if (view instanceof ViewGroup) {
                radioButtons.addAll(findRadioButtons((ViewGroup) view));
            }
        }
        return radioButtons;
    }

    private void init(Context context, AttributeSet attributeSet) {
        // Default params are full width and content height before handleParams applies the
        // attributes.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Attributes3 attrs = new Attributes3(context, attributeSet);
        ViewLayoutHelper.handleParams(this, params, attrs);

        Optional.ofNullable(attrs.getString("Text", null)).ifPresent(this::setText);
        // Optional.of is always present, so setChecked always runs, with false when the attribute
        // is absent.
        Optional.of(attrs.getBoolean("Checked", false)).ifPresent(this::setChecked);
        // Before attach the map is empty, so checking the button then unchecks nothing.
        setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(buttonView);
            }
        });
    }

    private void uncheckOthers(CompoundButton buttonView) {
        for (Map.Entry<RadioButton, Boolean> entry : radioButtonsMap.entrySet()) {
            RadioButton radioButton = entry.getKey();
            // Skips the button that fired and any already unchecked.
            if (radioButton != buttonView && radioButton.isChecked()) {
                radioButton.setChecked(false);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent is cast to ViewGroup; a null parent skips collection.
        ViewGroup parentLayout = (ViewGroup) getParent();
        if (parentLayout != null) {
            findAndStoreRadioButtons(parentLayout);
        }
    }
}
