package app.core;

public class Coercions {
}
