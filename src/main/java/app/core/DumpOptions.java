package app.core;

public class DumpOptions {
}
