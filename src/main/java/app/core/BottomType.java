package app.core;

/** The least type of the analysis lattice: what a value has before anything flowed into it. */
public class BottomType extends TypeResult {
}
