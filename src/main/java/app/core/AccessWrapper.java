package app.core;

public class AccessWrapper {
}
