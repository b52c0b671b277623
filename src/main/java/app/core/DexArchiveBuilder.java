package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Named entries (Pair3 of name and bytes) kept in memory until build writes them as one zip archive. */
public class DexArchiveBuilder {
    public final List entries = new ArrayList();

    /** Zip entry names use '/' and never start with one. */
    public static String normalizeName(String name) {
        String normalized = name.replace('\\', '/');
        // Backslashes become '/' first, then every leading '/' is stripped: "\\a\b" and "//a/b"
        // both give "a/b".
        while (normalized.startsWith("/")) {
            normalized = normalized.substring(1);
        }
        return normalized;
    }

    /** The archive bytes: every entry stored uncompressed, in the order it was added. */
    public byte[] build() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Object o : entries) {
                // Each entry must be a Pair3 of String name and byte[] data, or these casts throw.
                Pair3 entry = (Pair3) o;
                byte[] data = (byte[]) entry.second;
                ZipEntry zipEntry = new ZipEntry((String) entry.first);
                // STORED entries need size, compressed size and CRC set before putNextEntry, or
                // ZipOutputStream throws.
                zipEntry.setMethod(ZipEntry.STORED);
                zipEntry.setSize(data.length);
                // Nothing is compressed, so the compressed size equals the data length.
                zipEntry.setCompressedSize(data.length);
                CRC32 crc = new CRC32();
                crc.update(data);
                zipEntry.setCrc(crc.getValue());
                // Fixed time, so equal entries give equal archives.
                zipEntry.setTime(0);
                // A name that was already added makes putNextEntry throw a ZipException.
                zip.putNextEntry(zipEntry);
                zip.write(data);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
