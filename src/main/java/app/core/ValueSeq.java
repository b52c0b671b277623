package app.core;

public class ValueSeq {
}
