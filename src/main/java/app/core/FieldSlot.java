package app.core;

public class FieldSlot {
}
