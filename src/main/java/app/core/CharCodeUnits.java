/*
 * Matches one char per step and returns that char's code at index i.
 */
package app.core;

public final class CharCodeUnits implements TokenMatcher {
    @Override
    public int matchAt(char[] chars, int i) {
        return chars[i];
    }

    @Override
    public int size() {
        return 1;
    }
}
