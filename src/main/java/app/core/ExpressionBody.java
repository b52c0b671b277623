package app.core;

public class ExpressionBody {
}
