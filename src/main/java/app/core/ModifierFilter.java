package app.core;

public class ModifierFilter {
}
