package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

/**
 * Helpers for reflected generic types: canonical forms that compare by value, printing, and the
 * generic supertype of a type with its type variables resolved.
 */
public final class TypeUtil2 {
    private TypeUtil2() {
    }

    /** A type equal to the given one whose implementation compares by value. */
    public static Type canonicalize(Type type) {
        // Arrays of a Class become GenericArrayTypeImpl, so String[].class equals a generic array
        // whose component is String.
        if (type instanceof Class) {
            Class<?> c = (Class<?>) type;
            return c.isArray() ? new GenericArrayTypeImpl(canonicalize(c.getComponentType())) : c;
        } else if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            return new ParameterizedTypeImpl(p.getOwnerType(), p.getRawType(), p.getActualTypeArguments());
        } else if (type instanceof GenericArrayType) {
            return new GenericArrayTypeImpl(((GenericArrayType) type).getGenericComponentType());
        } else if (type instanceof WildcardType) {
            WildcardType w = (WildcardType) type;
            return new WildcardTypeImpl(w.getUpperBounds(), w.getLowerBounds());
        }
        return type;
    }

    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException("Primitive type is not allowed");
        }
    }

    public static boolean isEqual(ParameterizedType a, ParameterizedType b) {
        // Owners are compared null-safely because top-level types report a null owner.
        return Objects.equals(a.getOwnerType(), b.getOwnerType()) && a.getRawType().equals(b.getRawType())
                && Arrays.equals(a.getActualTypeArguments(), b.getActualTypeArguments());
    }

    public static String typeToString(Type type) {
        // Classes print by getName, so a nested class reads Outer$Inner and String[] reads
        // [Ljava.lang.String;.
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    /** The generic form of supertype as seen from context, e.g. Collection<String> for ArrayList<String>. */
    public static Type getSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        if (context instanceof WildcardType) {
            // A wildcard context stands for its first upper bound; ? super X has Object there.
            context = ((WildcardType) context).getUpperBounds()[0];
        }
        // Fails with no message when supertype is not above the raw context type.
        if (!supertype.isAssignableFrom(contextRawType)) {
            throw new IllegalArgumentException();
        }
        return resolve(context, contextRawType, genericSupertype(context, contextRawType, supertype));
    }

    private static Type genericSupertype(Type context, Class<?> rawType, Class<?> wanted) {
        if (wanted == rawType) {
            return context;
        }
        // Interfaces are searched only when wanted is one; getInterfaces and getGenericInterfaces
        // list in the same order, so index i pairs them.
        if (wanted.isInterface()) {
            Class<?>[] interfaces = rawType.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (interfaces[i] == wanted) {
                    return rawType.getGenericInterfaces()[i];
                } else if (wanted.isAssignableFrom(interfaces[i])) {
                    // Recurses through the first interface that extends wanted, which then becomes
                    // the raw type.
                    return genericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], wanted);
                }
            }
        }
        // Interfaces have no superclass chain; the walk stops before Object is asked for its null
        // superclass.
        if (!rawType.isInterface()) {
            while (rawType != Object.class) {
                Class<?> rawSupertype = rawType.getSuperclass();
                if (rawSupertype == wanted) {
                    return rawType.getGenericSuperclass();
                } else if (wanted.isAssignableFrom(rawSupertype)) {
                    return genericSupertype(rawType.getGenericSuperclass(), rawSupertype, wanted);
                }
                rawType = rawSupertype;
            }
        }
        // No generic path was found, so the raw wanted class stands in.
        return wanted;
    }

    /** Replaces the type variables in toResolve by what context binds them to, where it can. */
    private static Type resolve(Type context, Class<?> contextRawType, Type toResolve) {
        if (toResolve instanceof TypeVariable) {
            TypeVariable<?> variable = (TypeVariable<?>) toResolve;
            Type resolved = resolveVariable(context, contextRawType, variable);
            // Resolves again until a variable maps to itself, following a variable bound to
            // another class's variable.
            return resolved == variable ? resolved : resolve(context, contextRawType, resolved);
        } else if (toResolve instanceof Class && ((Class<?>) toResolve).isArray()) {
            Class<?> original = (Class<?>) toResolve;
            Type component = resolve(context, contextRawType, original.getComponentType());
            // Identity checks return the input untouched when nothing inside changed, so unchanged
            // types are not rebuilt.
            return component == original.getComponentType() ? original : new GenericArrayTypeImpl(component);
        } else if (toResolve instanceof GenericArrayType) {
            Type component = ((GenericArrayType) toResolve).getGenericComponentType();
            Type resolved = resolve(context, contextRawType, component);
            return resolved == component ? toResolve : new GenericArrayTypeImpl(resolved);
        } else if (toResolve instanceof ParameterizedType) {
            ParameterizedType original = (ParameterizedType) toResolve;
            Type owner = original.getOwnerType() == null ? null : resolve(context, contextRawType, original.getOwnerType());
            // Cloned so the resolved arguments never write into the original's array.
            Type[] args = original.getActualTypeArguments().clone();
            boolean changed = owner != original.getOwnerType();
            for (int i = 0; i < args.length; i++) {
                Type resolved = resolve(context, contextRawType, args[i]);
                changed |= resolved != args[i];
                args[i] = resolved;
            }
            return changed ? new ParameterizedTypeImpl(owner, original.getRawType(), args) : original;
        } else if (toResolve instanceof WildcardType) {
            WildcardType original = (WildcardType) toResolve;
            Type[] lower = original.getLowerBounds();
            Type[] upper = original.getUpperBounds();
            // A lower bound wins: ? super T resolves T and keeps Object as its upper bound.
            // Several upper bounds are left as they are.
            if (lower.length == 1) {
                Type resolved = resolve(context, contextRawType, lower[0]);
                return resolved == lower[0] ? original : new WildcardTypeImpl(new Type[]{Object.class}, new Type[]{resolved});
            } else if (upper.length == 1) {
                Type resolved = resolve(context, contextRawType, upper[0]);
                return resolved == upper[0] ? original : new WildcardTypeImpl(new Type[]{resolved}, new Type[0]);
            }
        }
        return toResolve;
    }

    private static Type resolveVariable(Type context, Class<?> contextRawType, TypeVariable<?> unknown) {
        GenericDeclaration declaredBy = unknown.getGenericDeclaration();
        // Variables of methods and constructors cannot be bound by a class context and stay
        // unresolved.
        if (!(declaredBy instanceof Class)) {
            return unknown;
        }
        Class<?> declaringClass = (Class<?>) declaredBy;
        Type declaringType = genericSupertype(context, contextRawType, declaringClass);
        if (declaringType instanceof ParameterizedType) {
            // Position among the declaring class's parameters, e.g. V of Map<K, V> is index 1.
            int index = Arrays.asList(declaringClass.getTypeParameters()).indexOf(unknown);
            return ((ParameterizedType) declaringType).getActualTypeArguments()[index];
        }
        // A raw use of the declaring class binds nothing, so the variable stays.
        return unknown;
    }

    /** An array type of a generic component. */
    public static final class GenericArrayTypeImpl implements GenericArrayType {
        private final Type componentType;

        public GenericArrayTypeImpl(Type componentType) {
            // Canonicalized so String[][] nests as a generic array of a generic array of String.
            this.componentType = canonicalize(componentType);
        }

        @Override
        public Type getGenericComponentType() {
            return componentType;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof GenericArrayType && componentType.equals(((GenericArrayType) o).getGenericComponentType());
        }

        @Override
        public int hashCode() {
            return componentType.hashCode();
        }

        @Override
        public String toString() {
            return typeToString(componentType) + "[]";
        }
    }

    /** A wildcard with one upper bound, or with Object above and one lower bound. */
    public static final class WildcardTypeImpl implements WildcardType {
        private final Type upperBound;
        private final Type lowerBound;

        public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
            // upperBounds must hold at least one type and only its first is kept; a lower bound is
            // kept only when exactly one is given.
            this.upperBound = canonicalize(upperBounds[0]);
            this.lowerBound = lowerBounds.length == 1 ? canonicalize(lowerBounds[0]) : null;
        }

        @Override
        public Type[] getUpperBounds() {
            // A fresh array on each call, so callers cannot change the stored bound.
            return new Type[]{upperBound};
        }

        @Override
        public Type[] getLowerBounds() {
            return lowerBound != null ? new Type[]{lowerBound} : new Type[0];
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof WildcardType && Arrays.equals(getUpperBounds(), ((WildcardType) o).getUpperBounds())
                    && Arrays.equals(getLowerBounds(), ((WildcardType) o).getLowerBounds());
        }

        @Override
        public int hashCode() {
            // With no lower bound this is 1 ^ (31 + upper.hashCode()).
            return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
        }

        @Override
        public String toString() {
            if (lowerBound != null) {
                return "? super " + typeToString(lowerBound);
            }
            // An Object upper bound prints as the bare ?.
            return upperBound == Object.class ? "?" : "? extends " + typeToString(upperBound);
        }
    }
}
