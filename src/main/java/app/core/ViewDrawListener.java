/*
 * Draw listener holding a view host and a view. Each onDraw call only posts a new DrawTask, built
 * from this listener, through Util.post.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final ViewHost owner;
    public final View view;

    public ViewDrawListener(ViewHost viewHost, View view) {
        this.owner = viewHost;
        this.view = view;
    }

    @Override
    public void onDraw() {
        Util.post(new DrawTask(this, this));
    }
}
