/*
 * Fragment holder for the viewless case, answering every view query negatively.
 */
package app.core;

import android.view.View;

import java.util.Objects;

/** The view container of a fragment that has no view. */
public class FragmentWrapper
{

	public final FragmentHost fragment;

	public FragmentWrapper(FragmentHost fragment)
	{
		this.fragment = fragment;
	}


	/**
	 * The id is ignored: this always throws IllegalStateException naming the fragment, or
	 * NullPointerException when fragment is null.
	 */
	public View requireView(int id)
	{
		Objects.requireNonNull(this.fragment);
		throw new IllegalStateException(
			TextUtil
				.builder("Fragment ").append(this.fragment)
				.append(" does not have a view").toString());
	}

	public boolean hasView()
	{
		Objects.requireNonNull(this.fragment);
		return false;
	}
}
