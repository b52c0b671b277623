package app.core;

public class EncodingVisitor extends Visitor {
}
