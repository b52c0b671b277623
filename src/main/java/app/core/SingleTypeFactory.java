package app.core;

/** Makes the adapter of plain Object values, reading numbers by the given policy; other types are not its own. */
public class SingleTypeFactory implements TypeAdapterFactory {
    public final NumberPolicy numberPolicy;

    public SingleTypeFactory(NumberPolicy numberPolicy) {
        this.numberPolicy = numberPolicy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the exact raw type Object matches. Subclasses and all other types get null, so
        // other factories can answer.
        return type.rawType == Object.class ? (TypeAdapter<T>) new ObjectTypeAdapter(gson, numberPolicy, this) : null;
    }
}
