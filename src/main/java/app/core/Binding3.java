package app.core;

public class Binding3 {
}
