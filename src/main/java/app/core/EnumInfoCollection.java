package app.core;

public class EnumInfoCollection {
}
