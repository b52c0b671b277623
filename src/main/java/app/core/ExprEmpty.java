package app.core;

public class ExprEmpty {
}
