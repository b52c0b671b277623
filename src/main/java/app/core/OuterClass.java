package app.core;

public class OuterClass {
}
