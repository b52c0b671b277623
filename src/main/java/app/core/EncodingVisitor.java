package app.core;

public class EncodingVisitor {
}
