/*
 * A reader source over a URL: openReader decodes the stream from UrlStreams.open through
 * InputStreamReader with the Encodings.DEFAULT encoding.
 */
package app.core;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

public class UrlSource extends ReaderSource {

    public final URL url;

    @Override
    public Reader openReader() throws IOException {
        return new InputStreamReader(UrlStreams.open(this.url), Encodings.DEFAULT);
    }

    public UrlSource(URL url, Unit options) {
        super(options);
        this.url = url;
    }

}
