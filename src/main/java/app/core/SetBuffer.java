package app.core;

public class SetBuffer {
}
