package app.core;

public class UnresolvedValue {
}
