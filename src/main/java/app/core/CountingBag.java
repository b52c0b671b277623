package app.core;

public class CountingBag {
}
