package app.core;

public class Visitor8 {
}
