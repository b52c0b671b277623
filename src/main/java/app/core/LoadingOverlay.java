/*
 * Builds a full-screen, vertical, centered LinearLayout around a given child view, optionally
 * dimmed and padded, and keeps it in container. createOverlay blocks touches from reaching views
 * underneath, while createClickableOverlay attaches a click listener instead. Both creators first
 * detach any earlier container, so at most one is held at a time. removeOverlay takes the current
 * container off a given root and clears the reference.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

public class LoadingOverlay implements Overlay
{
	/**
	 * Holds the most recently created overlay, or null when none exists or it has been removed.
	 */
	public LinearLayout container;

	public LoadingOverlay()
	{
		super();
		final OverlayStyle style = OverlayStyles.DEFAULT;
	}

	@Override
	public void removeOverlay( final ViewGroup  rootView )
	{
		// Calling this with no current container does nothing.
		if ( container != null )
		{
			container.removeAllViews();
			rootView.removeView( container );
			container = null;
		}
	}

	// The old container's children are cleared and it is detached from its parent.
	private void detachContainer()
	{
		if ( container != null )
		{
			container.removeAllViews();
			if ( container.getParent() instanceof ViewGroup )
				( (ViewGroup) container.getParent() ).removeView( container );
			container = null;
		}
	}

	@SuppressLint( "ClickableViewAccessibility" )
	public ViewGroup createOverlay( final View  child, final int  padding, final boolean  dimBackground  )
	{
		// Detaching the old container first frees a child that was added to it, because addView
		// throws when a view already has a parent.
		detachContainer();

		container = new LinearLayout(  child.getContext() );
		container.setOrientation( LinearLayout.VERTICAL );
		container.setGravity( Gravity.CENTER );
		container.setLayoutParams ( new LinearLayout.LayoutParams (
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT )
		);

		if ( dimBackground )
		{
			container.setBackgroundColor ( Color.BLACK );
			// Drawable alpha runs from 0 to 255, so 50 gives black at about 20% opacity.
			container.getBackground().setAlpha( 50 );
		}

		container.setClickable ( true );
		// The touch listener together with the clickable flag keeps touches from passing through
		// to the views underneath.
		container.setOnTouchListener( TouchBlocker.INSTANCE );

		// Padding is given in dp and converted to pixels; zero or a negative value leaves the
		// padding unchanged.
		if ( padding > 0 )
		{
			container.setPadding (
					AppUtils.dpToPx (  padding ),
					AppUtils.dpToPx (  padding ),
					AppUtils.dpToPx (  padding ),
					AppUtils.dpToPx (  padding )
			);
		}

		container.addView ( child );

		return container;
	}

	@SuppressLint( "ClickableViewAccessibility" )
	public ViewGroup createClickableOverlay( final View  child,
		final int padding, final boolean dimBackground, final OnClickListener listener )
	{
		detachContainer();

		container = new LinearLayout(  child.getContext() );
		container.setOrientation( LinearLayout.VERTICAL );
		container.setGravity( Gravity.CENTER );
		container.setLayoutParams( new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
      ) );

		if ( dimBackground )
		{
			container.setBackgroundColor ( Color.BLACK );
			container.getBackground().setAlpha ( 50 );
		}

		if ( padding > 0 )
		{
			container.setPadding (
					AppUtils.dpToPx (  padding ),
					AppUtils.dpToPx (  padding ),
					AppUtils.dpToPx (  padding ),
					AppUtils.dpToPx (  padding )
			);
		}

		container.addView( child );

		// Unlike createOverlay, no touch listener is set here; the click listener receives the
		// taps.
		container.setOnClickListener ( listener );

		return container;
	}
}
