package app.core;

/** Adds a finished type argument, with its variance, to the arguments of the type being built. */
public class VarianceLink implements Serializer {
    public final TypeArgumentBuilder owner;
    public final Variance variance;

    public VarianceLink(TypeArgumentBuilder owner, Variance variance) {
        this.owner = owner;
        this.variance = variance;
    }

    @Override
    public void serialize(TypeBuilder3 argument) {
        // Each argument gets a fresh projection carrying this link's variance. Arguments are added
        // in the order serialize is called.
        ProjectionBuilder projection = new ProjectionBuilder();
        projection.setVariance(variance);
        projection.setType(argument.build());
        owner.builder.addArgument(projection);
    }
}
