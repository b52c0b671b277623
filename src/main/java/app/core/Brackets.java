package app.core;

public class Brackets {
}
