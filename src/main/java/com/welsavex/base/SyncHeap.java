/*
 * Keeps delayed tasks in an array-backed binary heap ordered by compareTo, so peek sees the
 * smallest task at index 0 without removing it. addTask appends and sifts up, and removeAt fills
 * the hole with the last task and sifts it whichever way restores order. Because every swap
 * rewrites both tasks' sequence, a caller can call removeAt(task.sequence) with no search.
 */
package com.welsavex.base;

import java.util.Arrays;

/**
 * A binary min-heap of delayed tasks, earliest first. Each task's sequence holds its index in
 * tasks. Callers lock the heap itself around every change.
 */
public class SyncHeap {
    public DelayedTask[] tasks;
    public int size;

    public final synchronized DelayedTask peek() {
        return this.size > 0 ? this.tasks[0] : null;
    }

    public final synchronized void addTask(DelayedTask task) {
        // The cast throws ClassCastException unless this heap is a DelayedTaskQueue.
        task.setHeap((DelayedTaskQueue) this);
        DelayedTask[] tasks = this.tasks;
        if (tasks == null) {
            tasks = new DelayedTask[4];
            this.tasks = tasks;
        } else if (this.size >= tasks.length) {
            // Doubles when full, so capacity runs 4, 8, 16.
            tasks = Arrays.copyOf(tasks, this.size * 2);
            this.tasks = tasks;
        }
        int index = this.size++;
        tasks[index] = task;
        task.sequence = index;
        siftUp(index);
    }

    /** Removes the task at index; the last task takes its place and is moved to its spot. */
    public final synchronized DelayedTask removeAt(int index) {
        DelayedTask[] tasks = this.tasks;
        DelayedTask removed = tasks[index];
        // size drops first, so last is the final task's index: removing index 1 from five tasks
        // moves tasks[4] into slot 1.
        int last = --this.size;
        if (index < last) {
            swap(index, last);
            int parent = (index - 1) / 2;
            // The moved task came from another branch and may be smaller than its new parent, so
            // it climbs; otherwise it may be larger than a child, so it sinks.
            if (index > 0 && tasks[index].compareTo(tasks[parent]) < 0) {
                siftUp(index);
            } else {
                siftDown(index);
            }
        }
        // After the swap this slot holds the removed task (or already held it when index was
        // last), so clearing it drops the heap's reference.
        tasks[last] = null;
        removed.setHeap(null);
        removed.sequence = -1;
        return removed;
    }

    private void siftUp(int index) {
        while (index > 0) {
            int parent = (index - 1) / 2;
            if (this.tasks[parent].compareTo(this.tasks[index]) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDown(int index) {
        while (true) {
            int child = 2 * index + 1;
            if (child >= this.size) {
                return;
            }
            // Takes the smaller child, so the task moved up is no greater than its sibling.
            if (child + 1 < this.size && this.tasks[child + 1].compareTo(this.tasks[child]) < 0) {
                child++;
            }
            if (this.tasks[index].compareTo(this.tasks[child]) <= 0) {
                return;
            }
            swap(index, child);
            index = child;
        }
    }

    private void swap(int i, int j) {
        DelayedTask first = this.tasks[i];
        DelayedTask second = this.tasks[j];
        this.tasks[i] = second;
        this.tasks[j] = first;
        second.sequence = i;
        first.sequence = j;
    }
}
