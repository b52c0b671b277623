package app.core;

/**
 * This adds nothing to LookupFactory and behaves exactly like its superclass.
 */
public class DefaultLookupFactory extends LookupFactory {
}
