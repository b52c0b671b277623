package app.core;

public class HashCounter {
}
