package app.core;

public class RoundedTransform {
}
