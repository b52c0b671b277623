package app.core;

/** An expression transformer; callers also reach its transform as apply. */
public interface Mutator extends ExprTransformer {
    /**
     * Takes options and returns the options to use in their place.
     */
    @Override
    Options3 transform(Options3 options) ;

    default Options3 apply(Options3 options) {
        return transform(options);
    }
}
