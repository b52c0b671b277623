package app.core;

public class RenamedPair {
}
