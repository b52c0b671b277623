package app.core;

public class ParamInfo {
}
