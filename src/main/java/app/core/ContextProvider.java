package app.core;

/**
 * Provides a context.
 */
public interface ContextProvider {
    
    /**
     * Gets the context.
     * 
     * @return the context
     */
    Meta getContext();
}
