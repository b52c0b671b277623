package app.core;

public class AlwaysTypeDesc {
}
