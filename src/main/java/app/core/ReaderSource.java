package app.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

public abstract class ReaderSource implements LineSource {
    public Unit options;
    public BufferedReader reader = null;
    public String pending = null;
    public int position = 0;

    public ReaderSource(Unit options) {
        // A null options argument falls back to the default unit, so options is never null after
        // construction.
        this.options = options != null ? options : Unit.DEFAULT;
    }
    
    public abstract Reader openReader() throws IOException;
    
    @Override
    public void close() {
        // Close failures are swallowed so the state below is always reset, and a second close does
        // nothing.
        if (reader != null) {
            try {
                reader.close();
            } catch (Exception e) {
                // Ignore close errors
            }
        }
        reader = null;
        pending = null;
        position = 0;
    }
}
