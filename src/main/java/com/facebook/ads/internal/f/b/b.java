package com.facebook.ads.internal.f.b;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View.MeasureSpec;

public class b extends LinearLayoutManager {
    private final Context c;
    private int h;
    private int[] d;
    private final d a;
    private final a b;
    private b$a g;

    int e = 0;
    float f = 50.0f;

    public b(Context context, d measurer, a adapter) {
        super(context);
        this.c = context;
        this.a = measurer;
        this.b = adapter;

        this.h = -1;

        g = new b$a(this, this.c);
    }

    public void a(double ratio) {
        if (ratio <= 0) {
            ratio = 1;
        }
        this.f = (float) (50 / ratio);
        g = new b$a(this, this.c);
    }

    void a(int pendingPosition) {
        this.h = pendingPosition;
    }

    public void b(int offset) {
        this.e = offset;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = MeasureSpec.getMode(widthSpec);
        final int heightMode = MeasureSpec.getMode(heightSpec);
        final boolean skipMeasure = (widthMode == MeasureSpec.EXACTLY &&
                getOrientation() == VERTICAL) ||
                (heightMode == MeasureSpec.EXACTLY &&
                        getOrientation() == HORIZONTAL);
        if (skipMeasure) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);

        // Reuse the size stored for position h, otherwise measure the first child and store it
        int[] itemSize = null;
        if (b.b(h)) {
            itemSize = b.a(h);
        } else {
            itemSize = new int[]{0, 0};

            final int itemCount = state.getItemCount();
            if (itemCount >= 1) {
                for (int index = 0; index < 1; index++) {
                    d = a.a(recycler, index, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    if (getOrientation() == HORIZONTAL) {
                        itemSize[0] += d[0];
                        if (index == 0) {
                            itemSize[1] = d[1] + getPaddingTop() + getPaddingBottom();
                        }
                    } else {
                        itemSize[1] += d[1];
                        if (index == 0) {
                            itemSize[0] = d[0] + getPaddingLeft() + getPaddingRight();
                        }
                    }
                }

                if (h != -1) {
                    b.a(h, itemSize);
                }
            }
        }

        if (widthMode == MeasureSpec.EXACTLY) {
            itemSize[0] = width;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            itemSize[1] = height;
        }


        setMeasuredDimension(itemSize[0], itemSize[1]);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPositionWithOffset(position, e);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        g.setTargetPosition(position);
        startSmoothScroll(g);
    }

}
