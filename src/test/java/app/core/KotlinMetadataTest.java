package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

/** Kotlin metadata: annotation argument values and version requirements. */
public class KotlinMetadataTest {

    private static byte[] encode(ConstantValue value) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedStream stream = CodedStream.newInstance(out, 64);
        // buildPartial skips the required-field check, so only the fields set by the codec are
        // written.
        AnnotationCodecKt.buildAnnotationValue(value, new StringTable()).buildPartial().writeTo(stream);
        // Without the flush the bytes stay in the stream's 64-byte buffer and the array comes out
        // short.
        stream.flush();
        return out.toByteArray();
    }

    @Test
    public void unsignedValuesKeepTheirBitsAndCarryTheUnsignedFlag() throws Exception {
        // Field 1 the type (BYTE 0, INT 3), field 2 the zigzag sint64, field 10 the flags (bit 0: unsigned).
        assertArrayEquals(new byte[] {0x08, 0, 0x10, (byte) 0xFE, 0x03, 0x50, 1},
                encode(new UnsignedByteValue((byte) -1, 0)));
        // The unsigned -1 keeps its bits as 4294967295. Zigzag doubles that to 8589934590, which
        // is the five varint bytes 0xFE FF FF FF 1F.
        assertArrayEquals(new byte[] {0x08, 3, 0x10, (byte) 0xFE, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x1F, 0x50, 1},
                encode(new UIntValue(-1, 0)));
        // The signed byte -1 zigzags to 1 and carries no flags field at all.
        assertArrayEquals(new byte[] {0x08, 0, 0x10, 1}, encode(new ByteValue((byte) -1)));
    }

    @Test
    public void versionsPackIntoFourteenBitsOrTakeTheWideForm() {
        NameMapper names = new NameMapper(new StringTable(), ContextExtensions.DEFAULT);
        TypeBuilder property = new TypeBuilder(0, 0, 0, value -> null, names, "size");

        VersionRequirementCollector packed = (VersionRequirementCollector) property.getEnclosing();
        packed.visitRequirement(VersionKind.LANGUAGE_VERSION, Level.ERROR, null, null);
        packed.setVersion(1, 4, 2);
        packed.finish();
        // Major in bits 0-2, minor in bits 3-6, patch in bits 7-13; defaults are left unset.
        assertEquals(1 | 4 << 3 | 2 << 7, packed.requirement.version);
        // Only bit 0, for the packed version, is set.
        assertEquals(1, packed.requirement.bitField0);

        VersionRequirementCollector wide = (VersionRequirementCollector) property.getEnclosing();
        wide.visitRequirement(VersionKind.API_VERSION, Level.WARNING, 5, "why");
        wide.setVersion(1, 20, 0);
        wide.finish();
        // Minor 20 exceeds the 4-bit field's 15, so the wide form is used: 1 + 20 * 256 = 5121.
        assertEquals(1 | 20 << 8, wide.requirement.versionFull);
        // This is 62: five fields are present and bit 0 is clear, because the packed version is
        // left unset.
        assertEquals(2 | 4 | 8 | 16 | 32, wide.requirement.bitField0);
        assertEquals(VersionSource.API_VERSION, wide.requirement.versionKind);
        assertEquals(Severity.WARNING, wide.requirement.level);

        // An equal requirement reuses its table index.
        VersionRequirementCollector again = (VersionRequirementCollector) property.getEnclosing();
        again.visitRequirement(VersionKind.LANGUAGE_VERSION, Level.ERROR, null, null);
        again.setVersion(1, 4, 2);
        again.finish();
        // The first and third requirements are equal, so both point at index 0.
        assertEquals(Arrays.asList(0, 1, 0), property.builder.versionRequirements);
    }
}
