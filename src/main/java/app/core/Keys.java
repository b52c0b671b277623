package app.core;

public class Keys {
}
