package app.core;

public class Arg {
}
