package app.core;

public class TypeCheck {
}
