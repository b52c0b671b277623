package app.core;

public class SetUtils {
}
