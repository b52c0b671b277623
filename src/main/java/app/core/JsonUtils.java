/*
 * Gathers unrelated static helpers: enum type keys and bridge methods, JSON parsing that
 * temporarily adjusts the parser's mode and depth, SVG rendering to a Drawable, HMAC-checked token
 * validation, main-dex entry parsing, list and fold utilities, a hash mixer, and readers and
 * writers for base-128 and little-endian integers. Several readers and writers match in layout:
 * writeRawVarint with readRawVarint, and writeSignedLong with readSignedLong, whose last byte
 * carries the sign. The instance methods give the declared interfaces pass-through or minimal
 * bodies and are reached through INSTANCE.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.lang.invoke.MethodHandle;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

@Deprecated
public class JsonUtils implements Storage, Provider2, RegisterWriter, TreeFactory {
    public static final int[] NAME_ID_TAG;
    public static final int[] NAME_TAG;

    static {
        // Android attribute ids in the order name, id, tag; the second array drops id, so index
        // positions differ between the two.
        NAME_ID_TAG = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
        NAME_TAG = new int[]{android.R.attr.name, android.R.attr.tag};
    }

    public static Helper helper = new Helper();
    public static final JsonUtils INSTANCE = new JsonUtils();

    public JsonUtils() {
    }

    /**
     * Builds an enum type key whose flags always add final and enum to the caller's access bits. A
     * nested enum gets the name Outer$Name and the static bit as well; for example an outer type
     * named a.Outer and name Color give a.Outer$Color. The supertype is java.lang.Enum
     * parameterised by the new type itself, so the result reads as E extends Enum<E>.
     */
    public static Key2 createEnumType(String name, int access, Key2[] interfaces, Key2 outerType) {
        Key2 enumType;
        int flags = 0x4010 | access; // ACC_FINAL (0x0010) | ACC_ENUM (0x4000)

        if (outerType == null) {
            enumType = new Key2(
                name,
                flags,
                null,
                interfaces,
                DefaultHookKey.INSTANCE
            );
        } else {
            String nestedName = outerType.getName() + "$" + name;
            enumType = new NestedKey(
                outerType,
                nestedName,
                flags | 0x8, // ACC_STATIC
                null,
                interfaces,
                DefaultHookKey.INSTANCE
            );
        }

        TypeRef typeParam = new TypeRef(enumType, null, null);
        Key2 enumSuperType = TypeConstants.classRef("java.lang.Enum");
        enumSuperType.setParameters(new TypeRef[]{typeParam});
        enumType.setSuperType(enumSuperType);
        enumSuperType.setSignature(TypeConstants.ENUM_BASE);

        return enumType;
    }

    /**
     * In mode 2 the parser is switched to mode 1 with depth 1 for this call only. The finally
     * block restores both the original depth and mode whether parsing succeeds or throws, so a
     * caller's buffer is never left in the temporary state. Stack overflow and out-of-memory
     * errors are wrapped with the source in the message, while other exceptions pass through
     * unchanged.
     */
    public static ConfigValue parseJson(ReadBuffer buffer) {
        int originalState = buffer.mode;
        int originalDepth = JsonState.getDepth();
        if (originalState == 2) {
            JsonState.setDepth(1);
            buffer.mode = 1;
        }

        try {
            return JsonParser.parse(buffer);
        } catch (StackOverflowError e) {
            throw new JsonFailure("Failed parsing JSON source: " + buffer + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonFailure("Failed parsing JSON source: " + buffer + " to Json", e);
        } finally {
            JsonState.setDepth(originalDepth);
            buffer.mode = originalState;
        }
    }

    /**
     * Parses a whole string as one JSON value. Syntax and number-format failures both surface as
     * JsonParseException, and I/O failures as JsonIOException.
     */
    public static ConfigValue parseJsonString(String str) {
        StringReader reader = new StringReader(str);
        try {
            // Keeps the IOException handler below valid for the compiler.
            if (false) {
                throw (IOException) null;
            }
            ReadBuffer buffer = new ReadBuffer(reader);
            ConfigValue result = parseJson(buffer);
            // A null return from the parser stops here with NullPointerException before the
            // trailing-input check.
            Objects.requireNonNull(result);

            // A JSON null result skips the trailing-input check; any other value must be followed
            // by token 10 or the text is rejected as not fully consumed.
            if (!(result instanceof JsonNullValue) && buffer.nextToken() != 10) {
                throw new JsonParseException("Did not consume the entire document.");
            }
            return result;
        } catch (JsonSyntaxException ex) {
            throw new JsonParseException(ex);
        } catch (IOException ioex) {
            throw new JsonIOException(ioex);
        } catch (NumberFormatException numberEx) {
            throw new JsonParseException(numberEx);
        }
    }

    /**
     * The SVG text is turned into bytes with the platform default charset, so non-ASCII content
     * depends on that setting. The parsed document is rendered once into a Picture, which the
     * returned drawable wraps.
     */
    public static Drawable svgToDrawable(String svgString) throws XmlParseException {
        Parser2 parser = new Parser2();
        Picture picture = parser.parse(new ByteArrayInputStream(svgString.getBytes()), true).renderAuto(null);
        return new PictureDrawable(picture);
    }

    /**
     * Same result as svgToDrawable; it simply delegates.
     */
    public static Drawable decodeSvg(String svgString) throws XmlParseException {
        return svgToDrawable(svgString);
    }

    /**
     * Same result as svgToDrawable; it simply delegates.
     */
    public static Drawable fromSvg(String svgString) throws XmlParseException {
        return svgToDrawable(svgString);
    }

    /**
     * Accepts a token shaped payload:signature. The signature must equal the Base64 (no line wrap)
     * HMAC-SHA256 of the payload under secretKey; only then is the payload decoded to plain text
     * of exactly three dash-separated parts: id, expiry, and a third part that is not checked. The
     * id must match expectedId and the expiry, parsed as yyyyMMddHHmmss, must not be earlier than
     * now. Every exception, including a bad date or an unknown algorithm, turns into false.
     */
    public static boolean verifyToken(String expectedId, String encodedToken, String secretKey) {
        try {
            // split drops trailing empty strings, so a token ending in a colon yields one part and
            // fails the length check.
            String[] parts = encodedToken.split(":");
            if (parts.length != 2) return false;

            String encoded = parts[0];
            String signature = parts[1];

            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
            mac.init(keySpec);

            byte[] expectedSignature = mac.doFinal(encoded.getBytes(StandardCharsets.UTF_8));
            String expected = Base64.encodeToString(expectedSignature, Base64.NO_WRAP);
            if (!signature.equals(expected)) return false;

            String plainLicense = TokenCodec.decode(encoded, secretKey);
            // An id or expiry that itself contains a dash produces more than three parts and is
            // rejected.
            String[] components = plainLicense.split("-");
            if (components.length != 3) return false;

            String id = components[0];
            String expiry = components[1];
            String random = components[2];

            if (!id.equals(expectedId)) return false;

            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
            Date expiryDate = formatter.parse(expiry);
            return expiryDate != null && !expiryDate.before(new Date());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Turns a main-dex list line into a type descriptor: the entry must end in .class, those six
     * characters are removed, and the rest must use slashes, not dots. For example a/b/C.class
     * becomes La/b/C;, while a.b.C.class throws DiagnosticException.
     */
    public static AccessKind parseMainDexEntry(String entry, Attributes2 factory) {
        if (!entry.endsWith(".class")) {
            throw new DiagnosticException(Messages.format("Illegal main-dex-list entry '", entry, "'."));
        }

        String className = entry.substring(0, entry.length() - 6);
        if (className.contains(".")) {
            throw new DiagnosticException(Messages.format("Illegal main-dex-list entry '", entry, "'."));
        }

        String fullName = "L" + className + ";";
        return factory.createType(fullName);
    }

    /**
     * Maps each item but compares results by identity. Until the first changed item no list is
     * made; at that point the unchanged prefix is copied and later items are added, with null
     * results dropped. If nothing changed, defaultValue is returned, not items. For example, with
     * [a, b, c] and b mapped to B the result is [a, B, c], while b mapped to null gives [a, c].
     */
    public static List mapIfChanged(List items, Function mapper, List defaultValue) {
        ArrayList results = null;

        for (int i = 0; i < items.size(); ++i) {
            Object original = items.get(i);
            Object transformed = mapper.apply(original);

            if (transformed == original) {
                if (results != null) {
                    results.add(original);
                }
            } else {
                if (results == null) {
                    results = new ArrayList<>(items.size());
                    for (int j = 0; j < i; j++) {
                        results.add(items.get(j));
                    }
                }
                if (transformed != null) {
                    results.add(transformed);
                }
            }
        }

        return results != null ? results : defaultValue;
    }

    /**
     * A single non-list option is wrapped in an OptionsList so the method node always receives
     * either null or a list. The new method takes the owner's descriptor as its own and is
     * registered on the owner before being returned.
     */
    public static MethodNode newMethod(Key2 owner, String methodName, Options3 mods) {
        Options3 finalExtra = mods;
        if (mods != null && !(mods instanceof OptionsList)) {
            OptionsList extraList = new OptionsList();
            extraList.items.add(mods);
            finalExtra = extraList;
        }

        MethodNode bridgeMethod = new MethodNode(
            methodName,
            0x4019, // ACC_PUBLIC | ACC_STATIC | ACC_FINAL | ACC_ENUM
            owner.getDescriptor(),
            owner,
            finalExtra
        );

        owner.addMethod(bridgeMethod);
        return bridgeMethod;
    }

    @Override
    public Pair3 newTreeNode(LineInfo position) {
        // The same position is used for both halves of the pair.
        return new Pair3<>(position, position);
    }

    @Override
    public int indexOf(int index) {
        return index;
    }

    /**
     * The offset is not used; this and load both clear the default on the handler's root.
     */
    @Override
    public void store(Node3 node, int offset) {
        ((HandlerOwner) node.value).handler.getRoot().setDefault(null);
    }

    @Override
    public void load(Node3 node, int offset) {
        ((HandlerOwner) node.value).handler.getRoot().setDefault(null);
    }

    @Override
    public Input passThrough(Input input, Output output) {
        return input;
    }

    @Override
    public void flush() {
    }

    public JsonUtils(MethodHandle handle, MethodHandle handle2, boolean z) {
        new AtomicLong(0L);
    }

    /**
     * Each call returns a new empty TreeSet, so callers never share one.
     */
    @Override
    public Object get2() {
        return new TreeSet<>();
    }

    /**
     * Counts the seven-bit groups needed for the value's significant bits, at least one. For
     * example 300 has 9 bits, so (9 + 6) / 7 = 2; 0 gives 1; any negative value uses all 32 bits
     * and gives 5.
     */
    public static int varintSize(int i) {
        return Math.max(1, ((32 - Integer.numberOfLeadingZeros(i)) + 6) / 7);
    }

    /**
     * Reads i bytes as an unsigned little-endian number. For example bytes 0x34 then 0x12 with i =
     * 2 give 0x1234.
     */
    public static long readLongBytes(ByteSource byteSource, int i) {
        long j = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            j |= (long) (byteSource.readByte() & 255) << i2;
            i2 += 8;
        }
        return j;
    }

    /**
     * XORs the length, scaled by 4, into the running hash, then mixes it with alternating
     * xor-shift and multiply steps so that every input bit can affect every output bit.
     */
    public static int finalizeHash(int i, int i2) {
        int i3 = i ^ (i2 * 4);
        int i4 = (i3 ^ (i3 >>> 16)) * -2048144789;
        int i5 = (i4 ^ (i4 >>> 13)) * -1028477387;
        return i5 ^ (i5 >>> 16);
    }

    /**
     * Folds each element into the seed through hashObject and finishes with the array length, so
     * arrays with the same elements in a different order or count hash differently; an empty array
     * just finalizes the seed with length 0.
     */
    public static int hashArray(Object[] objArr, int i) {
        for (Object obj : objArr) {
            i = hashObject(i, obj);
        }
        return finalizeHash(i, objArr.length);
    }

    /**
     * Scrambles the element hash by multiply, left rotate by 15 and multiply, XORs it into the
     * state, then rotates the state left by 13 and applies a multiply-add.
     */
    public static int mixHash(int i, int i2) {
        int i3 = i2 * -862048943;
        int i4 = (i3 >>> 17) | (i3 << 15);
        int i5 = i ^ (i4 * 461845907);
        return ((i5 << 13) | (i5 >>> 19)) * 5 - 430675100;
    }

    public static int hashObject(int i, Object obj) {
        // A null element contributes 0 as its hash.
        return mixHash(i, obj != null ? obj.hashCode() : 0);
    }

    /**
     * Maps each primitive type, void included, to its wrapper class; any other class is returned
     * unchanged.
     */
    public static Class boxedType(Class cls) {
        if (cls == Integer.TYPE) {
            return Integer.class;
        }
        if (cls == Float.TYPE) {
            return Float.class;
        }
        if (cls == Byte.TYPE) {
            return Byte.class;
        }
        if (cls == Double.TYPE) {
            return Double.class;
        }
        if (cls == Long.TYPE) {
            return Long.class;
        }
        if (cls == Character.TYPE) {
            return Character.class;
        }
        if (cls == Boolean.TYPE) {
            return Boolean.class;
        }
        if (cls == Short.TYPE) {
            return Short.class;
        }
        return cls == Void.TYPE ? Void.class : cls;
    }

    /**
     * Reads seven bits per byte, low group first, until a byte with the top bit clear, then
     * sign-extends from the highest bit read. For example a single byte 0x7F gives 127, with sign
     * bit 64, so (127 ^ 64) - 64 = -1, while 0x3F gives 63.
     */
    public static int readZigZagInt(BufferReader2 bufferReader2) {
        int i = 0;
        int i2 = 0;
        while (true) {
            byte readByte = bufferReader2.readByte();
            i |= (readByte & 127) << i2;
            i2 += 7;
            if ((readByte & 128) != 128) {
                int i3 = 1 << i2 - 1;
                return (i ^ i3) - i3;
            }
        }
    }

    /**
     * Writes only the high-order bytes of j, down to its lowest non-zero byte, low byte first. For
     * example 0x1234000000000000 has 50 trailing zeros, so (14 - 1) / 8 + 1 = 2 bytes, and the
     * shift by 48 leaves 0x1234, written as 0x34 then 0x12. Zero writes one zero byte, because -1
     * / 8 truncates to 0.
     */
    public static int writeLongBytes(ByteSink byteSink, long j, int i) {
        int numberOfTrailingZeros = ((64 - Long.numberOfTrailingZeros(j)) - 1) / 8;
        int i2 = numberOfTrailingZeros + 1;
        long j2 = j >> (64 - (i2 * 8));
        for (int i3 = 0; i3 < i2; i3++) {
            byteSink.write((byte) j2);
            j2 >>= 8;
        }
        return i2;
    }

    /** The same right-aligned form written into a byte writer; returns how many bytes were written. */
    public static int writeLongBytes(ByteWriter section, long j, int i) {
        int numberOfTrailingZeros = ((64 - Long.numberOfTrailingZeros(j)) - 1) / 8;
        int i2 = numberOfTrailingZeros + 1;
        long j2 = j >> (64 - (i2 * 8));
        for (int i3 = 0; i3 < i2; i3++) {
            section.putByte((byte) j2);
            j2 >>= 8;
        }
        return i2;
    }

    /**
     * A left fold starting from obj; an empty collection returns obj unchanged.
     */
    public static Object reduce(Collection collection, Object obj, BiFunction biFunction) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            obj = biFunction.apply(obj, it.next());
        }
        return obj;
    }

    /**
     * An empty list throws, as List.get(0) does.
     */
    public static Object first(List list) {
        return list.get(0);
    }

    /**
     * Keeps the collection's iteration order, and null results are stored as they are.
     */
    public static List mapToList(Collection collection, Function function) {
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            arrayList.add(function.apply(it.next()));
        }
        return arrayList;
    }

    public static Function toFunction(Supplier supplier) {
        // The function ignores its argument and gives the supplier's value.
        return value -> supplier.get();
    }

    /**
     * Each element is passed together with its zero-based index, read with get(i), so the cost
     * follows the list's random access.
     */
    public static void forEachIndexed(List list, IndexedConsumer indexedConsumer) {
        for (int i = 0; i < list.size(); i++) {
            indexedConsumer.accept(list.get(i), i);
        }
    }

    /**
     * The function builds one Consumer per element, and each consumer is handed the same obj.
     */
    public static void forEachConsumer(List list, Function function, Object obj) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((Consumer) function.apply(it.next())).accept(obj);
        }
    }

    public static Object applyIfNotNull(Function function, Object obj) {
        if (obj != null) {
            return function.apply(obj);
        }
        return null;
    }

    /**
     * Unsigned base-128 read, low seven-bit group first, ending at the first byte with the top bit
     * clear. For example 0xAC then 0x02 give 44 | (2 << 7) = 300.
     */
    public static int readRawVarint(BufferReader2 bufferReader2) {
        int i = 0;
        int i2 = 0;
        while (true) {
            byte readByte = bufferReader2.readByte();
            i |= (readByte & 127) << i2;
            int i3 = i2 + 7;
            if ((readByte & 128) != 128) {
                return i;
            }
            i2 = i3;
        }
    }

    /**
     * Writes the fewest little-endian bytes that keep the two's-complement sign. XOR with the sign
     * mask makes negatives count like their complement, and the 65 adds room for the sign bit. For
     * example -1 needs one byte (0xFF), 127 one byte, and 128 two bytes (0x80, 0x00).
     */
    public static int writeSignedLong(ByteSink byteSink, long j, int i) {
        int max = Math.max(((65 - Long.numberOfLeadingZeros(j ^ (j >> 63))) + 8 - 1) / 8, 1);
        for (int i2 = 0; i2 < max; i2++) {
            byteSink.write((byte) j);
            j >>= 8;
        }
        return max;
    }

    public static Object last(List list) {
        return JsonState.get(list, -1);
    }

    /**
     * The unsigned shift makes a negative int take five bytes. For example 300 is written as 0xAC
     * then 0x02.
     */
    public static void writeRawVarint(ByteSink byteSink, int i) {
        while (true) {
            int i2 = i >>> 7;
            int i3 = i & 127;
            if (i2 != 0) {
                byteSink.write((byte) (i3 | 128));
                i = i2;
            } else {
                byteSink.write((byte) i3);
                return;
            }
        }
    }

    /**
     * Writes the fewest little-endian bytes that hold j as unsigned, at least one. For example 0
     * gives one zero byte, and 256 gives 0x00 then 0x01.
     */
    public static int writeUnsignedLong(ByteSink byteSink, long j, int i) {
        int max = Math.max(((64 - Long.numberOfLeadingZeros(j)) + 8 - 1) / 8, 1);
        for (int i2 = 0; i2 < max; i2++) {
            byteSink.write((byte) j);
            j >>= 8;
        }
        return max;
    }

    /**
     * Reads i bytes, at least one: the first i - 1 are unsigned and the last is left signed, so
     * its sign extends through the high bits. For example a single byte 0xFF gives -1, and 0x80
     * then 0x00 give 128.
     */
    public static long readSignedLong(ByteSource byteSource, int i) {
        long j = 0;
        int i2 = 0;
        for (int i3 = 1; i3 < i; i3++) {
            j |= (long) (byteSource.readByte() & 255) << i2;
            i2 += 8;
        }
        return ((long) byteSource.readByte() << i2) | j;
    }

    public static void checkArgument(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Each factor is turned into a collection with Groovy's rules. The tuples built so far are
     * repeated for every element of the new factor, which is appended last, so [[1, 2], [a, b]]
     * gives [1, a], [2, a], [1, b], [2, b]. An empty factor, or no factors at all, gives an empty
     * list.
     */
    public static List cartesianProduct(Iterable iterable) {
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Collection asCollection = DefaultTypeTransformation.asCollection(it.next());
            if (arrayList.isEmpty()) {
                Iterator it2 = asCollection.iterator();
                while (it2.hasNext()) {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(it2.next());
                    arrayList.add(arrayList2);
                }
            } else {
                ArrayList list = new ArrayList(arrayList);
                arrayList = new ArrayList();
                Iterator it3 = asCollection.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    Iterator it4 = list.iterator();
                    while (it4.hasNext()) {
                        ArrayList arrayList3 = new ArrayList((List) it4.next());
                        arrayList3.add(next);
                        arrayList.add(arrayList3);
                    }
                }
            }
            if (arrayList.isEmpty()) {
                return arrayList;
            }
        }
        return arrayList;
    }

    /**
     * Replaces the primary clip with plain text under a fixed label.
     */
    public static void copyToClipboard(Context context, CharSequence charSequence) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("Label", charSequence);
        manager.setPrimaryClip(data);
    }

    /** For each element, the consumer that fn makes of it is given arg. */
    public static void writeList(java.util.List list, java.util.function.Function fn, Object arg) {
        for (Object element : list) {
            ((java.util.function.Consumer) fn.apply(element)).accept(arg);
        }
    }
}
