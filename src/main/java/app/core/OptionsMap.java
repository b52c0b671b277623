package app.core;

public class OptionsMap {
}
