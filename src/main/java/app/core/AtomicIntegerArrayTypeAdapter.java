package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerArray;

/** An AtomicIntegerArray as a JSON array of its numbers, in order. */
public class AtomicIntegerArrayTypeAdapter extends TypeAdapter<AtomicIntegerArray> {
    @Override
    public AtomicIntegerArray read(ReadBuffer in) throws IOException {
        // The numbers are collected first because the array's length must be known before the
        // array is made.
        List<Integer> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            try {
                list.add(in.nextInt());
            } catch (NumberFormatException e) {
                // A NumberFormatException from nextInt is rethrown as a DecodeException, like
                // other malformed input.
                throw new DecodeException(e);
            }
        }
        in.endArray();
        int length = list.size();
        AtomicIntegerArray array = new AtomicIntegerArray(length);
        // An empty JSON array gives an array of length 0.
        for (int i = 0; i < length; i++) {
            array.set(i, list.get(i));
        }
        return array;
    }

    @Override
    public void write(JsonWriter out, AtomicIntegerArray value) throws IOException {
        out.beginArray();
        // Each element is read on its own; no snapshot of the whole array is taken.
        for (int i = 0, length = value.length(); i < length; i++) {
            out.writeNumber(value.get(i));
        }
        out.endArray();
    }
}
