package app.core;

public class ExprTypes {
}
