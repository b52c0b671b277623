package app.core;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class ItemFactory extends ItemFactoryBase {
    /**
     * Every item created is also recorded here.
     */
    public final ArrayList pendingItems = new ArrayList(1);

    /** Makes the empty item group of a ref, on its first use. */
    public static final Function create = ItemFactory::newGroup;

    // One instance per string, proto and method; the maps are shared by all threads. The types
    // are the dex types of the item pool, which makes one per descriptor.
    public final Attributes2 items = new Attributes2();
    public final ConcurrentHashMap stringCache = new ConcurrentHashMap();
    public final ConcurrentHashMap symbols = stringCache;
    public final ConcurrentHashMap<String, MethodProto> protos = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, MethodRef> methods = new ConcurrentHashMap<>();

    public final InternedString initMethodName = createString("<init>");
    public final TypeRef voidType = items.voidType;
    public final TypeRef intType = items.intType;
    public final TypeRef flagType = items.booleanType;
    public final TypeRef objectType = items.objectType;
    public final TypeRef mapType = createType("Ljava/util/Map;");
    public final TypeRef entryType = createType("Ljava/util/Map$Entry;");
    public final AccessKind entryImplType = createType("Ljava/util/AbstractMap$SimpleImmutableEntry;");

    public ItemFactory() {
        super(2);
    }

    public static ItemGroup newGroup(Object ref) {
        return new ItemGroup(new ArrayList(), null);
    }

    public final InternedString createString(String value) {
        return (InternedString) stringCache.computeIfAbsent(value, v -> new InternedString((String) v));
    }

    public final TypeRef createType(InternedString descriptor) {
        return items.createType(descriptor.value);
    }

    public final AccessKind createType(String descriptor) {
        return items.createType(descriptor);
    }

    /** The array type with the given number of dimensions over the element type. */
    public final AccessKind arrayType(int dimensions, TypeRef elementType) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < dimensions; i++) {
            sb.append('[');
        }
        return createType(sb.append(MethodProto.descriptorOf(elementType)).toString());
    }

    public final MethodProto createProto(InternedString shorty, TypeRef returnType, MethodParams parameters) {
        MethodProto proto = new MethodProto(shorty, returnType, parameters);
        return protos.computeIfAbsent(proto.toDescriptor(), d -> proto);
    }

    public final MethodProto createProto(TypeRef returnType, TypeRef... parameters) {
        // The shorty keeps a primitive's letter and writes 'L' for every reference or array type.
        StringBuilder shorty = new StringBuilder().append(shortyOf(returnType));
        for (TypeRef param : parameters) {
            shorty.append(shortyOf(param));
        }
        return createProto(createString(shorty.toString()), returnType, new MethodParams(parameters));
    }

    private static char shortyOf(TypeRef type) {
        String d = MethodProto.descriptorOf(type);
        return d.length() == 1 ? d.charAt(0) : 'L';
    }

    public final MethodRef createMethod(TypeRef holder, ProtoRef proto, InternedString name) {
        MethodProto methodProto = (MethodProto) proto;
        String desc = methodProto.toDescriptor();
        return methods.computeIfAbsent(MethodProto.descriptorOf(holder) + "->" + name + desc, k -> {
            MethodRef method = new MethodRef(name.value, desc);
            method.holder = holder;
            method.proto = methodProto;
            return method;
        });
    }

    /** The method of the item pool (one per holder, proto and name) that a method reference names. */
    public final AccessCall asCall(MethodRef method) {
        TypeRef[] values = method.proto.parameters.values;
        AccessKind[] parameters = new AccessKind[values.length];
        for (int i = 0; i < values.length; i++) {
            parameters[i] = (AccessKind) values[i];
        }
        return items.createMethod((AccessKind) method.holder, items.createProto((AccessKind) method.proto.returnType, parameters), method.name);
    }

    /** The field of the holder type with the given type and name; the holder is a dex type. */
    public final FieldNode2 createField(Object holder, TypeRef type, InternedString name) {
        return items.createField((AccessKind) holder, (AccessKind) type, name.value);
    }

    public final MethodRef createMethod(TypeRef holder, ProtoRef proto, String name) {
        return createMethod(holder, proto, createString(name));
    }

    @Override
    public final FactoryItem createItem(ItemType type, ItemSource source) {
        // A null type is rejected before any item is built.
        Config.checkParameterNotNull(type, "type");
        TypedItem item = new TypedItem(type, source);
        Environment2.addItem(item, this.pendingItems);
        return (FactoryItem) item;
    }
}
