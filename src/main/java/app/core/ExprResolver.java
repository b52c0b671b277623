package app.core;

public interface ExprResolver {
}
