package com.torvovik.flickmyhouse.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * A Spinner with no selection until setSelection is called, by the user's pick or by code. Until
 * then getSelectedItem() is null and the field shows the prompt as its hint.
 */
public class NoDefaultSpinner extends Spinner
{
	private boolean picked;

	public NoDefaultSpinner(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void setAdapter(SpinnerAdapter adapter)
	{
		picked = false;
		super.setAdapter(adapter);
	}

	@Override
	public void setSelection(int position)
	{
		// Drops the view showing the prompt, so the next layout makes a fresh one for the item.
		if (!picked)
			removeAllViewsInLayout();
		picked = position >= 0;
		super.setSelection(position);
	}

	@Override
	public Object getSelectedItem()
	{
		return picked ? super.getSelectedItem() : null;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		if (!picked && getChildAt(0) instanceof TextView && ((TextView) getChildAt(0)).length() > 0)
		{
			((TextView) getChildAt(0)).setText("");
			((TextView) getChildAt(0)).setHint(getPrompt());
		}
	}
}
