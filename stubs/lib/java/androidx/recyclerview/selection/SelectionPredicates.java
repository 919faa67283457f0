// Stands in for androidx recyclerview-selection (androidx.recyclerview.selection.SelectionPredicates), which no registry serves.
package androidx.recyclerview.selection;

/** Ready-made selection predicates. */
public final class SelectionPredicates {
    private SelectionPredicates() {
    }

    /** Any number of items, each may be selected and deselected. */
    public static <K> SelectionTracker.SelectionPredicate<K> createSelectAnything() {
        return new SelectionTracker.SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }
        };
    }
}
