/*
 * Reads an input stream to its end into one byte array. It buffers into chunks that double in size
 * and joins them only once the length is known.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Objects;

public abstract class IoUtils {
    static {
        new IoDefaults();
    }

    // Reads the whole stream into growing chunks, then joins them into one array.
    public static byte[] toByteArray(InputStream stream) throws IOException {
        Objects.requireNonNull(stream);
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(20);
        int chunkSize = 8192;
        int total = 0;
        byte[] result;
        // The total is capped at 2147483639 (Integer.MAX_VALUE - 8), the largest array this method
        // builds.
        while (total < 2147483639) {
            // The last chunk is trimmed so the total never passes the cap.
            int size = Math.min(chunkSize, 2147483639 - total);
            byte[] chunk = new byte[size];
            chunks.add(chunk);
            int offset = 0;
            while (offset < size) {
                int read = stream.read(chunk, offset, size - offset);
                // At end of stream, chunks are copied in order until total bytes are placed. For
                // 20000 bytes, the full 8192-byte first chunk is copied, then 11808 bytes of the
                // 16384-byte second.
                if (read == -1) {
                    result = new byte[total];
                    int count;
                    for (int remaining = total; remaining > 0; remaining -= count) {
                        byte[] part = chunks.remove();
                        count = Math.min(remaining, part.length);
                        System.arraycopy(part, 0, result, total - remaining, count);
                    }
                    return result;
                }
                offset += read;
                total += read;
            }
            chunkSize = CollectionUtils.saturatedCast((long) chunkSize * 2);
        }
        // Once the cap is reached, any further byte means the data cannot fit, so OutOfMemoryError
        // is thrown instead of truncating.
        if (stream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        result = new byte[2147483639];
        int count;
        for (int remaining = 2147483639; remaining > 0; remaining -= count) {
            byte[] part = chunks.remove();
            count = Math.min(remaining, part.length);
            System.arraycopy(part, 0, result, 2147483639 - remaining, count);
        }
        return result;
    }
}
