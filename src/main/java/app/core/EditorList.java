package app.core;

/** The editor of a block made by Editor.insertBlock. */
public interface EditorList extends Editor {
}
