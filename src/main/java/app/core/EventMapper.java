package app.core;

/**
 * Maps an indexed event to the pair it stands for.
 */
public interface EventMapper {
    /**
     * The single method, so a lambda can serve as a mapper.
     */
    EventPair map(IndexedEvent event);
}
