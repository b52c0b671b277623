package app.core;

import java.util.Arrays;

/** A path kept as commands with their coordinates; enumeratePath replays it into a sink. */
public class PathDefinition implements PathSink {
    public static final byte MOVETO = 0;
    public static final byte LINETO = 1;
    public static final byte CUBICTO = 2;
    public static final byte QUADTO = 3;
    // The arc flags go into the low bits: 2 large arc, 1 sweep.
    public static final byte ARCTO = 4;
    /**
     * CLOSE is 8 so that it never meets ARCTO with its flag bits, which lie in 4 to 7.
     */
    public static final byte CLOSE = 8;

    /**
     * Starts with room for 8 commands and 16 coordinates; both grow as they fill.
     */
    public byte[] commands = new byte[8];
    public int commandCount;
    public float[] coords = new float[16];
    public int coordCount;

    public void addCommand(byte command, float... values) {
        // Commands grow by doubling; for example, the ninth command grows the array from 8 to 16.
        if (commandCount == commands.length) {
            commands = Arrays.copyOf(commands, commandCount * 2);
        }
        commands[commandCount++] = command;
        // Coordinates grow to double or to the exact need, whichever is larger; for example, 14
        // used plus a cubic's 6 needs 20, so the array becomes 32.
        if (coordCount + values.length > coords.length) {
            coords = Arrays.copyOf(coords, Math.max(coords.length * 2, coordCount + values.length));
        }
        // coords is flat and stores no counts; each command's values follow the previous command's
        // values.
        System.arraycopy(values, 0, coords, coordCount, values.length);
        coordCount += values.length;
    }

    public boolean isEmpty() {
        return commandCount == 0;
    }

    @Override
    public void moveTo(float x, float y) {
        addCommand(MOVETO, x, y);
    }

    @Override
    public void lineTo(float x, float y) {
        addCommand(LINETO, x, y);
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        addCommand(QUADTO, x1, y1, x2, y2);
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        addCommand(CUBICTO, x1, y1, x2, y2, x3, y3);
    }

    @Override
    public void arcTo(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float dx, float dy) {
        // An arc stores 5 values and carries its flags in the command byte; for example, large arc
        // with sweep gives 4 | 2 | 1 = 7.
        addCommand((byte) (ARCTO | (largeArc ? 2 : 0) | (sweep ? 1 : 0)), rx, ry, rotation, dx, dy);
    }

    @Override
    public void close() {
        // Close stores no coordinates.
        addCommand(CLOSE);
    }

    public void enumeratePath(PathSink sink) {
        // c walks coords in step with the commands. Each case must read exactly as many values as
        // its add stored, or every later command reads shifted values.
        int c = 0;
        for (int i = 0; i < commandCount; i++) {
            byte command = commands[i];
            switch (command) {
                case MOVETO:
                    // Java evaluates arguments left to right, so the first coords[c++] is x and
                    // the next is y.
                    sink.moveTo(coords[c++], coords[c++]);
                    break;
                case LINETO:
                    sink.lineTo(coords[c++], coords[c++]);
                    break;
                case CUBICTO:
                    sink.cubicTo(coords[c++], coords[c++], coords[c++], coords[c++], coords[c++], coords[c++]);
                    break;
                case QUADTO:
                    sink.quadTo(coords[c++], coords[c++], coords[c++], coords[c++]);
                    break;
                case CLOSE:
                    sink.close();
                    break;
                // Arc commands 4 to 7 land here, with the flags read from bits 2 and 1; any other
                // byte not listed is read as an arc too.
                default:
                    sink.arcTo(coords[c++], coords[c++], coords[c++], (command & 2) != 0, (command & 1) != 0, coords[c++], coords[c++]);
            }
        }
    }
}
