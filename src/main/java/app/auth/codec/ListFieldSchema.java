/*
 * Reads and replaces list fields stored at raw memory offsets through UnsafeAccess. Lists are made
 * writable before changes and read-only when a message is frozen. mutableListAt is the shared
 * step: getList and mergeList call it so the stored list can take new elements, and it copies
 * read-only lists into a writable list put back at the same offset. makeImmutable does the
 * reverse, freezing in place the lists that support it and wrapping the rest.
 */
package app.auth.codec;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListSchema {
    /**
     * Runtime class that Collections.unmodifiableList gives for a random-access list, used to spot
     * lists already wrapped this way.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private ListFieldSchema() {
    }

    @Override
    public final void makeImmutable(Object obj, long j) {
        Object obj2;
        List list = (List) UnsafeAccess.getObject(obj, j);
        if (list instanceof LazyList) {
            obj2 = ((LazyList) list).unmodifiableView();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // Only lists that are both ImmutableList and MutableList are frozen in place; any
            // other list is wrapped, and the wrapper is written back to the field.
            if (!(list instanceof ImmutableList) || !(list instanceof MutableList)) {
                obj2 = Collections.unmodifiableList(list);
            } else {
                MutableList mutableList = (MutableList) list;
                if (mutableList.isMutable()) {
                    mutableList.makeImmutable();
                    return;
                }
                return;
            }
        } else {
            return;
        }
        UnsafeAccess.putObject(obj, j, obj2);
    }

    @Override
    public final void mergeList(Object obj, Object obj2, long j) {
        // The source list comes from obj2, and the destination is made writable with room for that
        // many extra elements.
        List list = (List) UnsafeAccess.getObject(obj2, j);
        List mutableListAt = mutableListAt(obj, j, list.size());
        int size2 = mutableListAt.size();
        int size3 = list.size();
        if (size2 > 0 && size3 > 0) {
            mutableListAt.addAll(list);
        }
        // If the destination was empty, obj is given the source list object itself rather than a
        // copy.
        if (size2 > 0) {
            list = mutableListAt;
        }
        UnsafeAccess.putObject(obj, j, list);
    }

    @Override
    public final List getList(Object obj, long j) {
        return mutableListAt(obj, j, 10);
    }

    // Returns the list stored at the offset, replacing it with a writable copy of extra capacity when needed.
    public static List mutableListAt(Object obj, long j, int i) {
        List list;
        AbstractList arrayList;
        List list2 = (List) UnsafeAccess.getObject(obj, j);
        // An empty field is always replaced by a new list of the matching kind with capacity i,
        // even if the old one was writable.
        if (!list2.isEmpty()) {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list2.getClass())) {
                // For example, a read-only list of 3 elements with i = 10 becomes an ArrayList of
                // capacity 13 holding the same 3 elements.
                arrayList = new ArrayList(list2.size() + i);
                arrayList.addAll(list2);
                UnsafeAccess.putObject(obj, j, arrayList);
            } else if (list2 instanceof RandomAccessList) {
                arrayList = new LazyStringList(list2.size() + i);
                ((LazyStringList) arrayList).addAll(arrayList.size(), (RandomAccessList) list2);
                UnsafeAccess.putObject(obj, j, arrayList);
            } else if ((list2 instanceof ImmutableList) && (list2 instanceof MutableList)) {
                MutableList mutableList = (MutableList) list2;
                // A list that is still mutable is returned as is; a frozen one is copied with
                // extra capacity, and the copy is stored.
                if (mutableList.isMutable()) {
                    return list2;
                }
                List copy = mutableList.copyWithCapacity(list2.size() + i);
                UnsafeAccess.putObject(obj, j, copy);
                return copy;
            } else {
                return list2;
            }
            list = arrayList;
        } else if (list2 instanceof LazyList) {
            list = new LazyStringList(i);
        } else if ((list2 instanceof ImmutableList) && (list2 instanceof MutableList)) {
            list = ((MutableList) list2).copyWithCapacity(i);
        } else {
            list = new ArrayList(i);
        }
        UnsafeAccess.putObject(obj, j, list);
        return list;
    }

    public ListFieldSchema(MessageFactory messageFactory) {
    }
}
