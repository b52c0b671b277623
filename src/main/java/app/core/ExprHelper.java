package app.core;

public class ExprHelper {
}
