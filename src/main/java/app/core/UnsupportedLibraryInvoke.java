/*
 * Escape state holding an access call; toString gives "UnsupportedLibraryInvoke(" followed by the
 * call's source text and ")".
 */
package app.core;

public final class UnsupportedLibraryInvoke extends EscapeState {
    public final AccessCall target;

    public UnsupportedLibraryInvoke(AccessCall expr) {
        this.target = expr;
    }

    @Override
    public final String toString() {
        return TripleConcat.concat("UnsupportedLibraryInvoke(", target.toSourceString(), ")");
    }
}
