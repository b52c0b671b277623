package app.core;

public class LatchGroup {
}
