package app.core;

public class LongArrayList {
}
