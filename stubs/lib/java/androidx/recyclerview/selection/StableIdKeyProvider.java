// Stands in for androidx recyclerview-selection (androidx.recyclerview.selection.StableIdKeyProvider), which no registry serves.
package androidx.recyclerview.selection;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** Keys are the adapter's stable ids (the adapter must have setHasStableIds(true)). */
public final class StableIdKeyProvider extends ItemKeyProvider<Long> {
    private final RecyclerView recyclerView;

    public StableIdKeyProvider(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Answers for any position the adapter holds by asking it for the item's id, and getPosition
     * below falls back to scanning every item; the library's provider knows only the keys of items
     * whose views are currently attached.
     */
    @Nullable
    @Override
    public Long getKey(int position) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) return null;
        long id = adapter.getItemId(position);
        return id == RecyclerView.NO_ID ? null : id;
    }

    @Override
    public int getPosition(Long key) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || key == null) return NO_POSITION;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForItemId(key);
        if (holder != null && holder.getAdapterPosition() != NO_POSITION) return holder.getAdapterPosition();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemId(i) == key) return i;
        }
        return NO_POSITION;
    }
}
