package app.core;

public class Lookup2 {
}
