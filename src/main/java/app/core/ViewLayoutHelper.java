package app.core;

import android.view.View;
import android.widget.LinearLayout;

import java.util.function.ToIntBiFunction;

/**
 * Applies the layout attributes of a configured view (size, weight, gravity, margins and
 * padding) to its layout params and sets them on the view. Absent attributes keep the defaults
 * that the caller put in the params.
 */
public final class ViewLayoutHelper {
    private ViewLayoutHelper() {
    }

    public static void handleParams(View view, LinearLayout.LayoutParams params, AttributeReader attrs) {
        apply(view, params, attrs::getInt);
    }

    public static void handleParams(View view, LinearLayout.LayoutParams params, Attributes3 attrs) {
        apply(view, params, attrs::getInt);
    }

    /**
     * attrs takes a key and the default to return when that key is absent.
     */
    private static void apply(View view, LinearLayout.LayoutParams params, ToIntBiFunction<String, Integer> attrs) {
        params.width = attrs.applyAsInt("Width", params.width);
        params.height = attrs.applyAsInt("Height", params.height);
        // Weight passes through an int, so a default of 0.5 is passed as 0 and only whole weights
        // come out.
        params.weight = attrs.applyAsInt("Weight", (int) params.weight);
        params.gravity = attrs.applyAsInt("Gravity", params.gravity);
        // A side attribute wins over Margin, which wins over the current value. With Margin 8 and
        // MarginTop 4, top is 4 and the others are 8.
        params.setMargins(attrs.applyAsInt("MarginLeft", attrs.applyAsInt("Margin", params.leftMargin)),
                attrs.applyAsInt("MarginTop", attrs.applyAsInt("Margin", params.topMargin)),
                attrs.applyAsInt("MarginRight", attrs.applyAsInt("Margin", params.rightMargin)),
                attrs.applyAsInt("MarginBottom", attrs.applyAsInt("Margin", params.bottomMargin)));
        // Padding follows the same rule, starting from the view's current padding.
        view.setPadding(attrs.applyAsInt("PaddingLeft", attrs.applyAsInt("Padding", view.getPaddingLeft())),
                attrs.applyAsInt("PaddingTop", attrs.applyAsInt("Padding", view.getPaddingTop())),
                attrs.applyAsInt("PaddingRight", attrs.applyAsInt("Padding", view.getPaddingRight())),
                attrs.applyAsInt("PaddingBottom", attrs.applyAsInt("Padding", view.getPaddingBottom())));
        // Set last, after the params object has been changed in place, so the view gets every
        // change at once.
        view.setLayoutParams(params);
    }
}
