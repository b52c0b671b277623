/*
 * Finds which entry of a ResourceDecoder list recognizes an input, trying entries in list order
 * and stopping at the first hit. A stream without mark support is wrapped in MarkableStream, and
 * the stream is marked before checking. The stream or buffer is then handed to each decoder
 * through a Resolver4 or Sized adapter.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class TypeDetector {

    /**
     * Returns the first sizeOf result other than -1, not the list position. The result is -1 when
     * every entry yields -1 or the list is empty.
     */
    public static int firstMatchIndex(List<ResourceDecoder> controller, Sized checker) throws IOException {
        int size = controller.size();
        for (int i = 0; i < size; ++i) {
            int matchSize = checker.sizeOf(controller.get(i));
            if (matchSize != -1) {
                return matchSize;
            }
        }
        return -1;
    }

    public static MediaType detectMediaType(List<ResourceDecoder> controller, InputStream object, ArrayPool provider) throws IOException {
        // A null stream gives UNKNOWN without consulting any decoder.
        if (object == null) {
            return MediaType.UNKNOWN;
        }
        if (!object.markSupported()) {
            InputStream rewindableStream = new MarkableStream((InputStream) object, provider);
            object = rewindableStream;
        }
        // Under the InputStream mark contract, a reset stays valid only while no more than 5242880
        // bytes are read after this mark.
        object.mark(5242880);
        Object streamResolver = new StreamMatcher((InputStream) object);
        MediaType match = firstMatch(controller, (Resolver4) streamResolver);
        return match;
    }

    public static int indexOfMatch(List<ResourceDecoder> controller, InputStream object, ArrayPool provider) throws IOException {
        if (object == null) {
            return -1;
        }
        if (!object.markSupported()) {
            InputStream rewindableStream = new MarkableStream((InputStream) object, provider);
            object = rewindableStream;
        }
        object.mark(5242880);
        Object streamResolver = new StreamSized((InputStream) object, provider);
        return firstMatchIndex(controller, (Sized) streamResolver);
    }

    public static MediaType detectFromBuffer(List<ResourceDecoder> controller, ByteBuffer object) throws IOException {
        if (object == null) {
            return MediaType.UNKNOWN;
        }
        Object bufferResolver = new BufferSource((ByteBuffer) object);
        return firstMatch(controller, (Resolver4) bufferResolver);
    }

    public static MediaType firstMatch(List<ResourceDecoder> parsers, Resolver4 resolver) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; ++i) {
            MediaType type = resolver.resolve(parsers.get(i));
            // UNKNOWN means no match and the loop moves on; if every decoder gives UNKNOWN, so
            // does the result.
            if (type != MediaType.UNKNOWN) {
                return type;
            }
        }
        return MediaType.UNKNOWN;
    }

}
