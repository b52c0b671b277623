package app.core;

public class SsaValue {
}
