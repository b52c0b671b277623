package app.core;

public class PresetValues {
}
