package app.core;

import android.graphics.Bitmap;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Steps through the frames of a GIF that the header parser read: each frame's LZW data is decoded
 * and drawn over the picture that the previous frame's disposal left.
 */
public class GifFrameDecoder implements FrameDecoder {
    /** The largest LZW code table. */
    public static final int MAX_CODES = 4096;

    public final GifHeader header;
    public final ByteBuffer data;
    /** The picture so far, ARGB, row by row. */
    public final int[] picture;
    /** The picture before the last frame was drawn, kept for disposal 3 (restore to previous). */
    public int[] previousPicture;
    public GifFrame lastFrame;
    /**
     * -1 until the first advance. Until then getNextFrame answers null and getNextDelay answers 0.
     */
    public int frameIndex = -1;

    public GifFrameDecoder(GifHeader header, ByteBuffer data) {
        this.header = header;
        this.data = data.asReadOnlyBuffer();
        // Sized once from the GIF's width and height; frames are clipped to it when drawn.
        this.picture = new int[header.width * header.height];
    }

    @Override
    public void advance() {
        // Wraps after the last frame so the animation loops. With 3 frames the index goes -1, 0,
        // 1, 2, 0. A zero frame count would divide by zero, and GifBufferDecoder refuses it.
        frameIndex = (frameIndex + 1) % header.frameCount;
    }

    @Override
    public int getCurrentFrameIndex() {
        return frameIndex;
    }

    @Override
    public int getNextDelay() {
        return frameIndex < 0 ? 0 : header.frames.get(frameIndex).delay;
    }

    /**
     * Synchronized because picture and previousPicture are rewritten on every call.
     */
    @Override
    public synchronized Bitmap getNextFrame() {
        if (frameIndex < 0) {
            return null;
        }
        GifFrame frame = header.frames.get(frameIndex);
        int[] colors = frame.localColorTable != null ? frame.localColorTable : header.globalColorTable;
        // With neither table nothing is drawn, null is returned and lastFrame stays as it was.
        if (colors == null) {
            return null;
        }
        // The last frame's disposal is applied before this frame draws; frame 0 instead clears the
        // whole picture.
        if (frameIndex == 0) {
            // The loop starts again on an empty picture.
            Arrays.fill(picture, 0);
        } else if (lastFrame != null && lastFrame.dispose == 2) {
            // Restore to background: the last frame's area becomes transparent.
            for (int y = lastFrame.y; y < Math.min(lastFrame.y + lastFrame.height, header.height); y++) {
                // Rows and columns are clipped to the screen, so a frame reaching past it never
                // indexes outside picture.
                int row = y * header.width;
                Arrays.fill(picture, row + Math.min(lastFrame.x, header.width), row + Math.min(lastFrame.x + lastFrame.width, header.width), 0);
            }
        } else if (lastFrame != null && lastFrame.dispose == 3 && previousPicture != null) {
            System.arraycopy(previousPicture, 0, picture, 0, picture.length);
        }
        // Saved after the last frame's disposal and before this frame draws, so disposal 3 returns
        // to exactly this picture.
        if (frame.dispose == 3) {
            previousPicture = picture.clone();
        }
        draw(frame, colors, decodePixels(frame));
        lastFrame = frame;
        // A new bitmap each call, so frames handed out earlier are not redrawn by later calls.
        return Bitmap.createBitmap(picture, header.width, header.height, Bitmap.Config.ARGB_8888);
    }

    /** Draws the frame's colour indices into the picture; transparent ones leave it as it is. */
    public void draw(GifFrame frame, int[] colors, byte[] pixels) {
        // Interlacing starts in pass 1, on row 0, stepping 8 rows.
        int pass = 1;
        int step = 8;
        int interlacedLine = 0;
        for (int i = 0; i < frame.height; i++) {
            int line = i;
            if (frame.interlaced) {
                // Interlaced rows come in four passes: every 8th from 0, every 8th from 4, every
                // 4th from 2, every 2nd from 1.
                if (interlacedLine >= frame.height) {
                    // Example for height 10: rows 0 and 8, then 4, then 2 and 6, then 1, 3, 5, 7
                    // and 9.
                    pass++;
                    interlacedLine = pass == 2 ? 4 : pass == 3 ? 2 : 1;
                    step = pass == 2 ? 8 : pass == 3 ? 4 : 2;
                }
                line = interlacedLine;
                interlacedLine += step;
            }
            int y = frame.y + line;
            // Rows below the screen are skipped, while i still advances so pixel rows stay
            // aligned.
            if (y >= header.height) {
                continue;
            }
            for (int x = 0; x < frame.width && frame.x + x < header.width; x++) {
                // & 255 reads the byte as an unsigned index from 0 to 255.
                int index = pixels[i * frame.width + x] & 255;
                if (!frame.transparent || index != frame.transparentIndex) {
                    picture[y * header.width + frame.x + x] = colors[index];
                }
            }
        }
    }

    /**
     * Decodes the frame's LZW data, which starts with its minimum code size and goes on in
     * sub-blocks, into one colour index per pixel. Missing data leaves the rest at index 0.
     */
    public byte[] decodePixels(GifFrame frame) {
        byte[] pixels = new byte[frame.width * frame.height];
        // A duplicate per call, so its position never disturbs other decodes.
        ByteBuffer in = data.duplicate();
        in.position(frame.bufferFrameStart);
        short[] prefix = new short[MAX_CODES];
        byte[] suffix = new byte[MAX_CODES];
        // One longer than the table, so a full chain plus the extra first byte fits.
        byte[] stack = new byte[MAX_CODES + 1];
        try {
            int minCodeSize = in.get() & 255;
            // Example: minimum code size 2 gives clear 4, end 5, first free code 6 and 3-bit
            // codes.
            int clear = 1 << minCodeSize;
            int end = clear + 1;
            int codeSize = minCodeSize + 1;
            int codeMask = (1 << codeSize) - 1;
            int available = clear + 2;
            // Codes below clear stand for their own colour index.
            for (int code = 0; code < clear; code++) {
                suffix[code] = (byte) code;
            }
            int oldCode = -1;
            int first = 0;
            int bits = 0;
            int datum = 0;
            int blockLeft = 0;
            int n = 0;
            while (n < pixels.length) {
                // Bits are gathered low bits first, one byte at a time, from sub-blocks that each
                // start with their length.
                if (bits < codeSize) {
                    if (blockLeft == 0) {
                        blockLeft = in.get() & 255;
                        // A zero-length sub-block ends the data.
                        if (blockLeft == 0) {
                            break;
                        }
                    }
                    datum |= (in.get() & 255) << bits;
                    bits += 8;
                    blockLeft--;
                    continue;
                }
                int code = datum & codeMask;
                datum >>= codeSize;
                bits -= codeSize;
                if (code == clear) {
                    // A clear code resets the code size and the table, and the next code is read
                    // as a first code.
                    codeSize = minCodeSize + 1;
                    codeMask = (1 << codeSize) - 1;
                    available = clear + 2;
                    oldCode = -1;
                    continue;
                } else if (code == end || code > available) {
                    break;
                } else if (oldCode == -1) {
                    if (code < clear) {
                        pixels[n++] = suffix[code];
                        oldCode = code;
                        first = code;
                    }
                    continue;
                }
                int inCode = code;
                int top = 0;
                if (code == available) {
                    // A code not in the table yet: the last string and its own first byte.
                    stack[top++] = (byte) first;
                    code = oldCode;
                }
                // Walks the chain back to its root colour, pushing suffixes; they come out in
                // reverse.
                while (code >= clear) {
                    stack[top++] = suffix[code];
                    code = prefix[code];
                }
                first = suffix[code] & 255;
                stack[top++] = (byte) first;
                // Once the table holds 4096 codes it stops growing, and the code size stays at 12
                // bits.
                if (available < MAX_CODES) {
                    prefix[available] = (short) oldCode;
                    suffix[available] = (byte) first;
                    available++;
                    // The size grows by one bit when the next free code reaches a power of two.
                    // For example, at 8 it goes from 3 to 4 bits and the mask from 7 to 15.
                    if ((available & codeMask) == 0 && available < MAX_CODES) {
                        codeSize++;
                        codeMask += available;
                    }
                }
                // The code as read, not the expanded root, becomes the prefix of the next entry.
                oldCode = inCode;
                // Output stops at the pixel count, even in the middle of a string.
                while (top > 0 && n < pixels.length) {
                    pixels[n++] = stack[--top];
                }
            }
        } catch (BufferUnderflowException e) {
            // The data ends early: what was decoded is kept.
        }
        // Pixels never reached stay 0, which is colour index 0.
        return pixels;
    }
}
