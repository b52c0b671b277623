package app.core;

import java.util.ArrayList;
import java.util.List;

/** The Property message of Kotlin metadata: new builders of it and its default instance. */
public class ProtoFactory {
    /** The flags of a property that writes none: public, final, declared, with a default getter. */
    public static final int DEFAULT_FLAGS = 518;

    /**
     * Built once, so every caller of getDefaults shares this instance.
     */
    private static final Defaults DEFAULTS = new Defaults(DEFAULT_FLAGS);

    public static Builder create() {
        // Each call gives a fresh builder with presence 0, so no field counts as set.
        return new Builder();
    }

    public static Defaults getDefaults() {
        return DEFAULTS;
    }

    /** The default Property message: every field unset, the flags at DEFAULT_FLAGS. */
    public static final class Defaults {
        public final int flags;

        public Defaults(int flags) {
            this.flags = flags;
        }

        /** The message's flags. */
        public int value() {
            return flags;
        }
    }

    /**
     * A Property message being built. Presence bits of the fields set: 1 flags (typeId), 4 name,
     * 8 return type, 64 receiver type, 1024 setter value parameter, 2048 getter flags
     * (visibilityId), 4096 setter flags (kindId).
     */
    public static final class Builder {
        public int presence;
        public int nameIndex;
        public int typeId;
        public int visibilityId;
        public int kindId;
        public TypeBuilder3.Type returnType;
        public TypeBuilder3.Type receiverType;
        /**
         * The repeated fields start empty and are appended to; they are never replaced.
         */
        public final List<TypeBuilder3.Type> contextReceiverTypes = new ArrayList<>();
        public final List<TypeParameterProto> typeParameters = new ArrayList<>();
        public ChainedNodeImpl.Parameter setterValueParameter;
        public final List<Integer> versionRequirements = new ArrayList<>();
        /** The property's JVM extension, once an extension writer made it. */
        public Object extension;
    }
}
