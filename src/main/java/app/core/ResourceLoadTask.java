/*
 * Loads an SvgRenderer from an Android resource id on an AsyncTask. doInBackground runs
 * SvgRenderer.load, returning null on an XmlParseException. onPostExecute hands the result to the
 * callback and notifies it.
 */
package app.core;

import android.content.Context;
import android.os.AsyncTask;

public class ResourceLoadTask
extends AsyncTask {
    public final LoadResultReceiver callback;
    public Context context;
    public int resourceId;

    public ResourceLoadTask(LoadResultReceiver loadCallback, Context context, int n) {
        this.callback = loadCallback;
        this.context = context;
        this.resourceId = n;
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            SvgRenderer svgRenderer = SvgRenderer.load(this.context.getResources(), this.resourceId);
            return svgRenderer;
        }
        catch (XmlParseException xmlParseException) {
            String.format("Error loading resource 0x%x: %s", this.resourceId, xmlParseException.getMessage());
            return null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        SvgRenderer svgRenderer = (SvgRenderer) result;
        // The result is stored before onLoaded runs, so the callback can read it there.
        this.callback.result = svgRenderer;
        this.callback.onLoaded();
    }
}
