package app.core;

/** An item of the program that code refers to by a class reference. */
public class ExprItem extends ClassRef {
}
