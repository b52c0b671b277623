package app.core;

public class LevelRecords {
}
