package app.core;

/**
 * What a rewrite step's function gives back for the entered subject: the step's builder, with the
 * scratch state that is told when the step enters, exits and leaves.
 */
public class ChainedBuilder {
    /**
     * Final: the scratch state is fixed for the builder's lifetime.
     */
    public final Scratch scratch;

    public ChainedBuilder(Scratch scratch) {
        this.scratch = scratch;
    }
}
