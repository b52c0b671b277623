package app.core;

public class CharSequenceSource {
}
