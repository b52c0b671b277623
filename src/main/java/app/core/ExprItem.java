package app.core;

public class ExprItem {
}
