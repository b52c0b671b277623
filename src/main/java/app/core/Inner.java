package app.core;

public class Inner {
}
