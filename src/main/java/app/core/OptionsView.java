package app.core;

public class OptionsView {
}
