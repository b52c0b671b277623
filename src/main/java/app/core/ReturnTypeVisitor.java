package app.core;

public class ReturnTypeVisitor {
}
