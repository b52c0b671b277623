/*
 * Parses an input stream off the main thread with AsyncTask: doInBackground runs Parser2 on the
 * first stream and closes it in every case, then onPostExecute stores the result as an SvgRenderer
 * in callback.svg and calls onParsed.
 */
package app.core;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;

public class ParseTask extends AsyncTask {
    public final ParseResult callback;

    public ParseTask(ParseResult callback, ParseTaskAccess access) {
        super();
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        InputStream[] streams = (InputStream[]) params;
        try {
            // Only streams[0] is parsed and closed; any further streams are left untouched.
            return new Parser2().parse(streams[0], true);
        } catch (XmlParseException e) {
            e.getMessage();
            // On a parse failure the result is null, so callback.svg becomes null and onParsed
            // still runs.
            return null;
        } finally {
            // Runs on success and on failure; an IOException from close is ignored.
            try {
                streams[0].close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void onPostExecute(Object result) {
        SvgRenderer svg = (SvgRenderer) result;
        callback.svg = svg;
        callback.onParsed();
    }
}
