package app.core;

public class AccessCallVisitor {
}
