package app.core;

public class Adapter24 {
}
