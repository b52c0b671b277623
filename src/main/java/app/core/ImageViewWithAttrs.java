/*
 * An ImageView that sets itself up from attributes read through AttributeReader instead of through
 * the superclass. init applies layout params, maps a ScaleType code, loads an image from a URL or
 * a base64 SVG with a circle, rounded or plain transform, and can start an endless rotation.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.net.URLDecoder;

public class ImageViewWithAttrs extends ImageView {
	public ImageViewWithAttrs(Context context) {
		this(context, null, 0);
	}

	public ImageViewWithAttrs(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ImageViewWithAttrs(Context context, AttributeSet attrs, int defStyle) {
		// The superclass gets null for attrs; every attribute is read in init instead.
		super(context, null, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// The default is full width and content height, handed to handleParams together with the
		// attribute reader.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		AttributeReader ar = new AttributeReader(context, attrs);
		ViewLayoutHelper.handleParams(this, lp, ar);

		String url = ar.getString("Image", null);
		String svg = ar.getString("ImageSvg", null);

		// Codes 0–7 follow the order of ImageView.ScaleType, and the default is CENTER_CROP (6).
		// Any other code leaves the scale type unchanged.
		int imageAlign = ar.getInt("ScaleType", ScaleType.CENTER_CROP.ordinal());
		switch (imageAlign) {
			case 0:
				setScaleType(ScaleType.MATRIX);
				break;
			case 1:
				setScaleType(ScaleType.FIT_XY);
				break;
			case 2:
				setScaleType(ScaleType.FIT_START);
				break;
			case 3:
				setScaleType(ScaleType.FIT_CENTER);
				break;
			case 4:
				setScaleType(ScaleType.FIT_END);
				break;
			case 5:
				setScaleType(ScaleType.CENTER);
				break;
			case 6:
				setScaleType(ScaleType.CENTER_CROP);
				break;
			case 7:
				setScaleType(ScaleType.CENTER_INSIDE);
				break;
		}

		// An image loads only if one source is non-empty. A non-null url is used even when it is
		// empty and svg is set.
		if (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(svg)) {
			try {
				// Circle wins over Round. Round uses Radius, default 30. Otherwise
				// PlainTransform(0).
				ImageTransform roundTrans = ar.getBoolean("Circle", false) ? new CircleTransform() :
						ar.getBoolean("Round", false) ? new RoundedTransform(ar.getInt("Radius", 30)) : new PlainTransform(0);
				// The url is URL-decoded as UTF-8, or else svg is base64-decoded and given to
				// JsonUtils.fromSvg. Any exception falls into the empty catch, so no image is set.
				ImageLoader.with(getContext())
						.load(url != null ? URLDecoder.decode(url, "UTF-8") : JsonUtils.fromSvg(new String(Base64.decode(svg, Base64.NO_WRAP))))
						.apply(ImageOptions.forTransform(roundTrans)).into(this);
			} catch (Exception ex) {

			}
		}

		// Spins 0–360 degrees at a linear rate, forever, one turn every RotateDuration ms (default
		// 2000).
		if (ar.getBoolean("Rotate", false)) {
			ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", 0, 360);
			animator.setDuration(ar.getInt("RotateDuration", 2000));
			animator.setRepeatCount(ValueAnimator.INFINITE);
			animator.setRepeatMode(ValueAnimator.RESTART);
			animator.setInterpolator(new LinearInterpolator());
			animator.start();
		}
	}
}
