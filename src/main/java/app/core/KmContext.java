package app.core;

public class KmContext {
}
