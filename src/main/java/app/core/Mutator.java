package app.core;

/** An expression transformer; callers also reach its transform as apply. */
public interface Mutator extends ExprTransformer {
    /**
     * Takes options and returns the options to use in their place.
     */
    @Override
    Options3 transform(Options3 options) ;

    /** A type node is transformed by copying it through this mutator, children first. */
    default TypeNode transform(TypeNode node) {
        return node == null ? null : node.copyWith(this);
    }

    default Options3 apply(Options3 options) {
        return transform(options);
    }
}
