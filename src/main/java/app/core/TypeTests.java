package app.core;

public class TypeTests {
}
