package app.core;

public class Sizes {
}
