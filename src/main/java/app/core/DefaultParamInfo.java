package app.core;

public class DefaultParamInfo {
}
