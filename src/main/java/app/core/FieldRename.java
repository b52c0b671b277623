package app.core;

public class FieldRename {
}
