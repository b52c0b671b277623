package app.core;

public class TextEffects {
}
