package app.core;

public class SwapTarget {
}
