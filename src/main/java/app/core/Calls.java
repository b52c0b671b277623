package app.core;

public class Calls {
}
