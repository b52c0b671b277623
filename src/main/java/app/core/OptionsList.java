package app.core;

public class OptionsList {
}
