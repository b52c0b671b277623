package app.core;

/**
 * Hands out one adapter for a base class and one subclass of it, and for no other type.
 */
public class SubclassTypeAdapterFactory implements TypeAdapterFactory {
    public final Class base;
    public final Class subclass;
    public final TypeAdapter adapter;

    public SubclassTypeAdapterFactory(Class base, Class subclass, TypeAdapter adapter) {
        this.base = base;
        this.subclass = subclass;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only these two exact raw types match. A further subclass of base gets null, so Gson asks
        // the next factory.
        return type.rawType == base || type.rawType == subclass ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + base.getName() + "+" + subclass.getName() + ",adapter=" + adapter + "]";
    }
}
