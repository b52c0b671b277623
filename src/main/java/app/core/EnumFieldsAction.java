package app.core;

public class EnumFieldsAction {
}
