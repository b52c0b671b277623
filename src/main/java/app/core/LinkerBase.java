package app.core;

public class LinkerBase {
}
