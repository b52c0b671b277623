package app.core;

public class DexSectionParser {
}
