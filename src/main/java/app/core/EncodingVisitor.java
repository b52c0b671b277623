package app.core;

public class EncodingVisitor implements Visitor {
}
