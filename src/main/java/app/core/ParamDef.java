package app.core;

public class ParamDef {
}
