package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** The verify client's request message: its wire form, and back. */
public class DataMessageTest {

    @Test
    public void aRequestReadsBackFromItsWireForm() throws Exception {
        DataMessageBuilder builder = DataMessage.newBuilder();
        // The field is set directly to Card's wire number.
        builder.dataType_ = DataType.Card.getNumber();
        DataMessage request = builder.build();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutput output = CodedOutput.newInstance(out, request.getSerializedSize());
        request.writeTo(output);
        // The output is flushed before out is read, so no written byte is still buffered.
        output.flush();
        // Field 1 (varint): tag 8, then the value.
        assertArrayEquals(new byte[] { 8, 1 }, out.toByteArray());

        DataMessage back = DataMessage.parseFrom(out.toByteArray());
        assertEquals(DataType.Card, back.getDataType());
        // The parsed message equals the original field for field.
        assertEquals(request, back);
    }
}
