/*
 * Shows a remotely configured announcement in an Android activity as an overlay view, a
 * full-screen dialog, a squeeze or bottom banner, or a toast. accept() receives the announcement
 * data, records the last-shown time in the "announcement" preferences and parses the JSON into the
 * config map. It then registers a lifecycle handler or a pending task built around this manager,
 * chosen by loader_type. showIfAllowed() applies the dialog_display_type rules before
 * showAnnouncement() dispatches on announcement_mode. The dialog and banner paths store the MD5 of
 * the announcement text under config_md5, so diff_show can skip unchanged text, and shownState
 * stops a repeat showing.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds per-announcement state: the parsed config, the open dialog, the preferences and the
 * previous show time. The static helpers receive the manager or the activity as arguments.
 */
public class AnnouncementManager extends BaseAnnouncementHandler {
    /**
     * Builds the announcement view from config and shows it either attached over the decor view
     * (show_type 0, also used when the key is absent) or inside a full-screen AlertDialog
     * (show_type 1). Any exception ends in the error dialog that exits.
     */
    public final void showDialogAnnouncement(Activity activity) {
            try {
                // Returns early once shownState reports shown, a flag that markRead and the toast
                // mode set.
                if (shownState.isShown()) {
                    return;
                }
                // The hash is saved before any view is built, so a later accept() with
                // diff_show_enable set treats this text as already seen even if building then
                // throws.
                prefsEditor.putString(CONFIG_MD5, ConfigHasher.md5(announcement.announcementInfo)).apply();
                // 显示公告
                int showType = Optional.ofNullable((ConfigValue) config.get("show_type"))
                        .map(MemberAccessor.showType)
                        .orElse(0);

                // contentView is the window's decor view; the overlay attach and the type-3 click
                // binding both use it.
                ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
                ViewGroup announcerView;
                // For show_type 0 the created view is wrapped by viewBuilder before use; type 1
                // casts the created view to a ViewGroup directly.
                if (showType == 0) {
                    View view = configReader.createView(activity, config, ViewType.ANNOUNCEMENT);
                    announcerView = viewBuilder.wrapView(view, 0, true);
                } else {
                    announcerView = (ViewGroup) configReader.createView(activity, config, ViewType.ANNOUNCEMENT);
                }
                // Top and bottom padding each grow by the navigation bar height; for example, a
                // 48px bar on a view with 16px padding gives 64px at both ends.
                if (showType == 0) {
                    // 上下各留出导航栏高度的内边距
                    announcerView.setPadding(
                            announcerView.getPaddingLeft(),
                            announcerView.getPaddingTop() + NavBarUtils.getNavigationBarHeight(activity),
                            announcerView.getPaddingRight(),
                            announcerView.getPaddingBottom() + NavBarUtils.getNavigationBarHeight(activity)
                    );
                    // 显示公告
                    ViewUtils.attachView(announcerView, contentView);
                } else if (showType == 1) {
                    // 关闭上次的弹窗
                    if (dialog != null) {
                        // Only one dialog is kept: an earlier one is dismissed before the field is
                        // replaced.
                        dialog.dismiss();
                    }
                    // Not cancelable, so back presses and outside taps leave the dialog open.
                    dialog = new AlertDialog.Builder(activity).setCancelable(false).create();
                    dialog.show();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // A transparent background and MATCH_PARENT size make the dialog window
                        // fill the screen with only the announcement view visible.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        window.setAttributes(params);
                        // Clearing FLAG_ALT_FOCUSABLE_IM lets input fields inside the dialog bring
                        // up the soft keyboard.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        window.setContentView(announcerView);
                    }
                }
                // Each collected view that has a tag goes to bindView; the untagged ones get no
                // behaviour.
                List<View> leaves = ViewTreeUtils.collectViews(announcerView);
                leaves.stream()
                        .filter(ViewFilter.hasTag)
                        .forEach(view -> bindView(activity, showType, contentView, view));
            } catch (Exception e) {
                // The error text is the exception message, or its toString() when the message is
                // null or empty.
                ErrorDialog.getInstance().showErrorDialogAndExit(activity, TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
            }
    }
    /**
     * Forwards to openUrl on the given manager.
     */
    public static void onUrlButtonClick(AnnouncementManager abstractBodyHandler, Activity activity, ClickableView openUrlBtn, View view) {
        abstractBodyHandler.openUrl(activity, openUrlBtn);
    }

    private void openUrl(Activity activity, ClickableView openUrlBtn) {
        // The URL to open is read from the button's tag.
        String url = openUrlBtn.getTag().toString();
        Navigator.open(activity, config, url);
    }

    public static boolean hasTag(View view) {
        return view.getTag() != null;
    }

    /**
     * Click types 1 and 2 both get a ClickListener, type 3 gets a ViewClickListener with the show
     * type, and any other type throws, which the caller's catch turns into the exit dialog. The
     * announcerView parameter receives the decor view from showDialogAnnouncement.
     */
    private void bindView(Activity activity, int showType, ViewGroup announcerView, View view) {
        if (view instanceof ClickableView) {
            ClickableView clickView = (ClickableView) view;
            ClickableView innerView = clickView;
            int clickType = innerView.getClickType();
            switch (clickType) {
                case 1:
                case 2:
                    innerView.setOnClickListener(new ClickListener(this, activity, innerView, 0));
                    break;
                case 3:
                    innerView.setOnClickListener(new ViewClickListener(this, showType, announcerView));
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + clickType);
            }
        } else if (view instanceof BridgeWebView) {
            BridgeWebView webView = (BridgeWebView) view;
            BridgeWebView innerView = webView;
            // The bridge is registered under the JavaScript name "Epic". It is given the current
            // dialog and the config strings named by the view's bind title and bind message keys.
            innerView.addJavascriptInterface(new JsBridge(activity, viewBuilder, showType, dialog, config, configReader.getString(config, innerView.getBindTitleKey()), configReader.getString(config, innerView.getBindMsgKey()), null), "Epic");
        }
    }

    /**
     * With closeAnnouncer, removes the banner and resets the android.R.id.content height to
     * MATCH_PARENT. Otherwise it reverses the squeeze layout: it takes bannerHeight off the first
     * child's top padding, removes the banner and restores the status bar colour.
     */
    public static void hideBanner(Activity activity, int bannerHeight, int statusBarColor, View announcementView, boolean closeAnnouncer) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        if (closeAnnouncer) {
            // 关闭公告
            contentView.removeView(announcementView);
            ViewGroup content = contentView.findViewById(android.R.id.content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            content.setLayoutParams(params);
        } else {
            // 公告挤压显示，显示隐藏恢复状态栏高度
            ViewGroup linearLayout = (ViewGroup) contentView.getChildAt(0);
            // For example, a top padding of 63 after a 63px banner over an original 0 returns to
            // 0. bannerHeight must equal the layoutHeight added in showBannerAnnouncement, or the
            // content stays shifted.
            int top = linearLayout.getPaddingTop() - bannerHeight;
            linearLayout.setPadding(linearLayout.getPaddingLeft(), top, linearLayout.getPaddingRight(), linearLayout.getPaddingBottom());
            contentView.removeView(announcementView);
            Window window = activity.getWindow();
            // The system-bar background flag is cleared only when the squeeze banner added it; a
            // flag the window already had stays on.
            if (systemBarFlagAdded && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // Restores the colour saved before the banner made the status bar transparent.
            window.setStatusBarColor(statusBarColor);
        }
    }
    // The same as hideBanner, under the name the deferred layout task calls.
    public static void removeBanner(Activity activity, int bannerHeight, int statusBarColor, RelativeLayout banner, boolean closeAnnouncer) {
        hideBanner(activity, bannerHeight, statusBarColor, banner, closeAnnouncer);
    }

    // An activity that is going away, or one behind the dialog already up, gets no announcement.
    public final boolean shouldIgnore(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed() || (dialog != null && dialog.isShowing());
    }

    // Marks this announcement as read: it counts as shown and its hash is kept for diff_show.
    public final void markRead(Activity activity) {
        // The null check keeps this from failing when no announcement has been accepted yet.
        shownState.setShown(true);
        if (announcement != null) {
            prefsEditor.putString(CONFIG_MD5, ConfigHasher.md5(announcement.announcementInfo)).apply();
        }
    }

    /**
     * The one dialog shown by show_type 1; shouldIgnore also checks it, so nothing new starts
     * while it is showing.
     */
    public AlertDialog dialog = null;
    /**
     * Time of the previous accept(), read from preferences before the new time is written; the
     * diff_time checks use it.
     */
    public long lastShownTime = 0;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public AnnouncementData announcement;
    /**
     * Keys inside the "announcement" SharedPreferences file.
     */
    private static final String LAST_SHOW_TIME = "last_time";
    private static final String CONFIG_MD5 = "config_md5";
    // Whether the squeeze banner added the system-bar background flag itself.
    private static boolean systemBarFlagAdded = false;
    /**
     * Set after the first delayed-show post, so later showIfAllowed calls in delay mode queue no
     * more tasks.
     */
    public final AtomicBoolean delayScheduled = new AtomicBoolean(false);
    public final HostContext host = ContextHolder.INSTANCE;
    public final ViewBuilder viewBuilder = ViewBuilder.INSTANCE;
    /**
     * Shared shown flag: the display paths check it, and markRead and the toast mode set it.
     */
    public final ObserverList shownState = Constants.INSTANCE;
    public final ConfigReader configReader = ConfigReaderHolder.INSTANCE;
    /**
     * Dispatches on announcement_mode: 0 is the dialog or overlay, 1 the squeeze banner, 2 the
     * full-screen banner, and 3 a long toast shown once. Any other value throws.
     */
    public final void showAnnouncement(Activity activity) {
        int announcementMode = configReader.getInt(config, "announcement_mode");
        switch (announcementMode) {
            case 0:
                showDialogAnnouncement(activity);
                break;
            case 1:
                showBannerAnnouncement(activity, false);
                break;
            case 2:
                showBannerAnnouncement(activity, true);
                break;
            case 3:
                if (shownState.isShown())
                    return;
                // The toast mode sets the shown flag itself before showing.
                shownState.setShown(true);
                Toast.makeText(activity, configReader.getString(config, "msg_value"), Toast.LENGTH_LONG).show();
                break;
            default:
                throw new RuntimeException("announcement_mode is error");
        }
    }
    /**
     * Builds a banner with an icon and the message text. With fullscreen false it sits above the
     * content, which is pushed down by extra top padding; with fullscreen true it sits in a
     * full-window overlay aligned to the bottom.
     */
    public final void showBannerAnnouncement(Activity activity, boolean fullscreen) {
            try {
                if (shownState.isShown()) {
                    return;
                }
                // As in the dialog path, the hash is stored before anything is built.
                prefsEditor.putString(CONFIG_MD5, ConfigHasher.md5(announcement.announcementInfo)).apply();
                // show_time is in seconds; a value of 0 or less schedules no automatic hide.
                int duration = configReader.getInt(config, "show_time");

                Window window = activity.getWindow();
                ViewGroup contentView = (ViewGroup) window.getDecorView();

                int statusBarHeight = AppUtils.getStatusBarHeight(activity);
                int layoutHeight = configReader.getInt(config, "layout_height");
                // The banner row is at least as tall as the status bar; for example, a 63px status
                // bar and layout_height 40 give 63.
                layoutHeight = Math.max(layoutHeight, statusBarHeight);

                // 创建一个RelativeLayout作为预告栏
                RelativeLayout relativeLayout = new RelativeLayout(activity);
                // In squeeze mode the outer layout spans the status bar area plus one row, and
                // gravity BOTTOM keeps the row below the status bar; 63 + 63 gives 126px.
                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, layoutHeight + statusBarHeight);
                relativeLayout.setLayoutParams(relativeParams);
                relativeLayout.setGravity(Gravity.BOTTOM);
                int backgroundColor = configReader.getInt(config, "background_color");
                relativeLayout.setBackgroundColor(backgroundColor);

                // 左侧喇叭的图片
                ImageView imageView = new ImageView(activity);
                // The icon is square: its width equals layoutHeight and it fills the row height.
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams((int) (layoutHeight * 1.0F), ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(imageParams);
                imageView.setPadding(AppUtils.dpToPx(4), 0, AppUtils.dpToPx(4), 0);

                String url = configReader.getString(config, "announcement_icon");
                ImageRequest requestBuilder;
                // With no announcement_icon, a built-in SVG drawable is decoded and loaded instead
                // of a URL.
                if (TextUtils.isEmpty(url)) {
                    requestBuilder = (ImageRequest) ImageLoader.with(activity.getApplicationContext())
                            .loadDrawable(JsonUtils.decodeSvg("<svg t=\"1724307526788\" class=\"icon\" viewBox=\"0 0 1024 1024\" version=\"1.1\" xmlns=\"http://www.w3.org/2000/svg\" p-id=\"30017\" width=\"64\" height=\"64\"><path d=\"M512 63.5c247.7 0 448.5 200.8 448.5 448.5S759.7 960.5 512 960.5 63.5 759.7 63.5 512 264.3 63.5 512 63.5z\" fill=\"#F25257\" p-id=\"30018\"></path><path d=\"M707.9 393.3c-8.3-7.4-20.8-7.4-29.1 0s-8.3 18.4 0 25.8c29.1 25.8 48.5 62.8 48.5 105.2s-19.3 77.3-48.5 104.9c-8.3 7.4-8.3 18.4 0 25.8s20.8 7.4 29.1 0c37.4-33.2 60.3-79.1 60.3-130.7-0.1-51.6-22.9-97.8-60.3-131z\" fill=\"#FFFFFF\" p-id=\"30019\"></path><path d=\"M664.9 448c-7.9-7.3-19.6-7.3-27.4 0-7.9 7.3-7.9 18.2 0 25.5 13.7 12.7 21.7 30.9 21.7 50.9s-5.9 38.3-21.7 51.1c-7.9 7.3-7.9 18.2 0 25.5 7.9 7.3 19.6 7.3 27.4 0 21.6-20 35.1-47.4 35.1-76.5 0-29.3-13.6-58.4-35.1-76.5zM544.7 326.2l-131.1 75.3V647l131.1 75.2c24.8 15.7 46 3.5 46-24.4V352.9c0-30.3-21.3-40.9-46-26.7zM277.2 454.3v140.3c0 29.8 23.6 52.6 54.5 52.6h54.5V401.6h-54.5c-30.9 0-54.5 22.8-54.5 52.7z\" fill=\"#FFFFFF\" p-id=\"30020\"></path></svg>"))
                            .applyOptions();
                } else {
                    requestBuilder = (ImageRequest) ImageLoader.with(activity.getApplicationContext()).loadUrl(url).applyOptions();
                }
                requestBuilder.into(imageView);
                // 显示公告消息
                MessageTextView textView = new MessageTextView(activity);
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                String showMsg = configReader.getString(config, "msg_value");
                textView.setText(showMsg);
                int textColor = configReader.getInt(config, "msg_text_color");
                textView.setTextColor(textColor);
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(textParams);
                // The layout listener is attached before the view joins the hierarchy, so it sees
                // the first layout pass.
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, textView, activity));

                // 创建一个水平布局容器
                LinearLayout container = new LinearLayout(activity);
                container.setOrientation(LinearLayout.HORIZONTAL);
                // The row container is exactly layoutHeight tall and centres the icon and text
                // vertically.
                LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,layoutHeight);
                container.setLayoutParams(containerParams);
                container.addView(imageView);
                container.addView(textView);
                container.setGravity(Gravity.CENTER_VERTICAL);
                relativeLayout.addView(container);
                if (fullscreen) {
                    // In full-screen mode the banner drops the extra status-bar height and becomes
                    // a single row. It is wrapped in a MATCH_PARENT RelativeLayout whose bottom
                    // gravity places it at the bottom of the window.
                    relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight));
                    RelativeLayout relativeLayoutFullscreen = new RelativeLayout(activity);
                    RelativeLayout.LayoutParams r2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    relativeLayoutFullscreen.setLayoutParams(r2);
                    relativeLayoutFullscreen.setGravity(Gravity.BOTTOM);
                    relativeLayoutFullscreen.addView(relativeLayout);

                    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                    // HeightAdjustListener observes the content view's layouts and is given
                    // layoutHeight.
                    content.getViewTreeObserver().addOnGlobalLayoutListener(new HeightAdjustListener(this, content, layoutHeight));

                    // Bottom padding keeps the banner above the navigation bar when one exists.
                    if (NavBarUtils.hasNavigationBar(activity)) {
                        relativeLayoutFullscreen.setPadding(0, 0, 0, NavBarUtils.getNavigationBarHeight(activity));
                    }
                    // Attached as the last child of the decor view, so it draws above the existing
                    // content.
                    ViewUtils.attachViewAt(relativeLayoutFullscreen, contentView, contentView.getChildCount());
                    // From here relativeLayout is the outer wrapper, so the click and timeout
                    // handlers get the whole overlay.
                    relativeLayout = relativeLayoutFullscreen;
                    textView.setOnClickListener(new BannerClickListener(this, activity, relativeLayout, fullscreen));
                    if (duration > 0) {
                        // duration * 1000L converts seconds to milliseconds in long arithmetic (5
                        // gives 5000). new Handler() binds to the calling thread's looper.
                        new Handler().postDelayed(new DelayedDismissTask(this, activity, relativeLayout, fullscreen), duration * 1000L);
                    }
                } else {
                    // The current status bar colour is captured so the hide handlers can restore
                    // it.
                    int statusColor = window.getStatusBarColor();
                    int flags = window.getAttributes().flags;

                    // 确保窗口绘制系统栏背景
                    systemBarFlagAdded = (flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) == 0;
                    if ((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) == 0) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    }

                    // The status bar turns transparent so the banner background shows behind it.
                    window.setStatusBarColor(Color.TRANSPARENT);
                    ViewUtils.attachView(relativeLayout, contentView);
                    // The decor view's first child gets layoutHeight more top padding to make room
                    // (0 becomes 63px); hideBanner subtracts the same amount.
                    ViewGroup linearLayout = (ViewGroup) contentView.getChildAt(0);
                    int top = linearLayout.getPaddingTop() + layoutHeight;
                    linearLayout.setPadding(linearLayout.getPaddingLeft(), top, linearLayout.getPaddingRight(), linearLayout.getPaddingBottom());
                    // The click and timeout handlers receive layoutHeight and the saved colour,
                    // the values hideBanner needs to undo this layout.
                    textView.setOnClickListener(new AnnouncementClickListener(this, activity, layoutHeight, statusColor, relativeLayout, fullscreen));
                    if (duration > 0) {
                        new Handler().postDelayed(new DelayedHideTask(this, activity, layoutHeight, statusColor, relativeLayout, fullscreen), duration * 1000L);
                    }
                }
            } catch (Exception e) {
                ErrorDialog.getInstance().showErrorDialogAndExit(activity, TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
            }
    }
    /**
     * Parsed announcement settings keyed by name. accept() sets them, and it may add an
     * intercept_method default.
     */
    public Map<String, ConfigValue> config;

    /**
     * Skips an ignored activity, then acts by dialog_display_type. 0 shows now, and 1 schedules a
     * single delayed show. 2 shows only when more than diff_time seconds have passed since
     * lastShownTime, and 3 only inside the start/end window. Other values throw.
     */
    public static void showIfAllowed(AnnouncementManager manager, Activity activity) {
        if (manager.shouldSkipShowing(activity)) return;

        int displayType = manager.configReader.getInt(manager.config, "dialog_display_type");
        switch (displayType) {
            case 0: // Normal mode
                break;
            case 1: // Delay show mode
                manager.handleDelayedMode(activity);
                return;
            case 2: // Diff show mode
                if (!manager.checkTimeInterval(activity)) return;
                break;
            case 3: // Time period mode
                if (!AppUtils.isWithinTimeWindow(manager.configReader.getString(manager.config, "start_time"), manager.configReader.getString(manager.config, "end_time"))) {
                    return; // do nothing if not in the time period
                }
                break;
            default:
                throw new RuntimeException("dialog_display_type is error");
        }
        manager.showAnnouncement(activity);
    }

    private boolean shouldSkipShowing(Activity activity) {
        return shouldIgnore(activity);
    }

    private boolean checkTimeInterval(Activity activity) {
        int diffTime = configReader.getInt(config, "diff_time");
        // For example, diff_time 60 with the previous accept at time t passes only once now
        // exceeds t + 60000 ms.
        return System.currentTimeMillis() - lastShownTime > diffTime * 1000L;
    }
    
    /**
     * The delayed show is posted to the main looper at most once while delayScheduled stays set.
     */
    private void handleDelayedMode(Activity activity) {
        int delayTime = configReader.getInt(config, "delay_time");
        if (!delayScheduled.get()) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedShowTask(this, activity, 4), delayTime * 1000L);
            delayScheduled.set(true);
        }
    }
    
    /**
     * Parses the announcement JSON into a name-to-ConfigValue map using the TypeToken's type.
     */
    public static Map parseConfig(AnnouncementManager abstractBodyHandler, String announcementInfo) {
        return (Map) new JsonParser().fromJson(announcementInfo, new TypeToken<Map<String, ConfigValue>>() {}.type);
    }

    /**
     * Ignores empty announcementInfo. Otherwise it sets up preferences, parses the config and
     * applies diff_show, then uses loader_type to choose how the announcement is triggered later.
     */
    @Override
    public void accept(Object dataObj) {
        AnnouncementData data = (AnnouncementData) dataObj;

        if (TextUtils.isEmpty(data.announcementInfo)) {
            return;
        }

        announcement = data;
        // Preferences are opened here, so prefsEditor, which the display paths use, exists only
        // after accept() has run with non-empty data.
        prefs = this.host.context.getSharedPreferences("announcement", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // The previous time is read before the current time is written, so lastShownTime holds the
        // earlier accept() time, not now.
        lastShownTime = prefs.getLong(LAST_SHOW_TIME, 0);
        prefsEditor.putLong(LAST_SHOW_TIME, System.currentTimeMillis()).apply();
        // If parsing yields null, the configError supplier's exception is thrown.
        config = (Map<String, ConfigValue>) Optional.ofNullable(data.announcementInfo)
                .map(new ConfigParser(this,3))
                .orElseThrow(ErrorSuppliers.configError);
        String configMd5 = prefs.getString(CONFIG_MD5, null);
        // Returns when diff_show_enable is on and a stored hash matches this text's MD5; a first
        // run with no stored hash continues.
        if (configReader.getBoolean(config, "diff_show_enable") && !TextUtils.isEmpty(configMd5) &&
                TextUtils.equals(configMd5, ConfigHasher.md5(data.announcementInfo))) {
            // 差异显示，且公告没有发生变化，则不显示公告
            return;
        }
        // A missing loader_type throws; unknown values reach the default branch and register
        // nothing.
        int loaderType = Optional.ofNullable((ConfigValue) config.get("loader_type"))
                .map(MemberAccessor.loaderType)
                .orElseThrow(ExceptionSupplier.loaderTypeError);
        boolean loopAnnouncement = true;
        // The loop repeats only when loader type 1 with replace_type 0 switches to loaderType 0;
        // every other branch clears the flag or returns.
        while(loopAnnouncement) {
            switch (loaderType){
                case 0:
                    int jump_type = Optional.ofNullable((ConfigValue) (config.get("intercept_method"))).map(IndexedFunction.interceptMethod).orElseThrow(InterceptErrors.interceptMethodError);
                    InterceptMethodHandler interceptMethodHandler = new InterceptMethodHandler(this, jump_type);
                    host.lifecycleHandlers.add(interceptMethodHandler);
                    loopAnnouncement = false;
                    break;
                case 1:
                    // replace_type 0 applies the display-type checks and queues a task, 1
                    // registers a replace-once handler, and any other value registers nothing.
                    int criteria_type = (int) Optional.ofNullable(config.get("replace_type")).map(FieldGetter.replaceType).orElseThrow(ReplaceTypeErrors.replaceTypeError);
                    if (criteria_type == 0) {
                        int announcementMode = configReader.getInt(config, "announcement_mode");
                        // A non-dialog mode is handled as intercept mode: intercept_method
                        // defaults to 0 if absent, then the loop runs case 0.
                        if (announcementMode != 0) {
                            config.putIfAbsent("intercept_method", new IntConfigValue(0));
                            loaderType = 0;
                            continue;
                        }

                        int displayType = configReader.getInt(config, "dialog_display_type");
                        switch (displayType) {
                            case 0: // Normal mode : do nothing
                                break;
                            case 1: // Delay show mode
                                int delayTime = configReader.getInt(config, "delay_time");
                                // The delayed task receives the same data, and this call returns
                                // without queuing the pending task.
                                new Handler(Looper.getMainLooper())
                                        .postDelayed(new DelayedAcceptTask(this, data, 1), delayTime * 1000L);
                                return; // return and wait for the delayed task
                            case 2: // Diff show mode
                                int diffTime = configReader.getInt(config, "diff_time");
                                // With diff_time 30 and the previous accept 10 s ago, 10000 <
                                // 30000, so nothing is queued.
                                if (System.currentTimeMillis() - lastShownTime < diffTime * 1000L) {
                                    return; // do nothing if not exceed the time difference
                                }
                                break;
                            case 3: // Time period mode
                                if (!AppUtils.isWithinTimeWindow(configReader.getString(config, "start_time"), configReader.getString(config, "end_time"))) {
                                    return; // do nothing if not in the time period
                                }
                                break;
                            // Unlike showIfAllowed, unknown display types do not throw here; the
                            // task is still queued.
                            default:
                                break;
                        }
                        // Added to host.pendingTasks rather than shown directly.
                        DelayedAnnouncementTask delayedAnnouncementTask = new DelayedAnnouncementTask(this, data, 0);
                        host.pendingTasks.add(delayedAnnouncementTask);
                    } else if (criteria_type == 1) {
                        // A fresh flag for each registration, shared only with this handler.
                        AtomicBoolean skipOnce = new AtomicBoolean(false);
                        ReplaceOnceHandler replaceOnceHandler = new ReplaceOnceHandler(this, skipOnce);
                        host.lifecycleHandlers.add(replaceOnceHandler);
                    }
                    loopAnnouncement = false;
                    break;
                case 2:
                    // A missing intercept_activity_class_type throws.
                    int intercept_activity_class_type = Optional.ofNullable(config.get("intercept_activity_class_type")).map(IndexedFunction.activityClassType).orElseThrow(InterceptErrors.activityClassTypeError);
                    InterceptActivityHandler interceptActivityHandler = new InterceptActivityHandler(this, intercept_activity_class_type);
                    host.lifecycleHandlers.add(interceptActivityHandler);
                    loopAnnouncement = false;
                    break;
                default:
                    loopAnnouncement = false;
                    break;
            }
        }

    }
}
