package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * This class holds information about a property and the values that that property
 * should take on during an animation.
 */
public class PropertyValuesHolder2 implements Cloneable {

    // The name of the property associated with the values.
    public String propertyName;
    /**
     * Set by setFloatValues to float.class; findMethod may overwrite it with the parameter type of
     * the accessor it found.
     */
    public Class valueType;
    // Cached methods
    public Method setter = null;
    public Method getter = null;

    public Evaluator evaluator;
    /**
     * Only FloatKeyframeList is supported: calculateValue and copy cast to it and throw
     * ClassCastException for any other source.
     */
    public KeyframeSource keyframes = null;
    // We try several different types when searching for appropriate setter/getter functions.
    // The caller may have supplied values in a type that does not match the setter/getter
    // functions discovered and this can result in reflection errors. We first seek functions
    // that have the same type as the property values that were specified.
    public static Class[] FLOAT_TYPES = new Class[]{
            float.class, Float.class, double.class, int.class, Double.class, Integer.class
    };
    /**
     * Each list starts with the value's own type, so an exact-match accessor wins over a
     * convertible one.
     */
    public static Class[] INT_TYPES = new Class[]{
            int.class, Integer.class, float.class, double.class, Float.class, Double.class
    };
    public static Class[] DOUBLE_TYPES = new Class[]{
            double.class, Double.class, float.class, int.class, Float.class, Integer.class
    };

    /**
     * Used to pass single value to varargs parameter in setter invocation
     */
    public final Object[] setterArgs = new Object[1];

    public static final Evaluator FLOAT_EVALUATOR = new FloatValueEvaluator();
    public static final Evaluator INT_EVALUATOR = new AppUtils();

    // 缓存类的set方法
    public static final HashMap<Class, HashMap<String, Method>> SETTER_CACHE =
            new HashMap<>(); // 注意：这里用的是Class

    public static final HashMap<Class, HashMap<String, Method>> GETTER_CACHE =
            new HashMap<>(); // 注意：这里用的是Class

    /**
     * Shared by all holders, so it guards the static caches across instances.
     */
    public static final ReentrantReadWriteLock cacheLock = new ReentrantReadWriteLock();

    /**
     * The current animated value, calculated from the keyframes.
     */
    public Object animatedValue;
    public PropertyAccessor target;

    // Recalculates the animated value for the given fraction of the animation.
    public void calculateValue(float fraction) {
        // Throws NullPointerException if no values were set yet.
        FloatKeyframeList k = (FloatKeyframeList) keyframes;
        animatedValue = k.valueAt(fraction);
    }

    /**
     * Sets the value on the target object, using the setter set up
     * earlier on this object.
     *
     * @param target The object on which the setter (set up earlier) can be invoked
     */
    public void invokeSetter(Object target) {
        // Both the Target and a reflected setter can be applied in the same call; the Target goes
        // first.
        if (this.target != null) {
            this.target.setValue(target, getAnimatedValue());
        }
        if (setter != null) {
            try {
                // The shared one-element array is reused on every frame, so concurrent calls on
                // one holder would overwrite each other's argument.
                setterArgs[0] = getAnimatedValue();
                setter.invoke(target, setterArgs);
            } catch (InvocationTargetException e) {
                // Failures from the setter are swallowed, so a frame with a failing setter
                // silently keeps the old value.
                e.toString();
            } catch (IllegalAccessException e) {
                e.toString();
            }
        }
    }

    public void setupSetter(Class targetClass) {
        // A null result is cached as well, so a property with no setter is not searched again for
        // this class.
        setter = getCachedMethod(targetClass, SETTER_CACHE, "set", valueType);
    }

    @Override
    public String toString() {
        // Throws NullPointerException before any values are set, because keyframes starts null.
        return propertyName + ": " + keyframes.toString();
    }

    /**
     * 通过属性名查找相应的setter和getter方法的方法名
     */
    private String getMethodName(String prefix, String propertyName) {
        // With no property name the bare prefix is the method name, e.g. "set".
        if (propertyName == null || propertyName.length() == 0) {
            return prefix;
        }
        // Only the first letter is capitalised: "alpha" with "set" gives "setAlpha".
        char firstLetter = Character.toUpperCase(propertyName.charAt(0));
        String theRest = propertyName.substring(1);
        return prefix + firstLetter + theRest;
    }

    public PropertyValuesHolder2(PropertyAccessor target, ConstructorMarker marker) {
        this.target = target;
        if (target != null) {
            propertyName = target.propertyName;
        }
    }

    public void setFloatValues(float... values) {
        valueType = float.class;
        int numKeys = values.length;
        // At least two keyframes, so a single value still animates from a start key to an end key.
        Keyframe2[] keyframes = new Keyframe2[Math.max(numKeys, 2)];
        if (numKeys == 1) {
            // One value: the start key has no value and the value sits at fraction 1.0.
            keyframes[0] = new Keyframe2(0);
            keyframes[1] = new Keyframe2(1.0f, values[0]);
        } else {
            keyframes[0] = new Keyframe2(0, values[0]);
            for (int i = 1; i < numKeys; ++i) {
                // Evenly spaced fractions: with 3 values they are 0, 0.5 and 1.
                keyframes[i] = new Keyframe2((float) i / (numKeys - 1), values[i]);
            }
        }
        this.keyframes = new FloatKeyframeList(keyframes);
    }

    public PropertyValuesHolder2(String propertyName, ConstructorMarker marker) {
        this.propertyName = propertyName;
    }

    public Object getAnimatedValue() {
        return animatedValue;
    }

    @Override
    public Object clone() {
        return copy();
    }

    // Finds the prefixed accessor of the property; for a setter the known type variants are tried in turn.
    public final Method findMethod(Class cls, String start, Class type) {
        String mName = getMethodName(start, propertyName);
        Method mValue = null;
        // A null type means a no-argument getter; public methods, inherited ones included, are
        // tried before declared non-public ones.
        if (type == null) {
            try {
                return cls.getMethod(mName);
            } catch (NoSuchMethodException e) {
            }
            try {
                mValue = cls.getDeclaredMethod(mName);
                mValue.setAccessible(true);
                return mValue;
            } catch (NoSuchMethodException e) {
                e.toString();
            }
        } else {
            Class[] args = new Class[1];
            Class typeVariants[];
            // Compared with wrapper classes, so a valueType of float.class matches none of them
            // and only that exact type is tried.
            if (valueType.equals(Float.class)) {
                typeVariants = FLOAT_TYPES;
            } else if (valueType.equals(Integer.class)) {
                typeVariants = INT_TYPES;
            } else if (valueType.equals(Double.class)) {
                typeVariants = DOUBLE_TYPES;
            } else {
                typeVariants = new Class[1];
                typeVariants[0] = valueType;
            }
            for (Class typeVariant : typeVariants) {
                args[0] = typeVariant;
                try {
                    mValue = cls.getMethod(mName, args);
                    // valueType is changed to the found parameter type, which also changes what
                    // later lookups on this holder search for.
                    valueType = typeVariant;
                    return mValue;
                } catch (NoSuchMethodException ignored) {
                }
                try {
                    mValue = cls.getDeclaredMethod(mName, args);
                    mValue.setAccessible(true);
                    valueType = typeVariant;
                    return mValue;
                } catch (NoSuchMethodException ignored) {
                }
            }
            Objects.toString(valueType);
        }
        return mValue;
    }

    // Looks the method up in the cache, finding and caching it on a miss.
    public final Method getCachedMethod(Class cl, HashMap<Class, HashMap<String, Method>> cache, String prefix, Class type) {
        Method method = null;
        try {
            // The write lock is held because a miss both reads and inserts into the shared map.
            cacheLock.writeLock().lock();
            HashMap<String, Method> className = cache.get(cl);
            if (className != null) {
                method = className.get(propertyName);
            }
            if (method == null) {
                method = findMethod(cl, prefix, type);
                if (className == null) {
                    className = new HashMap<>();
                    cache.put(cl, className);
                }
                // Keyed by property name only, so the setter and getter caches must stay separate
                // maps.
                className.put(propertyName, method);
            }
        } finally {
            cacheLock.writeLock().unlock();
        }
        return method;
    }

    public PropertyValuesHolder2 copy() {
        PropertyValuesHolder2 copy = null;
        try {
            copy = (PropertyValuesHolder2) super.clone();
            copy.propertyName = propertyName;
            copy.target = target;
            // Keyframes are cloned so the copy can be changed without touching this holder;
            // setter, getter and setterArgs stay shared from super.clone.
            copy.keyframes = ((FloatKeyframeList) keyframes).clone();
            copy.evaluator = evaluator;
            return copy;
        } catch (CloneNotSupportedException e) {
            // Reached only if cloning is refused, which returns null.
            return copy;
        }
    }

}
