package app.core;

public class Goto32 {
}
