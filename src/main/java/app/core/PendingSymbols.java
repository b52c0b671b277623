package app.core;

public class PendingSymbols {
}
