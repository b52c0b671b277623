package app.core;

public class BannerClickListener {
}
