package app.core;

public class Kind {
}
