package app.core;

public class CaseKey {
}
