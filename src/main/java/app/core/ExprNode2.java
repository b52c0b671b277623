package app.core;

public class ExprNode2 {
}
