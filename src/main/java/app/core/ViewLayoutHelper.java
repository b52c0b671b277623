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

    private static void apply(View view, LinearLayout.LayoutParams params, ToIntBiFunction<String, Integer> attrs) {
        params.width = attrs.applyAsInt("Width", params.width);
        params.height = attrs.applyAsInt("Height", params.height);
        params.weight = attrs.applyAsInt("Weight", (int) params.weight);
        params.gravity = attrs.applyAsInt("Gravity", params.gravity);
        int margin = attrs.applyAsInt("Margin", 0);
        params.setMargins(attrs.applyAsInt("MarginLeft", margin), attrs.applyAsInt("MarginTop", margin),
                attrs.applyAsInt("MarginRight", margin), attrs.applyAsInt("MarginBottom", margin));
        int padding = attrs.applyAsInt("Padding", 0);
        view.setPadding(attrs.applyAsInt("PaddingLeft", padding), attrs.applyAsInt("PaddingTop", padding),
                attrs.applyAsInt("PaddingRight", padding), attrs.applyAsInt("PaddingBottom", padding));
        view.setLayoutParams(params);
    }
}
