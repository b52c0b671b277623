/*
 * Builds six FieldNode2 instances, one per level name, through the given Attributes2. attach later
 * hands each of them to a consumer. All nodes are created in the constructor, so attach has
 * nothing to create and can run any number of times.
 */
package app.core;

import java.util.function.Consumer;

public final class LogLevels extends ActionSource {
    public final FieldNode2 config;
    public final FieldNode2 fine;
    public final FieldNode2 finer;
    public final FieldNode2 finest;
    public final FieldNode2 severe;
    public final FieldNode2 warning;

    public LogLevels(Attributes2 attributes2) {
        // accessKind is read again before each createNode call and passed as both access
        // arguments. If a call changes it, the next node gets the new value.
        AccessKind accessKind = attributes2.accessKind;
        this.config = attributes2.createNode(accessKind, accessKind, "CONFIG");
        AccessKind accessKind2 = attributes2.accessKind;
        this.fine = attributes2.createNode(accessKind2, accessKind2, "FINE");
        AccessKind accessKind3 = attributes2.accessKind;
        this.finer = attributes2.createNode(accessKind3, accessKind3, "FINER");
        AccessKind accessKind4 = attributes2.accessKind;
        this.finest = attributes2.createNode(accessKind4, accessKind4, "FINEST");
        AccessKind accessKind5 = attributes2.accessKind;
        this.severe = attributes2.createNode(accessKind5, accessKind5, "SEVERE");
        AccessKind accessKind6 = attributes2.accessKind;
        this.warning = attributes2.createNode(accessKind6, accessKind6, "WARNING");
    }

    @Override
    public final void attach(Consumer consumer) {
        consumer.accept(this.config);
        consumer.accept(this.fine);
        consumer.accept(this.finer);
        consumer.accept(this.finest);
        consumer.accept(this.severe);
        consumer.accept(this.warning);
    }
}
