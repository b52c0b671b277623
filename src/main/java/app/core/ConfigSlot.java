package app.core;

public class ConfigSlot {
}
