package app.core;

public class HashEntry {
}
