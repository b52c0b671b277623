package app.core;

public class Signature {
}
