package app.core;

public class Preset {
}
