package app.core;

public class QuoteStyles {
}
