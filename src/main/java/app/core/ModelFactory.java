package app.core;

/** Makes the model of a piece of code; each factory keeps the context and settings it was made with. */
public abstract class ModelFactory {
    public final Context4 context;
    public final ModelSettings settings;

    public ModelFactory(Context4 context, ModelSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public abstract Model create(Operands operands, Location location, FactoryOptions options);
}
