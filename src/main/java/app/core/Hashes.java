package app.core;

public class Hashes {
}
