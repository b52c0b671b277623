package app.core;

/**
 * Factory that serves its adapter for the given class and every subtype of it; other types get
 * null, so Gson tries other factories.
 */
public class HierarchyTypeAdapterFactory implements TypeAdapterFactory {
    public final Class type;
    public final TypeAdapter adapter;

    public HierarchyTypeAdapterFactory(Class type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // isAssignableFrom accepts the class itself and any subclass or implementor. All of them
        // get this same adapter instance.
        return type.isAssignableFrom(typeToken.rawType) ? adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + type.getName() + ",adapter=" + adapter + "]";
    }
}
