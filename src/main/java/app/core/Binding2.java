package app.core;

public class Binding2 {
}
