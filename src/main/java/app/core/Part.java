package app.core;

/** A numbered part of a compiled call; the parts of a call run in number order. */
public class Part {
    public final int number;

    public Part(int number) {
        this.number = number;
    }
}
