package app.core;

public class Boxed {
}
