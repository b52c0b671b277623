package app.core;

/**
 * Key element that describes itself with the help of a KeyContext.
 */
public interface DescribableKey extends KeyElement {
   String describe(KeyContext context);
}
