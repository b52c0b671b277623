/*
 * Abstract holder of one immutable boolean that the constructor sets; INSTANCE is created once, at
 * class load, as a NoneChoice.
 */
package app.core;

public abstract class Choice {
    public static final Choice INSTANCE;
    public final boolean value;

    abstract public boolean equals(Object obj);

    abstract public String toString();

    static {
        NoneChoice noneChoice = new NoneChoice();
        INSTANCE = noneChoice;
    }

    public Choice(boolean param) {
        this.value = param;
    }
}
