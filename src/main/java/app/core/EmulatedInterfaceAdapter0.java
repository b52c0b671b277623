package app.core;

public class EmulatedInterfaceAdapter0 {
}
