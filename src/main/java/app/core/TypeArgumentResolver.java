package app.core;

/** The visitor of a type that a property's metadata opens (its return, receiver or context receiver type). */
public class TypeArgumentResolver extends Holder2 {
}
