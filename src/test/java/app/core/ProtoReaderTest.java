package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The protobuf reader: registered extensions, map fields and strict UTF-8 strings. */
public class ProtoReaderTest {

    @Test
    public void extensionsAndMapEntriesReadBackAndBadUtf8IsRefused() throws Exception {
        // Field 100, a varint: tag 800, then 42.
        byte[] wire = { (byte) 0xA0, 6, 42 };
        ExtensionInfo answer = new ExtensionInfo(ProtoMessage4.defaultInstance(), 0,
                new ExtensionDescriptor(100, FieldType.INT32, false, null));
        ExtensionRegistry registry = new ExtensionRegistry();
        registry.add(answer);
        ProtoMessage4 known = (ProtoMessage4) ((MessageSchema2) ProtoMessage4.PARSER).parseFrom(new ByteArrayReader(wire, 0, 3, false, null), registry);
        assertEquals(42, known.getExtension(answer));
        ProtoMessage4 unknown = (ProtoMessage4) ((MessageSchema2) ProtoMessage4.PARSER).parseFrom(new ByteArrayReader(wire, 0, 3, false, null), new ExtensionRegistry());
        assertEquals(0, unknown.getExtension(answer));
        ExtensionInfo typeAnswer = new ExtensionInfo(TypeMessage.getDefaultInstance(), 0,
                new ExtensionDescriptor(100, FieldType.INT32, false, null));
        registry.add(typeAnswer);
        TypeMessage type = (TypeMessage) ((MessageSchema2) TypeMessage.PARSER).parseFrom(new ByteArrayReader(wire, 0, 3, false, null), registry);
        assertEquals(42, type.getExtension(typeAnswer));

        // Field 3, a data map entry: key "k" (field 1), value bytes {7} (field 2).
        BasicDataMessage data = BasicDataMessage.parseFrom(new byte[] { 26, 6, 10, 1, 'k', 18, 1, 7 });
        assertArrayEquals(new byte[] { 7 }, data.getDataMap().get("k").toByteArray());

        try {
            new ByteArrayReader(new byte[] { 2, (byte) 0xC3, 0x28 }, 0, 3, false, null).readStringRequireUtf8();
            fail("a broken two-byte sequence was read");
        } catch (DecodeException expected) {
            // the strict decoder's refusal
        }
    }
}
