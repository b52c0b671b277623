package app.core;

public class KindPair {
}
