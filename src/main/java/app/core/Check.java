package app.core;

/** Access to the member name of target, as in target.name. */
public class Check extends Options3 {
    public final Options3 target;
    public final String name;

    public Check(Options3 target, String name) {
        this.target = target;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public Options3 transform(ExprTransformer transformer) {
        // Only the target is transformed; the name stays and the type is copied.
        Check result = new Check(transformer.transform(target), name);
        result.setType(type);
        return result;
    }
}
