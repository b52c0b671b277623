package app.core;

/** An instruction of the class-file form of a method's code, as the CF builder collects them. */
public abstract class CfInstruction {
}
