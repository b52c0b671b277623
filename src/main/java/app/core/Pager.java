package app.core;

/** A paged view: the index of the shown page, which setting moves. */
public class Pager {
    public int currentItem;

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
    }
}
