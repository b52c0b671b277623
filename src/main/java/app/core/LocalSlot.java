package app.core;

public class LocalSlot {
}
