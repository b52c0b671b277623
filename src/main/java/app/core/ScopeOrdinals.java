package app.core;

public class ScopeOrdinals {
}
