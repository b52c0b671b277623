package app.core;

/**
 * A factory of model loaders from models of type T to data of type U; each factory names its
 * own build method.
 */
public interface LoaderFactory<T, U> {
}
