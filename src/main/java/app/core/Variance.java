package app.core;

public class Variance {
}
