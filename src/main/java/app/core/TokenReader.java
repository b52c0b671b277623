package app.core;

import java.io.Reader;

/** The JSON token reader under the name some adapters use; it is the ReadBuffer itself. */
public class TokenReader extends ReadBuffer {
    public TokenReader(Reader in) {
        super(in);
    }
}
