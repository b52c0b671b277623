package app.core;

public class SetPairSource {
}
