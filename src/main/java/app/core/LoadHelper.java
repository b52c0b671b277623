package app.core;

/** The decode helper as the source generator names it; FetchRequest holds what it answers. */
public class LoadHelper<T> extends FetchRequest<T> {
}
