/*
 * A RecyclerView item decoration with three behaviors chosen by canvasDecorations, which reuses
 * two Object fields for different data in each. Modes 0 and 1 keep an adapter in debugPaint and a
 * Class array in emptyList, and getItemOffsets adds a one-pixel bottom gap between adjacent items
 * whose classes match an entry. Mode 2, built by the no-argument constructor, keeps a Paint and a
 * list, and onDrawOver draws lines from the CarouselLayoutManager's state. Each method casts the
 * fields according to the mode, so a mismatch throws ClassCastException.
 */
package com.welsavex.base;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.about.Recommendation;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ThemeDecorations extends BaseItemDecoration {
    public final Object debugPaint;
    public final Object emptyList;
    public final int canvasDecorations;

    public ThemeDecorations() {
        // Mode 2 uses a magenta Paint with stroke width 5 and an empty unmodifiable list;
        // onDrawOver later overwrites the stroke width from a dimension resource.
        this.canvasDecorations = 2;
        this.debugPaint = new Paint();
        this.emptyList = Collections.unmodifiableList(new ArrayList());
        Paint p = (Paint) debugPaint;
        p.setStrokeWidth(5F);
        p.setColor(Color.MAGENTA);
    }

    public ThemeDecorations(final MultiTypeAdapter2 adapter, final int canvasDecorations) {
        this.canvasDecorations = canvasDecorations;
        // Mode 1 matches HeaderItem and Recommendation pairs. Every other value, including 0,
        // matches ResourceCloser pairs, and both branches keep the adapter so its items can be
        // read.
        switch (canvasDecorations) {
            case 1:
                emptyList = new Class[]{HeaderItem.class, Recommendation.class};
                this.debugPaint = adapter;
                break;
            default:
                emptyList = new Class[]{ResourceCloser.class};
                this.debugPaint = adapter;
                break;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (canvasDecorations) {
            case 0: {
                Class[] types = (Class[]) emptyList;
                MultiTypeAdapter2 areAssignable = (MultiTypeAdapter2) this.debugPaint;
                // With no items there is nothing to separate, so the offset is cleared.
                if (areAssignable.items.size() == 0) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                List finalAreAssignable = areAssignable.items;
                BaseViewHolder viewHolder = RecyclerView.N(view);
                // The position stays -1 when the view has no holder or the holder has no owning
                // RecyclerView, and the check below then gives no gap.
                int viewLayoutPos = -1;
                if (viewHolder != null) {
                    RecyclerView host = viewHolder.owner;
                    if (host != null) {
                        viewLayoutPos = host.K(viewHolder);
                    }
                }
                boolean has = false;
                // The loop stops at the first class that matches. isAssignableFrom is true when
                // the listed class equals or extends the item's class, and both the item at the
                // position and the one after it must pass, so the last item never gets a gap.
                for (int i = 0; !has && i < types.length; i++) {
                    has = viewLayoutPos >= 0 && viewLayoutPos + 1 < finalAreAssignable.size() &&
                            finalAreAssignable.get(viewLayoutPos).getClass().isAssignableFrom(types[i])
                            && finalAreAssignable.get(viewLayoutPos + 1).getClass().isAssignableFrom(types[i]);
                }
                if (has) {
                    outRect.set(0, 0, 0, 1);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
                return;
            }
            case 1: {
                Class[] classes = (Class[]) emptyList;
                MultiTypeAdapter2 areAssignable = (MultiTypeAdapter2) this.debugPaint;
                if (areAssignable.items.size() == 0) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                List finalAreAssignable = areAssignable.items;
                BaseViewHolder viewHolder = RecyclerView.N(view);
                int viewLayoutPos = -1;
                if (viewHolder != null) {
                    RecyclerView host = viewHolder.owner;
                    if (host != null) {
                        viewLayoutPos = host.K(viewHolder);
                    }
                }
                boolean has = false;
                for (int i = 0; !has && i < classes.length; i++) {
                    // Example: with items [HeaderItem, HeaderItem, an unrelated class], position 0
                    // gets a bottom offset of 1, position 1 gets 0 because its successor does not
                    // match, and position 2 gets 0 as the last item.
                    has = viewLayoutPos + 1 < finalAreAssignable.size() &&
                            finalAreAssignable.get(viewLayoutPos).getClass().isAssignableFrom(classes[i])
                            && finalAreAssignable.get(viewLayoutPos + 1).getClass().isAssignableFrom(classes[i]);
                }
                if (has) {
                    outRect.set(0, 0, 0, 1);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
                return;
            }
            default:
                // Mode 2 and any other value leave the offsets to the base decoration.
                super.getItemOffsets(outRect, view, parent, state);
                return;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        switch (canvasDecorations) {
            // Only mode 2 draws here, and the fields are cast to Paint and List, which holds only
            // for the no-argument constructor.
            case 2:
                Paint debugPaint = (Paint) this.debugPaint;
                debugPaint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
                List debugItems = (List) this.emptyList;
                for (DebugItem item : (List<DebugItem>) debugItems) {
                    // maskAmount is 1, so the blend weights magenta fully and blue by 0: alpha
                    // 255, red 255, green 0, blue 255, the same as Color.MAGENTA.
                    float maskAmount = 1.0F - 0;
                    int color;
                    float a = Color.alpha(Color.MAGENTA) * maskAmount + Color.alpha(Color.BLUE) * 0;
                    float r = Color.red(Color.MAGENTA) * maskAmount + Color.red(Color.BLUE) * 0;
                    float g = Color.green(Color.MAGENTA) * maskAmount + Color.green(Color.BLUE) * 0;
                    float b = Color.blue(Color.MAGENTA) * maskAmount + Color.blue(Color.BLUE) * 0;
                    color = Color.argb((int) a, (int) r, (int) g, (int) b);
                    debugPaint.setColor(color);
                    // K0() chooses between a line along x = 0 from i2 to s2 and a line along y = 0
                    // from left to right.
                    if (((CarouselLayoutManager) parent.getLayoutManager()).K0()) {
                        CarouselState i = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                        int i2;
                        // CarouselState mode 0 starts at 0 and ends at helper.o; any other mode
                        // starts at helper.K() and ends at helper.o minus helper.H().
                        switch (i.mode) {
                            case 0:
                                i2 = 0;
                                break;
                            default:
                                i2 = i.helper.K();
                                break;
                        }
                        CarouselState s = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                        int s2;
                        switch (s.mode) {
                            case 0:
                                s2 = s.helper.o;
                                break;
                            default:
                                s2 = s.helper.o - s.helper.H();
                                break;
                        }
                        c.drawLine(0f, i2, 0f, s2, debugPaint);
                    } else {
                        CarouselState leftState = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                        int left;
                        // Mode 0 spans from helper.I() to helper.n minus helper.J(); any other
                        // mode spans from 0 to helper.n.
                        switch (leftState.mode) {
                            case 0:
                                left = leftState.helper.I();
                                break;
                            default:
                                left = 0;
                                break;
                        }
                        CarouselState rightState = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                        int right;
                        switch (rightState.mode) {
                            case 0:
                                right = rightState.helper.n - rightState.helper.J();
                                break;
                            default:
                                right = rightState.helper.n;
                                break;
                        }
                        c.drawLine(left, 0f, right, 0f, debugPaint);
                    }
                }
                break;
            default:
                break;
        }
    }
}
