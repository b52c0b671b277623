package app.core;

public class Binding4 {
}
