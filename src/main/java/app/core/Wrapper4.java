package app.core;

public class Wrapper4 {
}
