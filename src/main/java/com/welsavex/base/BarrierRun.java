/*
 * Builds and solves the dependency-graph node for a barrier widget. addToGraph links the run's
 * anchor to one edge of each referenced widget on the barrier's side, and links the barrier's own
 * start and end to the anchor. apply then resolves the anchor to the extreme of those edge values
 * plus the margin, and updateBounds copies the result into the widget. Sides 0 to 3 map to LEFT,
 * RIGHT, TOP and BOTTOM.
 */
package com.welsavex.base;

import java.util.ArrayList;

public final class BarrierRun extends WidgetRun {
   public BarrierRun(ConstraintWidget widget) {
      super(widget);
   }

   @Override
   public final void addToGraph() {
      // Only Barrier widgets are wired; any other widget leaves the graph untouched.
      ConstraintWidget widget = this.widget;
      if(widget instanceof Barrier) {
         this.anchor.resolved = true;
         Barrier barrier = (Barrier)widget;
         int side = barrier.side;
         boolean allowsGone = barrier.allowsGone;
         int index = 0;
         DependencyNode node;
         ConstraintWidget referenced;
         // Side 0 uses each widget's horizontal start, 1 its horizontal end, 2 its vertical start
         // and 3 its vertical end; any other side returns with the anchor marked resolved but
         // linked to nothing.
         if(side != 0) {
            if(side != 1) {
               if(side != 2) {
                  if(side != 3) {
                     return;
                  }

                  this.anchor.side = DependencyNodeType.BOTTOM;

                  while(index < barrier.referencedCount) {
                     referenced = barrier.referencedWidgets[index];
                     // A referenced widget whose visibility is 8 adds no edge unless the barrier
                     // allows gone widgets.
                     if(allowsGone || referenced.visibility != 8) {
                        node = referenced.vertical.end;
                        node.dependents.add(this.anchor);
                        this.anchor.dependencies.add(node);
                     }

                     ++index;
                  }

                  // The barrier's own start and end on the same axis become dependents of the
                  // anchor, so they wait on its resolved value.
                  this.addTarget(widget.vertical.start);
                  this.addTarget(widget.vertical.end);
                  return;
               }

               this.anchor.side = DependencyNodeType.TOP;

               while(index < barrier.referencedCount) {
                  referenced = barrier.referencedWidgets[index];
                  if(allowsGone || referenced.visibility != 8) {
                     node = referenced.vertical.start;
                     node.dependents.add(this.anchor);
                     this.anchor.dependencies.add(node);
                  }

                  ++index;
               }

               this.addTarget(widget.vertical.start);
               this.addTarget(widget.vertical.end);
               return;
            }

            this.anchor.side = DependencyNodeType.RIGHT;

            while(index < barrier.referencedCount) {
               referenced = barrier.referencedWidgets[index];
               if(allowsGone || referenced.visibility != 8) {
                  node = referenced.horizontal.end;
                  node.dependents.add(this.anchor);
                  this.anchor.dependencies.add(node);
               }

               ++index;
            }

            this.addTarget(widget.horizontal.start);
            this.addTarget(widget.horizontal.end);
            return;
         }

         this.anchor.side = DependencyNodeType.LEFT;

         while(index < barrier.referencedCount) {
            referenced = barrier.referencedWidgets[index];
            if(allowsGone || referenced.visibility != 8) {
               node = referenced.horizontal.start;
               node.dependents.add(this.anchor);
               this.anchor.dependencies.add(node);
            }

            ++index;
         }

         this.addTarget(widget.horizontal.start);
         this.addTarget(widget.horizontal.end);
      }

   }

   @Override
   public final void apply(Dependency dependency) {
      // Reads the values of the nodes linked in addToGraph; the cast fails if the widget is not a
      // Barrier.
      Barrier barrier = (Barrier)this.widget;
      int side = barrier.side;
      DependencyNode anchor = this.anchor;
      ArrayList dependencies = anchor.dependencies;
      int size = dependencies.size();
      int max = 0;
      // min starts at -1 as an unset marker; with no dependencies min stays -1 and max stays 0, so
      // a left or top barrier resolves to margin - 1 and a right or bottom one to margin.
      int min = -1;
      int index = 0;

      while(index < size) {
         Object item = dependencies.get(index);
         ++index;
         int value = ((DependencyNode)item).value;
         if(min == -1 || value < min) {
            min = value;
         }

         if(max < value) {
            max = value;
         }
      }

      // Left and top barriers take the smallest position, right and bottom the largest
      if(side != 0 && side != 2) {
         // Example: edge values 10, 40 and 25 with margin 5 give 45 here for side 1, and 15 below
         // for side 0.
         anchor.resolve(max + barrier.margin);
         return;
      }

      anchor.resolve(min + barrier.margin);
   }

   /**
    * Links both ways: target joins the anchor's dependents and the anchor joins the target's
    * dependencies.
    */
   public final void addTarget(DependencyNode target) {
      DependencyNode anchor = this.anchor;
      anchor.dependents.add(target);
      target.dependencies.add(anchor);
   }

   @Override
   public final boolean isResolved() {
      return false;
   }

   @Override
   public final void reset() {
      // Clears the solver reference and the anchor's state.
      this.solver = null;
      this.anchor.reset();
   }

   @Override
   public final void updateBounds() {
      ConstraintWidget widget = this.widget;
      if(widget instanceof Barrier) {
         int side = ((Barrier)widget).side;
         DependencyNode anchor = this.anchor;
         // Sides 0 and 1 are horizontal; every other side, including values outside 0 to 3, writes
         // verticalValue.
         if(side != 0 && side != 1) {
            widget.verticalValue = anchor.value;
         } else {
            widget.horizontalValue = anchor.value;
         }

      }
   }
}
