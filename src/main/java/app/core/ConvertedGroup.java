package app.core;

public class ConvertedGroup {
}
