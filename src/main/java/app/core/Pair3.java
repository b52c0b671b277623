package app.core;

public class Pair3 {
}
