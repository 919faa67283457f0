// Stands in for androidx recyclerview-selection (androidx.recyclerview.selection.ItemKeyProvider), which no registry serves.
package androidx.recyclerview.selection;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** Maps adapter positions to selection keys and back. */
public abstract class ItemKeyProvider<K> {

    @Nullable
    public abstract K getKey(int position);

    /** The key's adapter position, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);

    static final int NO_POSITION = RecyclerView.NO_POSITION;
}
