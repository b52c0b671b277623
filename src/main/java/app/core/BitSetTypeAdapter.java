package app.core;

import java.io.IOException;
import java.util.BitSet;

/** A bit set as a JSON array of 0/1 numbers; booleans and numeric strings are read as well. */
public class BitSetTypeAdapter extends TypeAdapter<BitSet> {
    @Override
    public BitSet read(ReadBuffer in) throws IOException {
        BitSet bitset = new BitSet();
        in.beginArray();
        // i counts every element, 0s included, so each value keeps its array position.
        int i = 0;
        // Token kinds: 6 string, 7 number, 8 boolean.
        for (int token = in.peek(); token != 2; token = in.peek()) {
            boolean set;
            if (token == 7 || token == 6) {
                int value = in.nextInt();
                // A numeric string such as "1" is also read through nextInt; values such as 2 or
                // -1 throw.
                if (value == 0) {
                    set = false;
                } else if (value == 1) {
                    set = true;
                } else {
                    throw new InvalidJsonException("Invalid bitset value " + value + ", expected 0 or 1; at " + in);
                }
            } else if (token == 8) {
                set = in.nextBoolean();
            } else {
                throw new InvalidJsonException("Invalid bitset value type: " + token + "; at " + in);
            }
            if (set) {
                bitset.set(i);
            }
            i++;
        }
        in.endArray();
        return bitset;
    }

    @Override
    public void write(JsonWriter out, BitSet src) throws IOException {
        out.beginArray();
        // length() is the highest set bit plus one, so trailing 0s are dropped: [0,1,0,0] reads as
        // bit 1 and writes back as [0,1], and an empty set writes [].
        for (int i = 0, length = src.length(); i < length; i++) {
            out.writeNumber(src.get(i) ? 1 : 0);
        }
        out.endArray();
    }
}
