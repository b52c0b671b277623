/*
 * Puts up an upgrade prompt from announcement data. accept parses the upgrade info and reads its
 * required upgrade_version. If the installed version code is lower and that version is not stored
 * as ignored, accept registers an UpgradeListener with the host context. showUpgrade builds the
 * view from the parsed map, at most once per manager. Depending on show_type, it attaches the view
 * over the activity's decor view or shows it in a full-screen dialog. bindView then wires the
 * cancel, action and ignore buttons and any bridge web view. upgradeInfo, dialog and the shown
 * flag are shared between these steps, so accept must run before showUpgrade.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

public class UpgradeDialogManager extends BaseAnnouncementHandler {
    /**
     * Null until accept sees upgrade info; from then on it holds the "upgrade" preferences file.
     */
    public SharedPreferences prefs;
    public final ViewBuilder defaults;
    public final HostContext context;
    public final ConfigReader handler;
    public final AtomicBoolean shown;
    /**
     * Null until accept runs; showUpgrade reads it inside its try, so a null map there ends in the
     * error dialog.
     */
    public Map<String, ConfigValue> upgradeInfo;
    public int upgradeVersion;
    public AlertDialog dialog;

    public UpgradeDialogManager() {
        int mode = HostContext.mode;
        context = ContextHolder.instance;
        defaults = ViewBuilder.INSTANCE;
        shown = new AtomicBoolean(false);
        handler = ConfigReaderHolder.INSTANCE;
        dialog = null;
    }

    public static Map parseUpgradeInfo(UpgradeDialogManager m, String upgradeInfo) {
        Objects.requireNonNull(m);
        // m is only null-checked; the target type comes from UpgradeTypeToken.
        return (Map) new Gson().fromJson(upgradeInfo, new UpgradeTypeToken(m).type);
    }

    @SuppressLint("WrongConstant")
    public final void showUpgrade(Activity activity) {

        // isDisplayed sets the flag before any view is built, so a later call returns here even if
        // this attempt fails below.
        if (isDisplayed(activity)) {
            return;
        }
        try {
            // A missing show_type counts as 0.
            int showType = (Integer) Optional.ofNullable(this.upgradeInfo.get("show_type"))
                    .map(FieldGetter.KIND_20).orElse(0);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            ViewGroup root;
            if (showType == 0) {
                // Type 0 wraps the created view through defaults; other types use the created view
                // directly.
                root = this.defaults.wrapView(handler.createView(activity, this.upgradeInfo, ViewType.UPGRADE), 0, true);
            } else {
                root = (ViewGroup) handler.createView(activity, this.upgradeInfo, ViewType.UPGRADE);
            }
            // Any other show_type still builds the view and binds its buttons, but neither
            // attaches it nor shows it.
            if (showType == 0) {
                // The navigation bar height is added to the existing padding at top and bottom:
                // top 10 with a 48-pixel bar gives 58, and bottom 0 gives 48.
                root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + NavBarUtils.getNavigationBarHeight(activity), root.getPaddingRight(), root.getPaddingBottom() + NavBarUtils.getNavigationBarHeight(activity));
                ViewUtils.attachView(root, decorView);
            } else if (showType == 1) {
                // A dialog left over from an earlier show is dismissed before the new one replaces
                // it.
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                // Not cancelable, so the back key and touches outside do not close it.
                this.dialog = new AlertDialog.Builder(activity).setCancelable(false).create();
                this.dialog.show();
                Window window = this.dialog.getWindow();
                if (window != null) {
                    // A transparent background and -1 (MATCH_PARENT) width and height make the
                    // dialog fill the screen, with root drawing everything.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    WindowManager.LayoutParams attrs = window.getAttributes();
                    attrs.width = -1;
                    attrs.height = -1;
                    window.setAttributes(attrs);
                    // Clearing this flag lets views in the dialog bring up the soft keyboard.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    // Set after show(), so root replaces the layout that the alert installs when
                    // it is first shown.
                    window.setContentView(root);
                }
            }
            boolean hasUpgradeCancel = handler.getBoolean(this.upgradeInfo, "upgrade_cancel_enable");
            final boolean hasUpgradeIgnore = handler.getBoolean(this.upgradeInfo, "upgrade_ignore_enable");
            // Each collected view that passes the filter goes to bindView; an unknown click type
            // throws there and ends in the catch below.
            ViewTreeUtils.collectViews(root).stream().filter(ViewPredicate.KIND_1::test)
                    .forEach(view -> bindView(hasUpgradeCancel, showType, decorView, activity, hasUpgradeIgnore, view));
        } catch (Exception e) {
            // Falls back to toString() when the exception has no message.
            ErrorDialog.getInstance().showErrorDialogAndExit(activity, TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
        }
    }

    @Override
    public void accept(Object o) {
        AnnouncementData announcementData = (AnnouncementData) o;
        // Empty or missing upgrade info leaves all state unchanged.
        if (!TextUtils.isEmpty(announcementData.upgradeInfo)) {
            this.prefs = this.context.app.getSharedPreferences("upgrade", 0);
            // If the mapper yields null, the Optional is empty and orElseThrow throws out of
            // accept.
            this.upgradeInfo = (Map)Optional.ofNullable(announcementData.upgradeInfo).map(new InfoMapper(this, 3)).orElseThrow(ExceptionSupplier.upgradeInfoError);
            // upgrade_version is required; without it, accept throws.
            this.upgradeVersion = (Integer) Optional.ofNullable(this.upgradeInfo.get("upgrade_version")).map(Converters.TO_INT).orElseThrow(UpgradeErrors.MISSING_VERSION);
            // -1 is the default when nothing is stored as ignored. For example, installed 5 with
            // upgrade 7 registers the listener, but not if 7 is stored as ignored.
            if (AppVersion.versionCode(this.context.app) < this.upgradeVersion && prefs.getInt("ignored", -1) != this.upgradeVersion) {
                HostContext hostContext = this.context;
                hostContext.listeners.add(new UpgradeListener(this));
            }
        }
    }




    /** The prompt is put up once per run; every later call finds it already displayed. */
    public final boolean isDisplayed(Activity activity) {
        // getAndSet returns false only on the first call, whether or not that showing succeeds.
        return shown.getAndSet(true);
    }

    public static boolean isTagged(View view) {
        // Any non-null tag counts, whatever its value.
        return view.getTag() != null;
    }



    private void bindView(boolean cancelEnabled, int showType, ViewGroup container, Activity activity, boolean ignoreEnabled, View view) {
        View.OnClickListener onClickListener;
        // Views that are not ClickableView get no click listener; among them, only a BridgeWebView
        // is wired up.
        if (!(view instanceof  ClickableView)) {
            if (view instanceof BridgeWebView) {
                BridgeWebView jsWebView = (BridgeWebView) view;
                // Title and message are looked up in upgradeInfo under the keys that the web view
                // declares.
                jsWebView.addJavascriptInterface(new JsBridge(activity, this.defaults, showType, this.dialog, this.upgradeInfo, this.handler.getString(this.upgradeInfo, jsWebView.getBindTitleKey()), this.handler.getString(this.upgradeInfo, jsWebView.getBindMsgKey()), null), "Epic");
                return;
            }
            return;
        }
        ClickableView clickableView = (ClickableView) view;
        int clickType = clickableView.getClickType();
        switch (clickType) {
            case 3:
                // The cancel button is hidden with GONE (8) when cancelling is disabled, but it
                // still gets its listener.
                if (!cancelEnabled) {
                    clickableView.setVisibility(8);
                }
                onClickListener = new CancelListener(this, showType, container);
                break;
            case 4:
                onClickListener = new ActionListener(this, activity);
                break;
            case 5:
                // The ignore button is hidden the same way when ignoring is disabled.
                if (!ignoreEnabled) {
                    clickableView.setVisibility(8);
                }
                onClickListener = new DismissListener(this, showType, container);
                break;
            default:
                // Any other click type throws, and the exception reaches the catch in showUpgrade.
                throw new IllegalStateException(Annotations.concat("Unexpected value: ", clickType));
        }
        clickableView.setOnClickListener(onClickListener);
    }
}
