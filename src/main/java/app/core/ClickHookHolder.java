/*
 * Holds the state for one hooked View. One constructor stores the original click listener and a
 * ClickCallback, the other stores a Pine call frame, and whatever a constructor does not set stays
 * null.
 */
package app.core;

import android.view.View;

import top.canyie.pine.Pine;

public class ClickHookHolder {
    public View view;
    public View.OnClickListener clickListener;
    public ClickCallback callback;
    public Pine.CallFrame callFrame;

    public ClickHookHolder(View view, View.OnClickListener clickListener, ClickCallback callback) {
        this.view = view;
        this.clickListener = clickListener;
        this.callback = callback;
    }

    public ClickHookHolder(View view, Pine.CallFrame callFrame) {
        this.view = view;
        this.callFrame = callFrame;
    }
}
