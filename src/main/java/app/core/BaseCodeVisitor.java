package app.core;

public class BaseCodeVisitor {
}
