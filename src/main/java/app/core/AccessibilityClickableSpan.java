/*
 * ClickableSpan that turns a click into an action on the delegate's node. It puts spanId into a
 * Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID and calls performAction with the stored action.
 */
package app.core;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeHolder delegate;
    public final int action;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeHolder delegate, int action) {
        this.spanId = spanId;
        this.delegate = delegate;
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.delegate.node.performAction(this.action, arguments);
    }
}
