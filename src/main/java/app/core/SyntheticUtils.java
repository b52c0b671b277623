package app.core;

public class SyntheticUtils {
}
