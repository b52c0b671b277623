package app.core;

import java.util.Arrays;
import java.util.Comparator;

/** Orders names shortest first. */
public class NameComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        return a.length() - b.length();
    }

    public static String[] sortNames(String[] names) {
        // Sorts the given array in place and gives it back. Names of equal length keep their
        // order.
        Arrays.sort(names, new NameComparator());
        return names;
    }
}
