package app.core;

public class TypeSlot {
}
