package app.core;

public class Visitable3 {
}
