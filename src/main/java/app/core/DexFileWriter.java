package app.core;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.Adler32;

/**
 * Writes one dex file: the classes of the file's items with the strings, types, prototypes, fields
 * and methods they declare and name. collect gathers and sorts the items, generate lays the file
 * out and writes it. Methods are written without code items: the program keeps no dex code that
 * could be encoded here, so each method's code_off is 0.
 */
public class DexFileWriter {
    /**
     * Written as an int this becomes 0xffffffff, the dex "no index" value.
     */
    private static final int NO_INDEX = -1;
    /**
     * The dex header is 0x70 bytes; the id sections follow it directly.
     */
    private static final int HEADER_SIZE = 0x70;
    /**
     * The dex constructor flag, added to the access flags of <init> and <clinit>.
     */
    private static final int ACC_CONSTRUCTOR = 0x10000;

    public final AppView appView;
    public final ByteBufferProvider provider;
    public final IndexedItems items;
    public final NameMapper naming;
    public final VirtualFile file;
    /** Whether the header's checksum and signature are computed; they stay zero otherwise. */
    public final boolean checksum;

    private final List<Exprs> classes = new ArrayList<>();
    /**
     * Dex orders string ids by UTF-16 code units; the TreeSet also drops duplicate strings.
     */
    private final TreeSet<String> strings = new TreeSet<>(DexFileWriter::compareCodePoints);
    /**
     * Types share the string comparator, so type ids come out ordered by their string ids, as dex
     * requires.
     */
    private final TreeSet<String> types = new TreeSet<>(DexFileWriter::compareCodePoints);
    /**
     * These sets drop objects that are equal; the index maps below also merge objects with equal
     * descriptor keys.
     */
    private final Set<AccessProto> protoSet = new LinkedHashSet<>();
    private final Set<FieldNode2> fieldSet = new LinkedHashSet<>();
    private final Set<AccessCall> methodSet = new LinkedHashSet<>();

    /**
     * Keyed by string form, so distinct objects with equal descriptors get one index.
     */
    private final Map<String, Integer> stringIndex = new HashMap<>();
    private final Map<String, Integer> typeIndex = new HashMap<>();
    private final Map<String, Integer> protoIndex = new HashMap<>();
    private final Map<String, Integer> fieldIndex = new HashMap<>();
    private final Map<String, Integer> methodIndex = new HashMap<>();
    private List<AccessProto> protos;
    private List<FieldNode2> fields;
    private List<AccessCall> methods;

    public DexFileWriter(AppView appView, ByteBufferProvider provider, IndexedItems items, NameMapper naming,
                         VirtualFile file, boolean checksum) {
        this.appView = appView;
        this.provider = provider;
        this.items = items;
        this.naming = naming;
        this.file = file;
        this.checksum = checksum;
    }

    /** Gathers the items of the file's classes and gives each its index. */
    public void collect() {
        // Dex needs a class's superclass and interfaces defined before the class itself.
        classes.addAll(orderSupertypesFirst(items.classes));
        for (Object string : items.strings) {
            strings.add(String.valueOf(string));
        }
        for (Exprs cls : classes) {
            addType(cls.type);
            if (cls.superKind != null) {
                addType(cls.superKind);
            }
            for (AccessKind itf : cls.interfaces) {
                addType(itf);
            }
            for (FieldNode2 field : declaredFields(cls)) {
                addField(field);
            }
            for (AccessCall method : cls.bindings.keySet()) {
                addMethod(method);
            }
        }
        // Must follow every addType call: type ids point at string ids, so each descriptor must
        // also be a string.
        strings.addAll(types);
        // Indexes follow the sorted iteration order, so string and type ids come out ordered.
        int i = 0;
        for (String string : strings) {
            stringIndex.put(string, i++);
        }
        i = 0;
        for (String type : types) {
            typeIndex.put(type, i++);
        }
        protos = new ArrayList<>(protoSet);
        // Proto ids sort by return type index, then by parameter type lists.
        protos.sort(Comparator.comparingInt((AccessProto p) -> typeIndex(p.returnType))
                .thenComparing((a, b) -> compareTypeLists(a.parameters.values, b.parameters.values)));
        for (AccessProto proto : protos) {
            // putIfAbsent with size() gives consecutive indexes; a repeated descriptor keeps its
            // first index.
            protoIndex.putIfAbsent(proto.toDescriptorString(), protoIndex.size());
        }
        fields = new ArrayList<>(fieldSet);
        // Field ids sort by holder type, then name, then field type.
        fields.sort(Comparator.comparingInt((FieldNode2 f) -> typeIndex(f.holder))
                .thenComparingInt(f -> stringIndex(f.name))
                .thenComparingInt(f -> typeIndex(f.type)));
        for (FieldNode2 field : fields) {
            fieldIndex.putIfAbsent(fieldKey(field), fieldIndex.size());
        }
        methods = new ArrayList<>(methodSet);
        // Method ids sort by holder, name, then proto index, so protos must be indexed first.
        methods.sort(Comparator.comparingInt((AccessCall m) -> typeIndex(m.holder))
                .thenComparingInt(m -> stringIndex(m.name))
                .thenComparingInt(m -> protoIndex(m.proto)));
        for (AccessCall method : methods) {
            methodIndex.putIfAbsent(method.toDescriptorString(), methodIndex.size());
        }
    }

    /** Writes the file into a buffer from the provider: the buffer and how many bytes of it are the file. */
    public WriteResult generate() {
        // The data section is laid out before the header, since the header holds data offsets and
        // sizes.
        Output data = new Output();
        // Counts come from the index maps, which hold each descriptor once, not from the raw sets.
        int protoCount = protoIndex.size();
        int fieldCount = fieldIndex.size();
        int methodCount = methodIndex.size();
        int stringIdsOff = HEADER_SIZE;
        // Id entries have fixed sizes: 4 bytes per string or type, 12 per proto, 8 per field or
        // method, 32 per class. With 3 strings and 2 types, type ids start at 0x7c and proto ids
        // at 0x84.
        int typeIdsOff = stringIdsOff + strings.size() * 4;
        int protoIdsOff = typeIdsOff + types.size() * 4;
        int fieldIdsOff = protoIdsOff + protoCount * 12;
        int methodIdsOff = fieldIdsOff + fieldCount * 8;
        int classDefsOff = methodIdsOff + methodCount * 8;
        // Every data offset is dataOff plus the current data size, so each item's offset must be
        // taken right before it is written.
        int dataOff = classDefsOff + classes.size() * 32;

        // The data section: type lists, string data, class data, then the map.
        Map<String, Integer> typeListOffsets = new HashMap<>();
        int typeListCount = 0;
        int typeListStart = -1;
        List<AccessKind[]> lists = new ArrayList<>();
        for (AccessProto proto : uniqueProtos()) {
            lists.add(proto.parameters.values);
        }
        for (Exprs cls : classes) {
            lists.add(cls.interfaces.items);
        }
        for (AccessKind[] list : lists) {
            String key = typeListKey(list);
            // Empty lists are referred to by offset 0 and get no entry; equal lists share one
            // entry through their key.
            if (list.length == 0 || typeListOffsets.containsKey(key)) {
                continue;
            }
            // Type lists must be 4-byte aligned. align counts from the start of data, which
            // matches the file because dataOff is always a multiple of 4.
            data.align(4);
            int offset = dataOff + data.size();
            if (typeListStart < 0) {
                typeListStart = offset;
            }
            typeListOffsets.put(key, offset);
            typeListCount++;
            // A type list is a 4-byte count, then one 2-byte type index per type, so type indexes
            // must fit in 16 bits.
            data.writeInt(list.length);
            for (AccessKind type : list) {
                data.writeShort(typeIndex(type));
            }
        }
        int stringDataStart = dataOff + data.size();
        int[] stringDataOffsets = new int[strings.size()];
        int s = 0;
        for (String string : strings) {
            stringDataOffsets[s++] = dataOff + data.size();
            // The length is counted in UTF-16 units, then come the encoded bytes and a 0
            // terminator.
            data.writeUleb128(string.length());
            data.write(AccessModeHandle.encode(string));
            data.write(0);
        }
        int classDataStart = dataOff + data.size();
        int[] classDataOffsets = new int[classes.size()];
        int classDataCount = 0;
        for (int c = 0; c < classes.size(); c++) {
            Exprs cls = classes.get(c);
            List<FieldNode2> staticFields = new ArrayList<>();
            List<FieldNode2> instanceFields = new ArrayList<>();
            for (FieldNode2 field : declaredFields(cls)) {
                (isStatic(fieldAccess(cls, field)) ? staticFields : instanceFields).add(field);
            }
            List<AccessCall> direct = new ArrayList<>();
            List<AccessCall> virtual = new ArrayList<>();
            for (Map.Entry<AccessCall, Binding> entry : cls.bindings.entrySet()) {
                (isDirect(entry.getKey(), entry.getValue()) ? direct : virtual).add(entry.getKey());
            }
            // A class with no members gets no class data, and its offset stays 0.
            if (staticFields.isEmpty() && instanceFields.isEmpty() && direct.isEmpty() && virtual.isEmpty()) {
                continue;
            }
            classDataCount++;
            classDataOffsets[c] = dataOff + data.size();
            // The four counts come first, then each list in the same order as its count.
            data.writeUleb128(staticFields.size());
            data.writeUleb128(instanceFields.size());
            data.writeUleb128(direct.size());
            data.writeUleb128(virtual.size());
            writeFields(data, cls, staticFields);
            writeFields(data, cls, instanceFields);
            writeMethods(data, cls, direct);
            writeMethods(data, cls, virtual);
        }
        // The map list must also be 4-byte aligned.
        data.align(4);
        int mapOff = dataOff + data.size();
        List<int[]> map = new ArrayList<>();
        // Sections are listed in file order, starting with the header at offset 0.
        map.add(new int[] {0x0000, 1, 0});
        addMapItem(map, 0x0001, strings.size(), stringIdsOff);
        addMapItem(map, 0x0002, types.size(), typeIdsOff);
        addMapItem(map, 0x0003, protoCount, protoIdsOff);
        addMapItem(map, 0x0004, fieldCount, fieldIdsOff);
        addMapItem(map, 0x0005, methodCount, methodIdsOff);
        addMapItem(map, 0x0006, classes.size(), classDefsOff);
        addMapItem(map, 0x1001, typeListCount, typeListStart);
        addMapItem(map, 0x2002, strings.size(), stringDataStart);
        addMapItem(map, 0x2000, classDataCount, classDataStart);
        // The map itself is the last item, at mapOff.
        map.add(new int[] {0x1000, 1, mapOff});
        data.writeInt(map.size());
        for (int[] item : map) {
            data.writeShort(item[0]);
            // Each map item is a 2-byte type, 2 unused bytes, then size and offset: 12 bytes in
            // all.
            data.writeShort(0);
            data.writeInt(item[1]);
            data.writeInt(item[2]);
        }
        // The header and id sections that are written to out below are part of this size, through
        // dataOff.
        int fileSize = dataOff + data.size();

        Output out = new Output();
        out.write(new byte[] {'d', 'e', 'x', '\n', '0', '3', '5', 0});
        out.writeInt(0); // checksum, set below
        out.write(new byte[20]); // signature, set below
        out.writeInt(fileSize);
        out.writeInt(HEADER_SIZE);
        // The endian tag, stored low byte first like every int that Output writes.
        out.writeInt(0x12345678);
        // Link size and offset: there is no link data.
        out.writeInt(0);
        out.writeInt(0);
        out.writeInt(mapOff);
        writeSection(out, strings.size(), stringIdsOff);
        writeSection(out, types.size(), typeIdsOff);
        writeSection(out, protoCount, protoIdsOff);
        writeSection(out, fieldCount, fieldIdsOff);
        writeSection(out, methodCount, methodIdsOff);
        writeSection(out, classes.size(), classDefsOff);
        // Data size and offset: data runs from dataOff to the end of the file.
        out.writeInt(fileSize - dataOff);
        out.writeInt(dataOff);
        // String ids hold string data offsets, in the same sorted order as strings.
        for (int offset : stringDataOffsets) {
            out.writeInt(offset);
        }
        for (String type : types) {
            out.writeInt(stringIndex.get(type));
        }
        // Same deduplicated order as protoIndex, so the nth entry written has index n.
        for (AccessProto proto : uniqueProtos()) {
            out.writeInt(stringIndex.get(shorty(proto)));
            out.writeInt(typeIndex(proto.returnType));
            AccessKind[] parameters = proto.parameters.values;
            // An empty parameter list is written as offset 0.
            out.writeInt(parameters.length == 0 ? 0 : typeListOffsets.get(typeListKey(parameters)));
        }
        for (FieldNode2 field : uniqueFields()) {
            // Holder and type are 2-byte indexes; the name is a 4-byte string index.
            out.writeShort(typeIndex(field.holder));
            out.writeShort(typeIndex(field.type));
            out.writeInt(stringIndex(field.name));
        }
        for (AccessCall method : uniqueMethods()) {
            out.writeShort(typeIndex(method.holder));
            out.writeShort(protoIndex(method.proto));
            out.writeInt(stringIndex(method.name));
        }
        for (int c = 0; c < classes.size(); c++) {
            Exprs cls = classes.get(c);
            out.writeInt(typeIndex(cls.type));
            out.writeInt(cls.access.flags);
            // A class without superKind writes NO_INDEX.
            out.writeInt(cls.superKind == null ? NO_INDEX : typeIndex(cls.superKind));
            AccessKind[] interfaces = cls.interfaces.items;
            out.writeInt(interfaces.length == 0 ? 0 : typeListOffsets.get(typeListKey(interfaces)));
            // No source file is written, and the annotations offset that follows is 0.
            out.writeInt(NO_INDEX);
            out.writeInt(0);
            // Still 0 for a class whose class data was skipped.
            out.writeInt(classDataOffsets[c]);
            // No static values offset is written.
            out.writeInt(0);
        }
        // Header and id sections take exactly dataOff bytes by now, so data lands at the offsets
        // planned for it.
        out.write(data.toByteArray());
        byte[] bytes = out.toByteArray();
        if (checksum) {
            // Signing must come last: both sums cover the finished bytes.
            sign(bytes);
        }
        // The provider may hand back a larger buffer, so the result carries the file's length.
        ByteBuffer buffer = provider.acquireByteBuffer(bytes.length);
        buffer.put(bytes);
        return new WriteResult(new WrappedBuffer(buffer), bytes.length);
    }

    private void writeFields(Output data, Exprs cls, List<FieldNode2> list) {
        // Encoded fields must come in increasing field index order.
        list.sort(Comparator.comparingInt(f -> fieldIndex.get(fieldKey(f))));
        int previous = 0;
        for (FieldNode2 field : list) {
            int index = fieldIndex.get(fieldKey(field));
            // Each index is written as its difference from the previous one, starting from 0:
            // indexes 3, 5, 9 are written 3, 2, 4.
            data.writeUleb128(index - previous);
            data.writeUleb128(fieldAccess(cls, field));
            previous = index;
        }
    }

    private void writeMethods(Output data, Exprs cls, List<AccessCall> list) {
        // Encoded methods must come in increasing method index order, with differences as for
        // fields.
        list.sort(Comparator.comparingInt(m -> methodIndex.get(m.toDescriptorString())));
        int previous = 0;
        for (AccessCall method : list) {
            int index = methodIndex.get(method.toDescriptorString());
            Binding binding = cls.bindings.get(method);
            data.writeUleb128(index - previous);
            // A method with no binding is written with access 0.
            int access = binding != null ? binding.access : 0;
            String name = String.valueOf(method.name);
            if (name.equals("<init>") || name.equals("<clinit>")) {
                access |= ACC_CONSTRUCTOR;
            }
            data.writeUleb128(access);
            // Code offset 0: no code item is written.
            data.writeUleb128(0);
            previous = index;
        }
    }

    /** The fields a class declares, as its field bindings name them. */
    private static List<FieldNode2> declaredFields(Exprs cls) {
        List<FieldNode2> result = new ArrayList<>();
        for (FieldBinding binding : cls.fields) {
            // Bindings whose member is not a FieldNode2 are skipped.
            if (binding.member instanceof FieldNode2) {
                result.add((FieldNode2) binding.member);
            }
        }
        return result;
    }

    /** A field's access flags: those of the class member bound to it, 0 when the class has none. */
    private static int fieldAccess(Exprs cls, FieldNode2 field) {
        for (Object member : cls.members) {
            // Matched by identity, so an equal but distinct FieldNode2 reads as access 0.
            if (member instanceof Binding && ((Binding) member).reference == field) {
                return ((Binding) member).access;
            }
        }
        return 0;
    }

    /** Static, private and constructor methods are direct; the others are virtual. */
    private static boolean isDirect(AccessCall method, Binding binding) {
        String name = String.valueOf(method.name);
        if (name.equals("<init>") || name.equals("<clinit>")) {
            return true;
        }
        // A method with no binding is virtual unless it is a constructor or class initializer.
        return binding != null && (binding.isDirect()
                || (binding.access & (java.lang.reflect.Modifier.STATIC | java.lang.reflect.Modifier.PRIVATE)) != 0);
    }

    private static boolean isStatic(int access) {
        return (access & java.lang.reflect.Modifier.STATIC) != 0;
    }

    /** The classes with every superclass and interface in the file before the classes that extend it. */
    private static List<Exprs> orderSupertypesFirst(List<Exprs> classes) {
        Map<String, Exprs> byType = new HashMap<>();
        for (Exprs cls : classes) {
            byType.put(cls.type.getDescriptor(), cls);
        }
        List<Exprs> ordered = new ArrayList<>();
        Set<Exprs> placed = new LinkedHashSet<>();
        for (Exprs cls : classes) {
            place(cls, byType, placed, ordered);
        }
        return ordered;
    }

    private static void place(Exprs cls, Map<String, Exprs> byType, Set<Exprs> placed, List<Exprs> ordered) {
        // Marked before recursing, so a supertype cycle ends instead of looping; a class in a
        // cycle may then come before its supertype.
        if (!placed.add(cls)) {
            return;
        }
        // Supertypes that are not in this file need no ordering and are skipped.
        if (cls.superKind != null && byType.containsKey(cls.superKind.getDescriptor())) {
            place(byType.get(cls.superKind.getDescriptor()), byType, placed, ordered);
        }
        for (AccessKind itf : cls.interfaces) {
            if (byType.containsKey(itf.getDescriptor())) {
                place(byType.get(itf.getDescriptor()), byType, placed, ordered);
            }
        }
        // Added after its supertypes, giving a post-order.
        ordered.add(cls);
    }

    private void addType(AccessKind type) {
        types.add(type.getDescriptor());
    }

    private void addProto(AccessProto proto) {
        protoSet.add(proto);
        addType(proto.returnType);
        for (AccessKind parameter : proto.parameters.values) {
            addType(parameter);
        }
        // Proto ids point at the shorty, so it must be a string too.
        strings.add(shorty(proto));
    }

    private void addField(FieldNode2 field) {
        fieldSet.add(field);
        addType(field.holder);
        addType(field.type);
        strings.add(String.valueOf(field.name));
    }

    private void addMethod(AccessCall method) {
        methodSet.add(method);
        addType(method.holder);
        addProto(method.proto);
        strings.add(String.valueOf(method.name));
    }

    private List<AccessProto> uniqueProtos() {
        List<AccessProto> result = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (AccessProto proto : protos) {
            if (seen.add(proto.toDescriptorString())) {
                result.add(proto);
            }
        }
        return result;
    }

    private List<FieldNode2> uniqueFields() {
        List<FieldNode2> result = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (FieldNode2 field : fields) {
            if (seen.add(fieldKey(field))) {
                result.add(field);
            }
        }
        return result;
    }

    private List<AccessCall> uniqueMethods() {
        List<AccessCall> result = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (AccessCall method : methods) {
            if (seen.add(method.toDescriptorString())) {
                result.add(method);
            }
        }
        return result;
    }

    /**
     * Unboxing throws NullPointerException if the type was never collected.
     */
    private int typeIndex(AccessKind type) {
        return typeIndex.get(type.getDescriptor());
    }

    private int stringIndex(Object string) {
        return stringIndex.get(String.valueOf(string));
    }

    private int protoIndex(AccessProto proto) {
        return protoIndex.get(proto.toDescriptorString());
    }

    private int compareTypeLists(AccessKind[] a, AccessKind[] b) {
        for (int i = 0; i < Math.min(a.length, b.length); i++) {
            int c = Integer.compare(typeIndex(a[i]), typeIndex(b[i]));
            if (c != 0) {
                return c;
            }
        }
        // On an equal prefix the shorter list sorts first: (I) before (I, J).
        return Integer.compare(a.length, b.length);
    }

    private static String fieldKey(FieldNode2 field) {
        // Gives keys like "La/B;->f:I": two fields share a key only when holder, name and type all
        // match.
        return field.holder.getDescriptor() + "->" + field.name + ":" + field.type.getDescriptor();
    }


    private static String typeListKey(AccessKind[] list) {
        StringBuilder key = new StringBuilder();
        for (AccessKind type : list) {
            key.append(type.getDescriptor());
        }
        // No separator is needed: each descriptor's end is fixed by its form, so distinct lists
        // give distinct keys.
        return key.toString();
    }

    /** The short form of a prototype: one letter per type, return type first, L for any reference. */
    private static String shorty(AccessProto proto) {
        StringBuilder shorty = new StringBuilder().append(shortyChar(proto.returnType));
        for (AccessKind parameter : proto.parameters.values) {
            shorty.append(shortyChar(parameter));
        }
        return shorty.toString();
    }

    private static char shortyChar(AccessKind type) {
        char c = type.getDescriptor().charAt(0);
        // Arrays count as references, and class descriptors already start with 'L': void m(int[],
        // String) gives "VLL".
        return c == '[' ? 'L' : c;
    }

    private static void addMapItem(List<int[]> map, int type, int size, int offset) {
        if (size > 0) {
            map.add(new int[] {type, size, offset});
        }
    }

    private static void writeSection(Output out, int size, int offset) {
        out.writeInt(size);
        // An empty section writes offset 0, not its planned offset.
        out.writeInt(size == 0 ? 0 : offset);
    }

    /** Sets the SHA-1 signature of what follows it, then the Adler-32 checksum of what follows that. */
    private static void sign(byte[] bytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // SHA-1 covers everything after the first 32 bytes (magic, checksum, signature) and is
            // stored at byte 12.
            digest.update(bytes, 32, bytes.length - 32);
            System.arraycopy(digest.digest(), 0, bytes, 12, 20);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        Adler32 adler = new Adler32();
        // Adler-32 covers everything from the signature on, so the signature must be set first.
        adler.update(bytes, 12, bytes.length - 12);
        int value = (int) adler.getValue();
        // The checksum is stored low byte first, at bytes 8 to 11.
        bytes[8] = (byte) value;
        bytes[9] = (byte) (value >>> 8);
        bytes[10] = (byte) (value >>> 16);
        bytes[11] = (byte) (value >>> 24);
    }

    /** Orders strings by their UTF-16 code units, as dex string ids are sorted. */
    private static int compareCodePoints(String a, String b) {
        return Arrays.compare(a.toCharArray(), b.toCharArray());
    }

    /** The modified UTF-8 form of a string: NUL and surrogates take the multi-byte forms. */

    /** Little-endian output. */
    private static final class Output extends ByteArrayOutputStream {
        void writeInt(int value) {
            // Low byte first: 0x12345678 is written as 78 56 34 12.
            write(value);
            write(value >>> 8);
            write(value >>> 16);
            write(value >>> 24);
        }

        void writeShort(int value) {
            // Bits above the low 16 are dropped.
            write(value);
            write(value >>> 8);
        }

        void writeUleb128(int value) {
            // Seven bits per byte, with the high bit set on every byte but the last: 300 gives AC
            // 02.
            while ((value & ~0x7f) != 0) {
                write((value & 0x7f) | 0x80);
                value >>>= 7;
            }
            write(value);
        }

        void align(int alignment) {
            // Pads with zeros up to the next multiple; when already aligned it writes nothing.
            while (size() % alignment != 0) {
                write(0);
            }
        }

        @Override
        public void write(byte[] bytes) {
            // Overridden so the call does not declare IOException, which
            // OutputStream.write(byte[]) does.
            write(bytes, 0, bytes.length);
        }
    }
}
