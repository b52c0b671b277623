package app.core;

public class ReturnAwareVisitor {
}
