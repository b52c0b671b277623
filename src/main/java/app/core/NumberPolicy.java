package app.core;

import java.io.IOException;

/** How a JSON number read into an untyped value is represented. */
public interface NumberPolicy {
    Number readNumber(ReadBuffer in) throws IOException;
}
