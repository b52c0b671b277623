package app.core;

public class OpcodeInfo {
}
