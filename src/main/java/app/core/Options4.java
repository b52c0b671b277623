package app.core;

public class Options4 {
}
