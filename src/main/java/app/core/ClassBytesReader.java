package app.core;

import java.nio.ByteBuffer;
import java.nio.BufferUnderflowException;
import java.nio.charset.StandardCharsets;
import java.util.function.BiConsumer;

/**
 * Reads class files given as bytes: checks the header, finds the class's internal name in the
 * constant pool and hands the name and the bytes to the consumer.
 */
public class ClassBytesReader {
    private static final int MAGIC = 0xCAFEBABE;

    public final BiConsumer<String, byte[]> classConsumer;

    public ClassBytesReader(BiConsumer<String, byte[]> classConsumer) {
        this.classConsumer = classConsumer;
    }

    public void read(Origin origin, byte[] bytes) {
        String name;
        try {
            name = readClassName(bytes);
        } catch (BufferUnderflowException | IllegalArgumentException e) {
            throw new DispatchException(origin, "Invalid class file: " + e.getMessage(), e);
        }
        classConsumer.accept(name, bytes);
    }

    /** The internal name (a/b/C) of the class that the class file defines. */
    public static String readClassName(byte[] bytes) {
        ByteBuffer in = ByteBuffer.wrap(bytes);
        // ByteBuffer is big-endian by default, as the class-file format requires.
        if (in.getInt() != MAGIC) {
            throw new IllegalArgumentException("bad magic number");
        }
        in.getShort(); // minor version
        in.getShort(); // major version
        // Unsigned 16-bit; entries run from 1 to count - 1, and slot 0 stays unused.
        int count = in.getShort() & 0xFFFF;
        // Indexed by pool slot; only Utf8 and Class entries fill these arrays.
        String[] utf8 = new String[count];
        int[] classNameIndex = new int[count];
        for (int i = 1; i < count; i++) {
            // A tag outside this switch stops the read, since its length is unknown.
            int tag = in.get() & 0xFF;
            switch (tag) {
                case 1: { // Utf8
                    int length = in.getShort() & 0xFFFF;
                    byte[] data = new byte[length];
                    in.get(data);
                    utf8[i] = new String(data, StandardCharsets.UTF_8);
                    break;
                }
                case 7: // Class
                    classNameIndex[i] = in.getShort() & 0xFFFF;
                    break;
                case 8: case 16: case 19: case 20: // String, MethodType, Module, Package
                    in.getShort();
                    break;
                case 15: // MethodHandle
                    in.get();
                    in.getShort();
                    break;
                // Integer, Float, field and method refs, NameAndType, Dynamic, InvokeDynamic: four
                // bytes each.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    in.getInt();
                    break;
                case 5: case 6: // Long, Double take two entries
                    in.getLong();
                    i++;
                    break;
                default:
                    throw new IllegalArgumentException("bad constant pool tag " + tag + " at " + i);
            }
        }
        in.getShort(); // access flags
        int thisClass = in.getShort() & 0xFFFF;
        // this_class must name a Class entry whose name is a Utf8 entry; anything else is
        // rejected.
        if (thisClass <= 0 || thisClass >= count || utf8[classNameIndex[thisClass]] == null) {
            throw new IllegalArgumentException("bad this_class index " + thisClass);
        }
        return utf8[classNameIndex[thisClass]];
    }
}
