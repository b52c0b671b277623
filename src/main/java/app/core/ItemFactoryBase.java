package app.core;

public class ItemFactoryBase {
}
