package app.core;

public class JumpTableEntry {
}
