package app.core;

public class DirectResultVisitor {
}
