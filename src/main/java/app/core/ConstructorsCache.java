package app.core;

import java.lang.reflect.Field;

/** The fields a class declares, read by reflection on first use; names with '+' are compiler-made and left out. */
public class ConstructorsCache extends CachedValue<PropertyInfo[]> {
    public final ClassInfo2 owner;

    public ConstructorsCache(ClassInfo2 owner, CacheStrategy strategy) {
        super(strategy);
        this.owner = owner;
    }

    @Override
    public PropertyInfo[] initValue() {
        java.util.List<PropertyInfo> fields = new java.util.ArrayList<>();
        for (Field field : owner.type.getDeclaredFields()) {
            // Names containing '+' are left out; the rest keep the order getDeclaredFields gives,
            // which is unspecified.
            if (field.getName().indexOf('+') < 0) {
                fields.add(new PropertyInfo(owner, field));
            }
        }
        // A class with no fields gives an empty array, not null.
        return fields.toArray(new PropertyInfo[0]);
    }
}
