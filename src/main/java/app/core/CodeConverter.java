package app.core;

/** The lens that code is converted through while it is written. */
public class CodeConverter extends MappingLens {
}
