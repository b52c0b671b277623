/*
 * Parses a GIF stream held in a ByteBuffer into a GifHeader: signature, logical screen descriptor,
 * global color table, then each block until the trailer. Byte and block readers set header.status
 * to 1 on failure instead of throwing, and later steps check hasError to stop early. A graphic
 * control extension creates the current frame, and the next image descriptor fills and appends it;
 * pixel data is skipped, with only its start position saved.
 */
package app.core;

import android.util.Log;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class GifHeaderParser {
    public final byte[] block = new byte[256];
    public ByteBuffer buffer;
    public int blockSize = 0;
    public GifHeader header;

    /**
     * Needs buffer and header set beforehand; a header already in error is returned untouched.
     */
    public GifHeader parseHeader2() {
        if (buffer == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        if (hasError()) {
            return header;
        }
        StringBuilder id = new StringBuilder();
        // Only the first three of the six signature bytes are checked, so any version suffix is
        // accepted.
        for (int i = 0; i < 6; i++) {
            id.append((char) readByte());
        }
        if (!id.toString().startsWith("GIF")) {
            header.status = 1;
            return header;
        }
        header.width = readShort();
        header.height = readShort();
        int packed = readByte();
        boolean gctFlag = (packed & 128) != 0;
        header.hasGlobalColorTable = gctFlag;
        // The low three bits give the table size as 2^(n+1): 7 gives 256 entries and 0 gives 2.
        int bitsPerPixel = packed & 7;
        header.globalColorTableSize = (int) Math.pow(2.0d, (double) (bitsPerPixel + 1));
        header.backgroundIndex = readByte();
        // Skips the pixel aspect ratio byte.
        readByte();
        if (header.hasGlobalColorTable && !hasError()) {
            header.globalColorTable = readColorTable(header.globalColorTableSize);
            // backgroundIndex is 0..255 and a successful readColorTable returns 256 entries, so
            // this index stays in range even past the declared size.
            if (header.globalColorTable != null) {
                header.backgroundColor = header.globalColorTable[header.backgroundIndex];
            }
        }
        if (!hasError()) {
            boolean done = false;
            while (!done && !hasError() && header.frameCount <= Integer.MAX_VALUE) {
                int code = readByte();
                // Block introducers: 44 is an image descriptor, 59 the trailer that ends the loop,
                // and 33 an extension. Any other byte sets the error, which ends the loop on the
                // next check.
                if (code != 44) {
                    if (code == 59) {
                        done = true;
                    } else if (code != 33) {
                        header.status = 1;
                    } else {
                        int code2 = readByte();
                        // Extension labels: 1 plain text, 249 graphic control, 254 comment and 255
                        // application. All but graphic control and the NETSCAPE2.0 application
                        // block are skipped whole.
                        if (code2 == 1) {
                            skipBlock();
                        } else if (code2 != 249) {
                            if (code2 == 254) {
                                skipBlock();
                            } else if (code2 != 255) {
                                skipBlock();
                            } else {
                                readBlock();
                                StringBuilder app = new StringBuilder();
                                for (int i2 = 0; i2 < 11; i2++) {
                                    app.append((char) block[i2]);
                                }
                                if (!app.toString().equals("NETSCAPE2.0")) {
                                    skipBlock();
                                } else {
                                    do {
                                        readBlock();
                                        byte[] data = block;
                                        if (data[0] == 1) {
                                            // Netscape loop count, read but not kept
                                            int loopCount = ((data[2] & 255) << 8) | (data[1] & 255);
                                        }
                                        if (blockSize <= 0) {
                                            break;
                                        }
                                    } while (!hasError());
                                }
                            }
                        } else {
                            header.currentFrame = new GifFrame();
                            readByte();
                            int packed2 = readByte();
                            int dispose = (packed2 & 28) >> 2;
                            GifFrame frame = header.currentFrame;
                            frame.dispose = dispose;
                            if (dispose == 0) {
                                frame.dispose = 1;
                            }
                            header.currentFrame.transparent = (packed2 & 1) != 0;
                            int delayInHundredthsOfASecond = readShort();
                            // Delays below 2 hundredths are replaced by 10, so a declared 0
                            // becomes 100 ms; otherwise 5 becomes 50 ms.
                            if (delayInHundredthsOfASecond < 2) {
                                delayInHundredthsOfASecond = 10;
                            }
                            GifFrame delayedFrame = header.currentFrame;
                            delayedFrame.delay = delayInHundredthsOfASecond * 10;
                            delayedFrame.transparentIndex = readByte();
                            readByte();
                        }
                    }
                } else {
                    // An image with no preceding graphic control extension gets a fresh frame with
                    // default fields.
                    if (header.currentFrame == null) {
                        header.currentFrame = new GifFrame();
                    }
                    header.currentFrame.x = readShort();
                    header.currentFrame.y = readShort();
                    header.currentFrame.width = readShort();
                    header.currentFrame.height = readShort();
                    int packed3 = readByte();
                    boolean lctFlag = (packed3 & 128) != 0;
                    int lctSize = (int) Math.pow(2.0d, (double) ((packed3 & 7) + 1));
                    GifFrame imageFrame = header.currentFrame;
                    imageFrame.interlaced = (packed3 & 64) != 0;
                    if (lctFlag) {
                        imageFrame.localColorTable = readColorTable(lctSize);
                    } else {
                        imageFrame.localColorTable = null;
                    }
                    // Records where the LZW minimum code size byte sits so the pixel data can be
                    // found later; that byte and the data sub-blocks are then skipped.
                    header.currentFrame.bufferFrameStart = buffer.position();
                    readByte();
                    skipBlock();
                    // The frame is counted and appended only if its color table and data were read
                    // without error.
                    if (!hasError()) {
                        GifHeader header2 = header;
                        header2.frameCount++;
                        header2.frames.add(header2.currentFrame);
                    }
                }
            }
            GifHeader header3 = header;
            if (header3.frameCount < 0) {
                header3.status = 1;
            }
        }
        return header;
    }

    public final boolean hasError() {
        return header.status != 0;
    }

    public final int readByte() {
        try {
            // Masks to 0..255; any failure, such as an empty buffer, sets the error and returns 0.
            return buffer.get() & 255;
        } catch (Exception e) {
            header.status = 1;
            return 0;
        }
    }

    public final void readBlock() {
        // The length byte is at most 255, so the 256-byte block always has room.
        blockSize = readByte();
        int n = 0;
        if (blockSize > 0) {
            try {
                while (n < blockSize) {
                    int count = blockSize - n;
                    // A relative bulk get either copies all count bytes or throws without
                    // transferring any, so the loop runs once; too few remaining bytes set the
                    // error.
                    buffer.get(block, n, count);
                    n += count;
                }
            } catch (Exception e) {
                Log.isLoggable("GifHeaderParser", 3);
                header.status = 1;
            }
        }
    }

    /**
     * Returns a 256-entry table even when ncolors is smaller, leaving the rest 0. Each RGB triple
     * becomes an opaque ARGB int, so hex bytes 12 34 56 give 0xFF123456. Returns null and sets the
     * error if fewer than ncolors*3 bytes remain.
     */
    public final int[] readColorTable(int ncolors) {
        int[] tab;
        byte[] c = new byte[ncolors * 3];
        try {
            buffer.get(c);
            tab = new int[256];
            int i = 0;
            int j = 0;
            while (i < ncolors) {
                int gIndex = j + 1;
                int r = c[j] & 255;
                int bIndex = gIndex + 1;
                int g = c[gIndex] & 255;
                j = bIndex + 1;
                tab[i] = -16777216 | (r << 16) | (g << 8) | (c[bIndex] & 255);
                i++;
            }
        } catch (BufferUnderflowException e) {
            Log.isLoggable("GifHeaderParser", 3);
            header.status = 1;
            tab = null;
        }
        return tab;
    }

    public final int readShort() {
        // Unlike the other readers this has no error handling, so running out of data throws
        // BufferUnderflowException.
        return buffer.getShort();
    }

    public final void skipBlock() {
        int blockSize2;
        do {
            // Each sub-block starts with its length byte, a zero length ends the chain, and the
            // position is clamped to the limit. Once data runs out, readByte returns 0 with the
            // error set, so the loop always ends.
            blockSize2 = readByte();
            ((Buffer) buffer).position(Math.min(buffer.position() + blockSize2, buffer.limit()));
        } while (blockSize2 > 0);
    }
}
