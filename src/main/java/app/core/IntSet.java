package app.core;

public class IntSet {
}
