package app.core;

public class FinalSynthetics {
}
