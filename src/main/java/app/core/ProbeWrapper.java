package app.core;

public class ProbeWrapper {
}
