package app.core;

/** A library class: one whose definition comes from the library the program is compiled against. */
public class ConstNode extends Edge {
}
