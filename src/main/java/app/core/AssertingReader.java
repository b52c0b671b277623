/*
 * Reader whose bulk read and close both throw AssertionError instead of doing any work.
 */
package app.core;

import java.io.Reader;

public class AssertingReader extends Reader {
    @Override
    public int read(char[] cArr, int i, int i2) {
        throw new AssertionError();
    }

    @Override
    public void close() {
        throw new AssertionError();
    }
}
