package app.core;

/**
 * Pairs a match test with a visit for message types and resource references.
 */
public interface ValueVisitor2 {

    boolean matchesType(AbstractMessage type);

    boolean matchesResource(ResourceRef<?> type);

    VisitResult visitType(AbstractMessage type);

    VisitResult visitResource(ResourceRef<?> resourceRef);

}
