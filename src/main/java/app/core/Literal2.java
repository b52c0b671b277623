package app.core;

/** A literal element of a parsed call; kind tells what sort of literal it is. */
public class Literal2 extends Element2 {
    public final int kind;

    public Literal2(int kind) {
        this.kind = kind;
    }
}
