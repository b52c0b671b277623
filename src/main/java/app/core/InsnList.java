package app.core;

public class InsnList {
}
