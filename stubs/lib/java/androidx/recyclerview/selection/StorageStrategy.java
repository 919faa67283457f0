// Stands in for androidx recyclerview-selection (androidx.recyclerview.selection.StorageStrategy), which no registry serves.
package androidx.recyclerview.selection;

/** The key type of a tracker's selection. */
public final class StorageStrategy<K> {
    final Class<K> type;

    private StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>(Long.class);
    }
}
