package app.core;

public class OptionsMessage {
}
