package app.core;

public class CapabilityHolder {
}
