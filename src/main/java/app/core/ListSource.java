package app.core;

import java.util.AbstractList;

/** A list that views and adapters read through. */
public abstract class ListSource extends AbstractList {
}
