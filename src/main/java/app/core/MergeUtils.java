package app.core;

public class MergeUtils {
}
