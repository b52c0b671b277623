package app.core;

public class Codec {
}
