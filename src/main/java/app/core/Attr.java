package app.core;

public class Attr {
}
