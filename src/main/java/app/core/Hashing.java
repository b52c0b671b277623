package app.core;

public class Hashing {
}
