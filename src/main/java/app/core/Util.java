package app.core;

public class Util {
}
