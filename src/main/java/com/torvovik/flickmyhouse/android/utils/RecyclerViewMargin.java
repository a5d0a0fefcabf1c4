/*
 * Item spacing for a grid with a fixed column count. Each item gets a right and a bottom margin;
 * only the first row adds a top margin and only the first column adds a left one. So every gap,
 * including the outer edges, is one margin wide.
 */
package com.torvovik.flickmyhouse.android.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewMargin extends RecyclerView.ItemDecoration
{

	private final int columns;
	private int margin;

	public RecyclerViewMargin(int margin, int columns)
	{
		this.margin = margin;
		this.columns = columns;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		int position = parent.getChildLayoutPosition(view);

		outRect.right = margin;
		outRect.bottom = margin;

		if (position < columns)
		{
			outRect.top = margin;
		}

		// With 3 columns, positions 0, 3 and 6 get a left margin, and positions 0 to 2 get a top
		// margin.
		if (position % columns == 0)
		{
			outRect.left = margin;
		}
	}
}
