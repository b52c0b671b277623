package app.core;

public class ConstNumber {
}
