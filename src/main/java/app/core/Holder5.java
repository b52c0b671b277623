package app.core;

public class Holder5 {
}
