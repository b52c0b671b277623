package app.core;

public class SpecKinds {
}
