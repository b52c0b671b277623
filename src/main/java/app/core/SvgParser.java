package app.core;

import java.util.Arrays;

/** Reads the numbers and commands of SVG path data and point lists. */
public class SvgParser {
    public final String text;
    public int pos;

    public SvgParser(String text) {
        this.text = text;
    }

    /** Skips spaces and commas; true where a number starts after them. */
    public boolean atNumber() {
        // pos passes separators even when no number follows, leaving it at the next command
        // letter.
        while (pos < text.length() && (Character.isWhitespace(text.charAt(pos)) || text.charAt(pos) == ',')) {
            pos++;
        }
        if (pos == text.length()) {
            return false;
        }
        char c = text.charAt(pos);
        // A letter, 'e' included, does not start a number.
        return c == '-' || c == '+' || c == '.' || (c >= '0' && c <= '9');
    }

    /** A number such as 12, -.5 or 1e-3; a sign or a second point starts the next one. */
    public float nextFloat() throws XmlParseException {
        // Called only for its skip; what follows is read even when no number starts there.
        atNumber();
        int start = pos;
        if (pos < text.length() && (text.charAt(pos) == '-' || text.charAt(pos) == '+')) {
            pos++;
        }
        boolean point = false;
        while (pos < text.length()) {
            char c = text.charAt(pos);
            // A second point ends the number: "1.5.5" reads as 1.5 and .5.
            if (c == '.' && !point) {
                point = true;
            } else if (c == 'e' || c == 'E') {
                pos++;
                if (pos < text.length() && (text.charAt(pos) == '-' || text.charAt(pos) == '+')) {
                    pos++;
                }
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    pos++;
                }
                break;
            } else if (c < '0' || c > '9') {
                break;
            }
            pos++;
        }
        return Parser2.parseFloat(text.substring(start, pos));
    }

    /** An arc flag: one character, 0 or 1, which may touch the next value. */
    public boolean nextFlag() throws XmlParseException {
        atNumber();
        // Flags may touch the next value: "1120,20" after the angle reads flags 1 and 1, then 20
        // and 20.
        if (pos == text.length() || (text.charAt(pos) != '0' && text.charAt(pos) != '1')) {
            throw new XmlParseException("Invalid arc flag in path data");
        }
        return text.charAt(pos++) == '1';
    }

    /** The numbers of a list such as "10,20 30,40". */
    public static float[] parseNumbers(String value) {
        SvgParser in = new SvgParser(value);
        float[] numbers = new float[8];
        int count = 0;
        try {
            while (in.atNumber()) {
                // Doubles the array when full: 8, 16, 32.
                if (count == numbers.length) {
                    numbers = Arrays.copyOf(numbers, count * 2);
                }
                numbers[count++] = in.nextFloat();
            }
        } catch (XmlParseException e) {
            // The list ends at the first bad number.
        }
        // Trimmed to what was read; an empty or bad list gives an empty array.
        return Arrays.copyOf(numbers, count);
    }

    /**
     * Path data (M L H V C S Q T A Z, upper case absolute, lower case relative) as a path. As SVG
     * says, the path is drawn up to the first error.
     */
    public static PathDefinition parsePath(String d) {
        SvgParser in = new SvgParser(d);
        PathDefinition path = new PathDefinition();
        char command = 0;
        // 0 at the start, so a first S or T does not mirror.
        char previous = 0;
        // x, y: current point; startX, startY: start of the subpath; controlX, controlY: the last
        // control point.
        float x = 0, y = 0, startX = 0, startY = 0, controlX = 0, controlY = 0;
        try {
            while (true) {
                // With no number here, the next character is read as a command. With one, the last
                // command repeats for the new numbers.
                if (!in.atNumber()) {
                    if (in.pos == d.length()) {
                        // Running out of data is the normal end.
                        break;
                    }
                    // Any character other than the listed commands is rejected in the switch.
                    command = d.charAt(in.pos++);
                } else if (command == 'M' || command == 'm') {
                    // Pairs after a move are lines.
                    command = command == 'M' ? 'L' : 'l';
                } else if (command == 0) {
                    // Numbers before any command, or right after Z, end the path.
                    break;
                }
                // Relative commands offset by the current point.
                float ox = Character.isLowerCase(command) ? x : 0;
                float oy = Character.isLowerCase(command) ? y : 0;
                char upper = Character.toUpperCase(command);
                // A smooth curve mirrors the last control point only after a curve of its kind.
                boolean mirror = upper == 'S' ? previous == 'C' || previous == 'S' : previous == 'Q' || previous == 'T';
                // e.g. current point (10, 10) and last control point (6, 8) give x1 = 14, y1 = 12.
                float x1 = mirror ? 2 * x - controlX : x;
                float y1 = mirror ? 2 * y - controlY : y;
                switch (upper) {
                    case 'M':
                        // Also the point Z returns to.
                        x = startX = ox + in.nextFloat();
                        y = startY = oy + in.nextFloat();
                        path.moveTo(x, y);
                        break;
                    case 'L':
                        x = ox + in.nextFloat();
                        y = oy + in.nextFloat();
                        path.lineTo(x, y);
                        break;
                    case 'H':
                        x = ox + in.nextFloat();
                        path.lineTo(x, y);
                        break;
                    case 'V':
                        y = oy + in.nextFloat();
                        path.lineTo(x, y);
                        break;
                    // C reads its first control point here, then falls through to S, which reads
                    // the rest.
                    case 'C':
                        x1 = ox + in.nextFloat();
                        y1 = oy + in.nextFloat();
                        // and on as S
                    case 'S':
                        // Kept as the control point a following S mirrors.
                        controlX = ox + in.nextFloat();
                        controlY = oy + in.nextFloat();
                        x = ox + in.nextFloat();
                        y = oy + in.nextFloat();
                        path.cubicTo(x1, y1, controlX, controlY, x, y);
                        break;
                    case 'Q':
                        x1 = ox + in.nextFloat();
                        y1 = oy + in.nextFloat();
                        // and on as T
                    case 'T':
                        // T's control point is the mirrored one; it is kept so a following T
                        // mirrors it again.
                        controlX = x1;
                        controlY = y1;
                        x = ox + in.nextFloat();
                        y = oy + in.nextFloat();
                        path.quadTo(x1, y1, x, y);
                        break;
                    case 'A':
                        // Radii and angle are taken as given; only the end point is relative.
                        float rx = in.nextFloat();
                        float ry = in.nextFloat();
                        float angle = in.nextFloat();
                        boolean largeArc = in.nextFlag();
                        boolean sweep = in.nextFlag();
                        x = ox + in.nextFloat();
                        y = oy + in.nextFloat();
                        path.arcTo(rx, ry, angle, largeArc, sweep, x, y);
                        break;
                    case 'Z':
                        path.close();
                        // After a close, the current point is the start of the subpath.
                        x = startX;
                        y = startY;
                        // Numbers straight after a close are an error.
                        command = 0;
                        break;
                    default:
                        // An unknown letter ends the path like any other error.
                        throw new XmlParseException("Invalid path command: " + command);
                }
                // Stored in upper case, so c after C, or S after s, mirrors too.
                previous = upper;
            }
        } catch (XmlParseException e) {
            // The path so far stands.
        }
        return path;
    }
}
