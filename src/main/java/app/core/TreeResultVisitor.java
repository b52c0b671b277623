package app.core;

public class TreeResultVisitor {
}
