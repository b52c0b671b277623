package app.core;

public class BodyCase {
}
