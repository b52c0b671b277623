package app.core;

public class KeepInfoCollection {
}
