package app.core;

public class DataDefaultEntryHolder {
}
