package app.core;

public class ExprBuilder {
}
