package app.core;

public class Validator {
}
