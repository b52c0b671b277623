package app.core;

public class StringConcat {
    public static String concat(String a, String b, String c) {
        // Null parts appear as "null": concat("a", null, "c") gives "anullc".
        return a + b + c;
    }

    public static String concatPair(String a, String b) {
        return ReportFormat.concatPair(a, b);
    }
}
