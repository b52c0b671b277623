package app.core;

public class InterfaceGroup {
}
