package app.core;

public class Bytes {
}
