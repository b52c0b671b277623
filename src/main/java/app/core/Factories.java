package app.core;

public class Factories {
}
