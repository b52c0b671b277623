package app.core;

public class SystemProvider {
}
