package app.core;

public class ExprMapper {
}
