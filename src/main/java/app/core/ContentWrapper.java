package app.core;

public class ContentWrapper {
}
