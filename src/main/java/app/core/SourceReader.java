package app.core;

/** Characters of a source as a scanner reads them. */
public interface SourceReader {
    /** The character i places from the current one (negative looks back), or -1 past either end. */
    int lookAhead(int i);
}
