package app.core;

public class ParamList {
}
