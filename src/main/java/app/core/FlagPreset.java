package app.core;

public class FlagPreset {
}
