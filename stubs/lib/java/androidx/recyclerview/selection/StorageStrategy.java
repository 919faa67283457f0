// Stands in for androidx recyclerview-selection (androidx.recyclerview.selection.StorageStrategy), which no registry serves.
package androidx.recyclerview.selection;

/** The key type of a tracker's selection. */
public final class StorageStrategy<K> {
    private StorageStrategy() {
    }

    /**
     * Returns a strategy that holds nothing and cannot save or restore a selection, unlike the
     * library's, which writes selections to a Bundle.
     */
    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }
}
