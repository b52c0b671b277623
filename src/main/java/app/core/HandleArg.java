package app.core;

public class HandleArg {
}
