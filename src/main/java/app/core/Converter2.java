package app.core;

public class Converter2 {
}
