/*
 * Click handler that picks one of five actions from a fixed kind code and casts its two
 * constructor arguments to the types that action expects. Kind 0 forwards the click to an item
 * delegate. Kinds 1 and 2 read an input field's text and pass it on. Kind 3 reads an event type
 * and value from an options map and opens a link built from them. Any other kind attaches a
 * verification view to the activity's window. Each kind must be paired with matching argument
 * types, or the casts throw ClassCastException when the click happens.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ScheduledExecutorService;

public final class ClickActionListener implements View.OnClickListener
{
    /**
     * Chooses the switch branch in onClick and decides how first and second are cast.
     */
    public final int kind;

    /**
     * Untyped arguments whose real types depend on kind, for example an input screen and its
     * EditText for kind 1.
     */
    public final Object first, second;

    public ClickActionListener(Object o, Object o2, int k)
    {
        this.kind = k;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.kind)
        {
            case 0:
                ItemClickDelegate.onItemClick((ItemClickDelegate)this.first, (ClickableView)this.second, view);
                return;
            case 1:
                InputScreen context = (InputScreen)this.first;
                EditText editText = (EditText)this.second;
                // The field's current text is read at click time, so the text typed before the
                // click is what gets sent.
                ExecutorHolder3.sendInput(context, context.ui, context.bindings, editText.getText().toString(), 0, null);
                return;
            case 2:
                DialogActivity dialogActivity = (DialogActivity)this.first;
                EditText editText2 = (EditText)this.second;
                ExecutorHolder3.submitInput(dialogActivity.variables, dialogActivity, dialogActivity.viewFactory, editText2.getText().toString(), 0, null);
                return;
            case 3:
                Map callerOptions = (Map)this.first;
                Activity activity5 = (Activity)this.second;
                // 读取静态字段以触发 ExecutorHolder3 的初始化
                ScheduledExecutorService scheduler = ExecutorHolder3.scheduler;
                EventState.current.clicked.set(true);
                // Optional.ofNullable gives an empty result when the key is absent, and so does a
                // mapper that returns null; in either case the given exception supplier is thrown,
                // so a missing type or value fails the click.
                int type = (Integer) Optional.ofNullable((ConfigValue) callerOptions.get("extra_event_type")).map(ConfigMappers.TO_INT).orElseThrow(ExceptionSupplier.extraEventTypeError);
                String url = (String) Optional.ofNullable((ConfigValue) callerOptions.get("extra_event_value")).map(IndexedFunction.STRING_GETTER).orElseThrow(EventValueErrors.MISSING);
                // 0：值本身就是链接；1：群名片；2：会话
                if (type != 0)
                {
                    if (type != 1)
                    {
                        if (type != 2)
                        {
                            // A type other than 0, 1 or 2 ends the click without opening anything,
                            // although the clicked flag has already been set.
                            return;
                        }
                        // For type 2 the value is placed as the uin parameter of a chat link; for
                        // example, value 12345 gives a link ending in uin=12345&version=1.
                        url = String.format("mqqwpa://im/chat?chat_type=wpa&uin=%s&version=1", url);
                    }
                    else
                    {
                        url = String.format("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=%s&card_type=group&source=qrcode", url);
                    }
                }

                // For type 0 the stored value is opened unchanged. Every kind-3 click passes false
                // as the last argument.
                ExecutorHolder3.openUrl(activity5, url, false);
                return;
            default:
                // Kind 4 and any code not listed above arrive here. The controller's captcha view
                // is attached to the decor view, which is the root view of the activity's window.
                VerifyController controller = (VerifyController) this.first;
                Activity activity2 = (Activity) this.second;
                CaptchaViewBuilder viewBuilder = controller.viewBuilder;
                Window window = activity2.getWindow();
                View decorView = window.getDecorView();
                viewBuilder.attach((ViewGroup)decorView);
        }
    }
}
