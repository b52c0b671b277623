package app.core;

public class HashSetBuffer {
}
