package app.core;

public class Cloner {
}
