package app.core;

public class Attributes3 {
}
