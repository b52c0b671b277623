package app.core;

public class LongType extends TypeResult {
}
