package app.core;

public class Flags2 {
}
