package app.core;

/** The currency adapter under the name the adapter table uses. */
public class CurrencyTypeAdapter extends CurrencyAdapter {
}
