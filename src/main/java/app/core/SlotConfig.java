package app.core;

public class SlotConfig {
}
