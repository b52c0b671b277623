package app.core;

public class MetaClassBase {
}
