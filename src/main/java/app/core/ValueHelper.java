package app.core;

public class ValueHelper {
}
