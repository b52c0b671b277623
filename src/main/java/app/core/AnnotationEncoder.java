package app.core;

/** Writes encoded annotations in the dex encoded_annotation format. */
public class AnnotationEncoder {
    /** The type index, the element count, then each element's name index and value. */
    public static void encode(EncodedAnnotation annotation, OutputBuffer out, OffsetMapping mapping) {
        // The type and each element name are written as indexes taken from mapping.
        putUleb128(out, mapping.getOffsetFor(annotation.type));
        putUleb128(out, annotation.elements.length);
        // Elements go out in the order the array holds them.
        for (Pair4 element : annotation.elements) {
            putUleb128(out, mapping.getOffsetFor(element.first));
            ((EncodedValue) element.second).writeTo(out, mapping);
        }
    }

    /** An unsigned LEB128 number: seven bits a byte, low bits first, the high bit set on all but the last. */
    public static void putUleb128(OutputBuffer out, int value) {
        int rest = value;
        // Loops while bits remain above the low seven: 300 (0x12C) is written as 0xAC then 0x02.
        while ((rest & ~0x7f) != 0) {
            out.writer.writeByte((byte) ((rest & 0x7f) | 0x80));
            // An unsigned shift, so a negative value ends after five bytes: -1 is FF FF FF FF 0F.
            rest >>>= 7;
        }
        out.writer.writeByte((byte) rest);
    }
}
