/*
 * Click listener that confirms the pending JavaScript dialog result whenever the dialog button it
 * is attached to is pressed.
 */
package app.core;

import android.content.DialogInterface;
import android.webkit.JsResult;

/** 确认按钮：调用 JsResult.confirm 通知 JS 侧。 */
public final class JsConfirmClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsConfirmClickListener(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.result.confirm();
    }
}
