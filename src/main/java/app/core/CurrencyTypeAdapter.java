package app.core;

public class CurrencyTypeAdapter {
}
