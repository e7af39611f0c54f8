/*
 * Four fields are shared by three separate uses, each storing a different type in elements.
 * addLast treats elements as an Object[] ring buffer indexed by head and tail, with mask as length
 * minus one. recordPrefetchPosition and collectPrefetchPositions treat it as an int[] of position
 * and distance pairs, with mask as the pair count. applyPendingOffsets treats it as a View. An
 * instance must keep to one use, since the casts throw otherwise.
 */
package app.ui;

import P.V_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

import s0.c0_2;

public final class LayoutPrefetchCache
{
    public int head;
    public Object elements;
    public int mask;
    public int tail;

    public void addLast(v0.f_2 paramElement)
    {
        Object[] arrayOfObject = (Object[])elements;
        arrayOfObject[tail] = paramElement;
        // The array length must be a power of two, with mask equal to length minus one: length 8
        // gives mask 7, so tail 7 wraps to 0.
        tail = mask & tail + 1;
        if (tail != this.head) {
            return;
        }
        // The ring buffer is full: double it and unwrap the elements to start at index 0.
        int i = arrayOfObject.length;
        int j = i - this.head;
        // Doubling a length of 2^30 overflows to a negative k, which leads to the exception below.
        int k = i << 1;
        if (k >= 0)
        {
            Object[] arrayOfObject1 = new Object[k];
            // With length 8 and head 3, slots 3 to 7 move to 0 to 4 and slots 0 to 2 move to 5 to
            // 7; tail becomes 8 and mask becomes 15.
            x3.h_2.h0(arrayOfObject, arrayOfObject1, 0, this.head, i);
            x3.h_2.h0((Object[])elements, arrayOfObject1, j, 0, this.head);
            elements = arrayOfObject1;
            head = 0;
            tail = i;
            mask = (k - 1);
            return;
        }
        throw new RuntimeException("Max array capacity exceeded");
    }

    public void recordPrefetchPosition(int paramInt1, int paramInt2)
    {
        if (paramInt1 < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        }
        if (paramInt2 < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }
        int i = mask;
        // Each entry takes two slots: the position and its distance.
        int j = i * 2;
        int[] arrayOfInt = (int[])elements;
        if (arrayOfInt == null)
        {
            int[] arrayOfInt1 = new int[4];
            elements = arrayOfInt1;
            Arrays.fill(arrayOfInt1, -1);
        }
        else if (j >= arrayOfInt.length)
        {
            // Growth makes room for twice the stored pairs: with two pairs in a length-4 array,
            // the third call allocates length 8.
            System.arraycopy(arrayOfInt, 0, elements = new int[i * 4], 0, arrayOfInt.length);
        }
        int[] arrayOfInt2 = (int[])elements;
        arrayOfInt2[j] = paramInt1;
        j++;
        arrayOfInt2[j] = paramInt2;
        mask++;
    }

    public void applyPendingOffsets()
    {
        View localView = (View)elements;
        // Moves the view so its top lands at head plus mask and its left at tail: top 50, head 40
        // and mask 5 give an offset of -5 and a top of 45.
        int i = mask - (localView.getTop() - this.head);
        WeakHashMap localWeakHashMap = V_2.a;
        localView.offsetTopAndBottom(i);
        localView.offsetLeftAndRight(0 - (localView.getLeft() - tail));
    }

    public void collectPrefetchPositions(RecyclerView paramRecyclerView, boolean paramBoolean)
    {
        // Clearing the count and the old entries first means mask, read after the layout manager
        // call, counts only the pairs from this pass.
        mask = 0;
        int[] localObject = (int[])elements;
        if (localObject != null) {
            Arrays.fill(localObject, -1);
        }
        c0_2 layoutManager = paramRecyclerView.o;
        if (paramRecyclerView.n != null && layoutManager != null && layoutManager.i)
        {
            if (paramBoolean)
            {
                if (!paramRecyclerView.f.k()) {
                    layoutManager.i(paramRecyclerView.n.a(), this);
                }
            }
            else if (!paramRecyclerView.Q())
            {
                layoutManager.h(head, tail, paramRecyclerView.i0, this);
            }
            int k = mask;
            if (k > layoutManager.j)
            {
                layoutManager.j = k;
                layoutManager.k = paramBoolean;
                paramRecyclerView.d.m();
            }
        }
    }
}
