package app.core;

public class SwitchingBiConsumer2 {
}
