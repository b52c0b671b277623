package app.core;

public class MainDexInfo {
}
