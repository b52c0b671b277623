package app.core;

public class SwitchConsumer2 {
}
