package app.core;

public interface Mutator {
    /**
     * Takes options and returns the options to use in their place.
     */
    Options3 transform(Options3 options) ;
}
