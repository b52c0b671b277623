package app.core;

public class ExtraFieldBase {
}
