package app.core;

public class Wrapper6 {
}
