/*
 * Deprecated callback that receives an Android Context and the Node it acts on.
 */
package app.core;

import android.content.Context;

@Deprecated
public interface ContextCallback {
    void call(Context context, Node receiver);
}
