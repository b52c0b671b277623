package app.core;

public class Labeled {
}
