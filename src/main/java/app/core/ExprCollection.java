package app.core;

public class ExprCollection {
}
