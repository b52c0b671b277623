package app.core;

public class FirstVisitor {
}
