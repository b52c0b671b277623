package app.core;

/**
 * A class from outside the program, as a class definition: the analysis may not change it, and
 * its fields and methods count as present.
 */
public class FieldRef2 extends Edge {
}
