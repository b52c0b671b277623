package app.core;

// Visitor interface for Target nodes.
public interface Visitor5 {
    /**
     * With one abstract method, this interface can be implemented by a lambda.
     */
    void visit(Target target);
}
