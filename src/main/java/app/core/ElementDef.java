package app.core;

public class ElementDef {
}
