package app.core;

public class AbstractNodeVisitor {
}
