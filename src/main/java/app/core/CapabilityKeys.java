package app.core;

public class CapabilityKeys {
}
