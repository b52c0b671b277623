package app.core;

public class Chars {
}
