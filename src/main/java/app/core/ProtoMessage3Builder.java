package app.core;

public class ProtoMessage3Builder {
}
