package app.core;

public class RootToken {
}
