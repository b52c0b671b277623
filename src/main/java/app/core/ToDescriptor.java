package app.core;

public class ToDescriptor {
}
