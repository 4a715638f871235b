/*
 * Builds every adapter row at once in setAdapter, while the real RecyclerView binds only rows on
 * screen, later, during layout.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the list view: a vertical list with a row for each item of its adapter.
 */
public class RecyclerView extends LinearLayout
{
    public RecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(d_2 adapter)
    {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++)
        {
            z holder = adapter.d(this, 0);
            holder.position = position;
            adapter.c(holder, position);
            addView(holder.itemView);
        }
    }

    /**
     * The adapter: a() counts the items, c binds a row, d creates one.
     */
    public abstract static class d_2
    {
        public abstract int a();

        public abstract void c(z holder, int position);

        public abstract z d(ViewGroup parent, int viewType);
    }

    /**
     * Holds a row; e() is its item's position.
     */
    public abstract static class z
    {
        public final View itemView;
        int position;

        public z(View itemView)
        {
            this.itemView = itemView;
        }

        public final int e()
        {
            return position;
        }
    }
}
