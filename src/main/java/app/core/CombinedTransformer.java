/*
 * Joins the transformer and combiner contracts and adds no members of its own.
 */
package app.core;

public interface CombinedTransformer extends Transformer, Combiner {}
