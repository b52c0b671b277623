/*
 * Hands each visited Visitable, unchanged, to the Consumer supplied at construction.
 */
package app.core;

import java.util.function.Consumer;

public class ConsumerVisitor extends AbstractVisitor {
    public final Consumer consumer;
    
    public ConsumerVisitor(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void visit(Visitable item) {
        this.consumer.accept(item);
    }
}
