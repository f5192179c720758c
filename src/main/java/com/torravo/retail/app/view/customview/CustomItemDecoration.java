package com.torravo.retail.app.view.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.view.util.RBSharedPrefersec;

/**
 * Adds even grid spacing. For the Arabic locale the left and right offsets are swapped to mirror
 * the layout.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public CustomItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // The column is derived from the position, which holds only if every item occupies one
        // span.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // The locale is read again on every offset call.
            if(RBSharedPrefersec.getData("locale").equals("arabic")) {
                outRect.right = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.left = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            }else{
                // With spacing 12 and 3 columns, left/right are 12/4, 8/8 and 4/12, so edges and
                // inner gaps are all 12. Integer division can leave 1px differences.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            }
        } else {
            if(RBSharedPrefersec.getData("locale").equals("arabic")) {
                outRect.right = spacing * column / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.left = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // The first row gets no top offset, and only later rows are pushed down.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }else {
                // With spacing 12 and 3 columns, left/right are 0/8, 4/4 and 8/0: inner gaps are
                // 12 and the outer edges get none.
                outRect.left = spacing * column / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
