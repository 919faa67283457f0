// Stands in for androidx recyclerview-selection (androidx.recyclerview.selection.SelectionTracker), which no registry serves.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the selected keys of a RecyclerView's items and tells observers and the adapter (a
 * notifyItemChanged with a payload) when one changes. Touch: a long press on an item selects it;
 * while something is selected, a tap toggles the item; with nothing selected, a tap selects only
 * inside the item's selection hotspot.
 */
public class SelectionTracker<K> {
    private static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;

    /**
     * Keys stay selected after their items leave the adapter; the library drops such keys when the
     * adapter's data changes.
     */
    SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
    }

    public void addObserver(@NonNull SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    @NonNull
    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public boolean select(@NonNull K key) {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) return false;
        setState(key, true);
        notifySelectionChanged();
        return true;
    }

    public boolean deselect(@NonNull K key) {
        if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) return false;
        setState(key, false);
        notifySelectionChanged();
        return true;
    }

    /** Returns whether anything was selected. */
    public boolean clearSelection() {
        if (selection.isEmpty()) return false;
        for (K key : new ArrayList<>(selection.keys)) setState(key, false);
        notifySelectionChanged();
        return true;
    }

    private void setState(K key, boolean selected) {
        if (selected) selection.keys.add(key); else selection.keys.remove(key);
        for (SelectionObserver<K> o : observers) o.onItemStateChanged(key, selected);
        int position = keyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // A null adapter only skips the notify here; the library's Builder rejects a RecyclerView
        // that has no adapter.
        if (position == RecyclerView.NO_POSITION || adapter == null) return;
        Runnable r = () -> adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        if (recyclerView.isComputingLayout()) recyclerView.post(r); else r.run();
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> o : observers) o.onSelectionChanged();
    }

    /** Told of every change, one key at a time and then once per operation. */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(@NonNull K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    /** Decides which keys may change state. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);
    }

    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        /** selectionId and storage only type the builder: this stand-in keeps no saved state. */
        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                @NonNull StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        @NonNull
        public Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        @NonNull
        public SelectionTracker<K> build() {
            SelectionTracker<K> tracker = new SelectionTracker<>(recyclerView, keyProvider, predicate);
            // Handles only long press and tap: no dragging after a long press to extend a range,
            // no mouse, ctrl or shift, and no band selection, all of which the library supports.
            GestureDetector gestures = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public void onLongPress(MotionEvent e) {
                            K key = keyOf(detailsLookup.getItemDetails(e));
                            if (key != null) tracker.select(key);
                        }

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> item = detailsLookup.getItemDetails(e);
                            K key = keyOf(item);
                            if (key == null || !(tracker.hasSelection() || item.inSelectionHotspot(e))) return false;
                            return tracker.isSelected(key) ? tracker.deselect(key) : tracker.select(key);
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    gestures.onTouchEvent(e);
                    return false;
                }
            });
            return tracker;
        }

        private K keyOf(ItemDetailsLookup.ItemDetails<K> item) {
            return item == null || item.getPosition() == RecyclerView.NO_POSITION ? null : item.getSelectionKey();
        }
    }
}
