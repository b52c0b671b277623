package app.core;

public class VirtualCall {
}
