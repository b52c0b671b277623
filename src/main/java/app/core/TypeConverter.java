package app.core;

public class TypeConverter {
}
