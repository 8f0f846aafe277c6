/*
 * Places the child widgets of a container in chains or in a grid, and works out the sizes of
 * widgets whose width or height depends on their constraints. layoutChildren first runs the parent
 * layout. It then looks at chainStyle: styles 0, 1 and 3 apply the position specs in chainWidgets,
 * and style 2 builds a grid. The grid links column heads left to right, links row heads top to
 * bottom, and pins every cell to its column head and row head. resolveHorizontalMatch and
 * resolveVerticalMatch size a widget on one axis and call measureWidget when a percentage size
 * changes. measureWidget fills the shared leftAnchorHolder and passes it to chainHead, which is
 * taken from the root when it is unset.
 */
package com.welsavex.base;

import java.util.ArrayList;

public final class ConstraintChainSolver extends WidgetContainer {
    /**
     * Column heads for grid style 2, indexed by column; a null entry is skipped when chaining.
     */
    public Widget[] horizontalChain;
    /**
     * Row heads for grid style 2, indexed by row.
     */
    public Widget[] verticalChain;
    public int[] chainSizes;
    /**
     * Every grid cell; packOrientation sets whether it is read row by row or column by column.
     */
    public Widget[] gridWidgets;
    public int gridSize;
    public int flowMode;
    public int packOrientation;
    public int wrapPadding;
    public int wrapSpacing;
    public int horizontalPadding;
    public int verticalPadding;
    public int horizontalGap;
    public int verticalGap;
    public int startPadding;
    public int endPadding;
    public int topPadding;
    public int bottomPadding;
    public int firstMargin;
    public int lastMargin;
    public int horizontalMargin;
    public int verticalMargin;
    public int horizontalCount;
    public int baselineOffset;
    public int wrapCount;
    public float verticalSpread;
    public int chainStyle;
    public int chainDirection;
    public float horizontalBias;
    public float verticalBias;
    public float horizontalWeight;
    public float verticalWeight;
    public float horizontalSpread;
    public boolean needsLayout;
    /**
     * One Measurer shared by every measureWidget call, so it holds only the most recent request
     * and result.
     */
    public Measurer leftAnchorHolder;
    /**
     * Measuring strategy; when unset, measureWidget copies it from the root's solver.
     */
    public ChainStrategy chainHead;
    /**
     * Position specs that chain styles 0, 1 and 3 apply in list order.
     */
    public ArrayList chainWidgets;

    /**
     * Marks the first widgetCount slots of widgets as visited and skips null slots.
     */
    @Override
    public final void markAllVisited() {
        int i = 0;
        while (i < this.widgetCount) {
            Widget widget = this.widgets[i];
            if (widget != null) {
                widget.visited = true;
            }
            i++;
        }
    }

    /**
     * Returns the widget's height for a container of the given size, or 0 for a null widget. When
     * the height is MATCH_CONSTRAINT, verticalMatch picks the rule: 0 gives 0, 2 takes
     * verticalPercent of size, 1 keeps the current height, and 3 derives the height from the width
     * times dimensionRatio. Any other mode or behavior returns the current height.
     */
    public final int resolveVerticalMatch(Widget widget, int size) {
        if (widget == null) {
            return 0;
        }
        SizeMode[] dimensionBehaviors = widget.dimensionBehaviors;
        if (dimensionBehaviors[1] == SizeMode.MATCH_CONSTRAINT) {
            int matchMode = widget.verticalMatch;
            if (matchMode == 0) {
                return 0;
            }
            if (matchMode == 2) {
                // The cast truncates toward zero: a percent of 0.5 on size 301 gives 150.5, which
                // becomes 150.
                int resolved = (int) (widget.verticalPercent * (float) size);
                // The widget is marked dirty and remeasured only when the size has changed; the
                // remeasure keeps its width and behavior and fixes the height to the new value.
                if (resolved != widget.getHeight()) {
                    widget.dirty = true;
                    this.measureWidget(widget, dimensionBehaviors[0], widget.getWidth(), SizeMode.FIXED, resolved);
                }
                return resolved;
            }
            if (matchMode == 1) {
                return widget.getHeight();
            }
            if (matchMode == 3) {
                // Adding 0.5 before the int cast rounds to the nearest value: width 101 with ratio
                // 1.5 gives 151.5 + 0.5, which is 152.
                return (int) (widget.getWidth() * widget.dimensionRatio + 0.5f);
            }
        }
        return widget.getHeight();
    }

    /**
     * Horizontal twin of resolveVerticalMatch: it uses horizontalMatch and horizontalPercent, and
     * in ratio mode 3 it uses the height.
     */
    public final int resolveHorizontalMatch(Widget widget, int size) {
        if (widget == null) {
            return 0;
        }
        SizeMode[] dimensionBehaviors = widget.dimensionBehaviors;
        if (dimensionBehaviors[0] == SizeMode.MATCH_CONSTRAINT) {
            int matchMode = widget.horizontalMatch;
            if (matchMode == 0) {
                return 0;
            }
            if (matchMode == 2) {
                // With a percent of 0.25 and size 400 the width is 100; if that differs from the
                // current width, the widget is remeasured with a fixed width and its height left
                // unchanged.
                int resolved = (int) (widget.horizontalPercent * size);
                if (resolved != widget.getWidth()) {
                    widget.dirty = true;
                    this.measureWidget(widget, SizeMode.FIXED, resolved, dimensionBehaviors[1], widget.getHeight());
                }
                return resolved;
            }
            if (matchMode == 1) {
                return widget.getWidth();
            }
            if (matchMode == 3) {
                return (int) (widget.getHeight() * widget.dimensionRatio + 0.5f);
            }
        }
        return widget.getWidth();
    }

    /**
     * Measures one widget through chainHead using the requested behavior and size on each axis. It
     * then copies the measured width, height, measured flag and baseline from the shared Measurer
     * back onto the widget.
     */
    public final void measureWidget(Widget widget, SizeMode horizontalMode, int width, SizeMode verticalMode, int height) {
        Measurer measure = this.leftAnchorHolder;
        ChainStrategy strategy;
        // Borrow the strategy from the root container when none is set yet.
        while (true) {
            strategy = this.chainHead;
            if (strategy != null) {
                break;
            }
            // Once the root's solver has been copied, the loop reads chainHead again and stops on
            // that pass; the root must be a RootWidget for the cast to succeed.
            Widget parent = this.root;
            if (parent == null) {
                break;
            }
            this.chainHead = ((RootWidget) parent).solver;
        }
        measure.horizontalBehavior = horizontalMode;
        measure.verticalBehavior = verticalMode;
        measure.horizontalDimension = width;
        measure.verticalDimension = height;
        strategy.solve(widget, measure);
        // The results are read back from the same Measurer object that carried the request.
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.measured = measure.measured;
        widget.setHasBaseline(measure.hasBaseline);
    }

    /**
     * Runs the parent layout, then arranges the widgets by chainStyle. Style 0 applies only the
     * first spec and flags it as last; styles 1 and 3 apply every spec with its index and a flag
     * for the final one; style 2 builds the grid; any other style adds nothing. needsLayout is
     * cleared whichever branch runs.
     */
    @Override
    public final void layoutChildren(LayoutPass layoutPass, boolean optimize) {
        ArrayList list = this.chainWidgets;
        super.layoutChildren(layoutPass, optimize);
        Widget parent = this.root;
        boolean rtl;
        // The right-to-left setting comes from the root; with no root the layout is left to right.
        if (parent != null && ((RootWidget) parent).rtl) {
            rtl = true;
        } else {
            rtl = false;
        }
        int style = this.chainStyle;
        if (style != 0) {
            if (style != 1) {
                if (style != 2) {
                    if (style == 3) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            ((PositionSpec) list.get(i)).applyChain(i, rtl, i == size - 1);
                        }
                    }
                } else if (this.chainSizes != null && this.horizontalChain != null && this.verticalChain != null) {
                    // The grid needs chainSizes and both head arrays, or nothing is connected;
                    // each of the first gridSize cells is reset before any new connection is made.
                    for (int i = 0; i < this.gridSize; i++) {
                        this.gridWidgets[i].reset();
                    }
                    int[] sizes = this.chainSizes;
                    // chainSizes holds the column count first and the row count second.
                    int columns = sizes[0];
                    int rows = sizes[1];
                    float bias = this.horizontalBias;
                    Widget previous = null;
                    // Chain the column heads horizontally.
                    for (int i = 0; i < columns; i++) {
                        int index;
                        // In right-to-left layouts the heads are walked from the last column, and
                        // the bias is mirrored, so a bias of 0.3 becomes 0.7.
                        if (rtl) {
                            index = columns - i - 1;
                            bias = 1.0F - this.horizontalBias;
                        } else {
                            index = i;
                        }
                        Widget widget = this.horizontalChain[index];
                        if (widget != null) {
                            Anchor left = widget.left;
                            // A widget with visibility 8 is skipped and does not become previous,
                            // so the next visible head links to the last visible one.
                            if (widget.visibility != 8) {
                                // The first head anchors to the container's left with wrapPadding
                                // and carries the chain style and bias; the last head anchors its
                                // right side to the container's right with wrapSpacing.
                                if (i == 0) {
                                    widget.connect(left, this.left, this.wrapPadding);
                                    widget.horizontalChainStyle = this.firstMargin;
                                    widget.horizontalBiasPercent = bias;
                                }
                                if (i == columns - 1) {
                                    widget.connect(widget.right, this.right, this.wrapSpacing);
                                }
                                // Neighboring heads are linked both ways, this left to the
                                // previous right with horizontalMargin and the previous right back
                                // to this left with 0, which forms the chain.
                                if (i > 0 && previous != null) {
                                    Anchor previousRight = previous.right;
                                    widget.connect(left, previousRight, this.horizontalMargin);
                                    previous.connect(previousRight, left, 0);
                                }
                                previous = widget;
                            }
                        }
                    }
                    // Chain the row heads vertically.
                    for (int i = 0; i < rows; i++) {
                        Widget widget = this.verticalChain[i];
                        if (widget != null) {
                            Anchor top = widget.top;
                            if (widget.visibility != 8) {
                                // Row heads follow the same pattern: bottomPadding at the top,
                                // endPadding at the bottom, verticalMargin between rows, and
                                // lastMargin as the chain style.
                                if (i == 0) {
                                    widget.connect(top, this.top, this.bottomPadding);
                                    widget.verticalChainStyle = this.lastMargin;
                                    widget.verticalBiasPercent = this.verticalBias;
                                }
                                if (i == rows - 1) {
                                    widget.connect(widget.bottom, this.bottom, this.endPadding);
                                }
                                if (i > 0 && previous != null) {
                                    Anchor previousBottom = previous.bottom;
                                    widget.connect(top, previousBottom, this.verticalMargin);
                                    previous.connect(previousBottom, top, 0);
                                }
                                previous = widget;
                            }
                        }
                    }
                    // Align every cell with its column and row heads.
                    for (int i = 0; i < columns; i++) {
                        for (int j = 0; j < rows; j++) {
                            // Cells are stored row by row by default, so with 3 columns the cell
                            // at column 1, row 2 is index 2*3+1 = 7. packOrientation 1 stores them
                            // column by column, giving 1*rows+2, which is 6 when there are 4 rows.
                            int index = j * columns + i;
                            if (this.packOrientation == 1) {
                                index = i * rows + j;
                            }
                            Widget[] cells = this.gridWidgets;
                            // Indices past the end of gridWidgets are skipped, so a partly filled
                            // grid is allowed.
                            if (index < cells.length) {
                                Widget widget = cells[index];
                                if (widget != null && widget.visibility != 8) {
                                    Widget column = this.horizontalChain[i];
                                    Widget row = this.verticalChain[j];
                                    // A cell that is itself a head is not tied to itself; every
                                    // other cell takes its column head's left and right and its
                                    // row head's top and bottom with zero margin.
                                    if (widget != column) {
                                        widget.connect(widget.left, column.left, 0);
                                        widget.connect(widget.right, column.right, 0);
                                    }
                                    if (widget != row) {
                                        widget.connect(widget.top, row.top, 0);
                                        widget.connect(widget.bottom, row.bottom, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((PositionSpec) list.get(i)).applyChain(i, rtl, i == size - 1);
                }
            }
        } else if (list.size() > 0) {
            ((PositionSpec) list.get(0)).applyChain(0, rtl, true);
        }
        this.needsLayout = false;
    }
}
