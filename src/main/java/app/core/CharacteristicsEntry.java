package app.core;

public class CharacteristicsEntry {
}
