package app.core;

/** A map key that carries a numeric code. */
public class Keyed {
    /**
     * Fixed at construction. Keyed defines no equals, so keys compare by identity.
     */
    public final int code;

    public Keyed(int code) {
        this.code = code;
    }
}
