package app.core;

public class ValueOwner {
}
