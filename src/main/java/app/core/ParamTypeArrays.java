package app.core;

public class ParamTypeArrays {
}
