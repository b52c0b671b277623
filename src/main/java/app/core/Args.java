package app.core;

public class Args {
}
