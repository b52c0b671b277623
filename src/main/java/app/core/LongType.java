package app.core;

public class LongType {
}
