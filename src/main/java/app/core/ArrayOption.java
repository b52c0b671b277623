package app.core;

public class ArrayOption {
}
