package app.core;

/** A lookup result; a subclass says which kind it is and gives itself as that kind. */
public abstract class OptionalTerminalBase {
    /**
     * False here, to match the null that asOptionalTerminal returns here; an override of one
     * should come with an override of the other.
     */
    public boolean isOptionalTerminal() {
        return false;
    }

    public OptionalTerminal asOptionalTerminal() {
        return null;
    }

    public boolean isPresent() {
        return false;
    }

    public TypeSet asTypeSet() {
        return null;
    }
}
