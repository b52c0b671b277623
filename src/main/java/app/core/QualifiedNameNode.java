package app.core;

public class QualifiedNameNode {
}
