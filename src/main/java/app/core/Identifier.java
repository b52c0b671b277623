package app.core;

public class Identifier {
}
