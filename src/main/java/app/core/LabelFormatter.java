package app.core;

public final class LabelFormatter {
    /** A label as L followed by its number with at least the given number of digits, e.g. L07. */
    public static String format(int label, int digits) {
        String number = Integer.toString(label);
        StringBuilder text = new StringBuilder("L");
        // Pads only up to digits. format(7, 2) gives L07, and format(123, 2) gives L123.
        for (int i = number.length(); i < digits; i++) text.append('0');
        return text.append(number).toString();
    }
}
