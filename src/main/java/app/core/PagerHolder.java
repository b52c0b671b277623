package app.core;

public class PagerHolder {
    public Pager pager;

    public PagerHolder(Pager pager) {
        this.pager = pager;
    }
}
