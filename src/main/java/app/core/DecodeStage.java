package app.core;

public class DecodeStage {
}
