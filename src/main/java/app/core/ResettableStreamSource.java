/*
 * Lets one stream be parsed repeatedly by resetting it after each parse, whether the parse
 * succeeds or fails.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class ResettableStreamSource implements StreamSource {
    public final InputStream stream;

    public ResettableStreamSource(InputStream inputStream) {
        this.stream = inputStream;
    }

    @Override
    public ParsedResource resolve(StreamParser parser) throws IOException {
        try {
            return parser.parse(this.stream);
        } finally {
            // This runs even when parse throws, and reset fails with an IOException unless the
            // stream supports marks.
            this.stream.reset();
        }
    }
}
