// Stand-in for the BGA base adapter library's BGADivider (not served by any registry): a
// RecyclerView.ItemDecoration that draws a solid line of the given colour and size between rows
// (between columns for a horizontal LinearLayoutManager). The bitmap and shape kinds draw alike.
package cn.bingoogolapple.baseadapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BGADivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private int sizeDp = 1;
    private int colorResource;

    private BGADivider() {
        paint.setColor(0xFFEAEAEA);
    }

    public static BGADivider newBitmapDivider() {
        return new BGADivider();
    }

    public static BGADivider newShapeDivider() {
        return new BGADivider();
    }

    public BGADivider setSizeDp(int sizeDp) {
        this.sizeDp = sizeDp;
        return this;
    }

    /**
     * The colour resource is read when the list is first laid out. The flag is not used.
     */
    public BGADivider setColorResource(int colorResource, boolean flag) {
        this.colorResource = colorResource;
        return this;
    }

    /**
     * The flag is not used.
     */
    public BGADivider setColor(int color, boolean flag) {
        colorResource = 0;
        paint.setColor(color);
        return this;
    }

    private int sizePx(RecyclerView parent) {
        return Math.max(1, Math.round(sizeDp * parent.getResources().getDisplayMetrics().density));
    }

    private boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (isHorizontal(parent)) {
            outRect.set(0, 0, sizePx(parent), 0);
        } else {
            outRect.set(0, 0, 0, sizePx(parent));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (colorResource != 0) {
            paint.setColor(ContextCompat.getColor(parent.getContext(), colorResource));
            colorResource = 0;
        }
        int size = sizePx(parent);
        boolean horizontal = isHorizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            if (horizontal) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
        }
    }
}
