package app.core;

/** The constant hoister as the class writer phase runs it, once per class. */
public class Hoister extends ConstantHoister {
}
