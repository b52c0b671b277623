package app.core;

public class LongKind {
}
