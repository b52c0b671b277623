package app.core;

public class LocaleTypeAdapter {
}
