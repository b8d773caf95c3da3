package ca.lanrazo.application.javafx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javafx.collections.ListChangeListener;
import javafx.collections.ModifiableObservableListBase;

/**
 * An ObservableList that automatically syncs with an external Collection.
 * Changes to the external collection are detected via sync() calls.
 * Changes made to this list can be synced back via the provided setter callbacks.
 *
 * @param <E> Element type
 */
public class SyncedObservableList<E> extends ModifiableObservableListBase<E> {

	private final List<E> backingList;
	private final Supplier<? extends Collection<E>> sourceSupplier;
	private final Consumer<E> adder;
	private final Consumer<E> remover;

	/**
	 * Create a synced observable list.
	 *
	 * @param sourceSupplier Supplier that provides the current collection (e.g., project::getParts)
	 * @param adder Consumer called when an element should be added to the source (e.g., project::addPart)
	 * @param remover Consumer called when an element should be removed from the source (e.g., project::removePart)
	 */
	public SyncedObservableList(
			Supplier<? extends Collection<E>> sourceSupplier,
			Consumer<E> adder,
			Consumer<E> remover) {
		this.sourceSupplier = sourceSupplier;
		this.adder = adder;
		this.remover = remover;
		this.backingList = new ArrayList<>();
		// The initial sync fires no useful change event, because no listener can be registered yet
		// while the constructor runs.
		sync(); // Initial sync
	}

	/**
	 * Sync with the source collection.
	 * Call this when the underlying collection has changed.
	 */
	public void sync() {
		Collection<E> source = sourceSupplier.get();

		// A null source counts as empty: every current element is removed and the supplier is not
		// called again until the next sync.
		if (source == null) {
			if (!backingList.isEmpty()) {
				List<E> removed = new ArrayList<>(backingList);
				backingList.clear();
				fireChange(new SimpleRemoveChange(0, removed));
			}
			return;
		}

		// A copy is taken so later changes to the source cannot affect the comparison or the
		// contents added below.
		List<E> sourceList = new ArrayList<>(source);

		// Check if lists are different
		if (backingList.equals(sourceList)) {
			return; // No change needed
		}

		// Replace the whole content with the source content
		beginChange();
		// endChange in finally keeps the change nesting balanced even if adding throws.
		try {
			if (!backingList.isEmpty()) {
				List<E> removed = new ArrayList<>(backingList);
				backingList.clear();
				nextRemove(0, removed);
			}

			if (!sourceList.isEmpty()) {
				backingList.addAll(sourceList);
				nextAdd(0, backingList.size());
			}
		} finally {
			endChange();
		}
	}

	@Override
	public E get(int index) {
		return backingList.get(index);
	}

	@Override
	public int size() {
		return backingList.size();
	}

	@Override
	protected void doAdd(int index, E element) {
		backingList.add(index, element);
		// Edits made through this list, unlike sync(), are pushed to the source through the
		// callbacks; a null callback keeps the edit local.
		if (adder != null) {
			adder.accept(element);
		}
	}

	@Override
	protected E doSet(int index, E element) {
		E old = backingList.set(index, element);
		// A replacement is reported to the source as the old element removed and then the new one
		// added.
		if (remover != null) {
			remover.accept(old);
		}
		if (adder != null) {
			adder.accept(element);
		}
		return old;
	}

	@Override
	protected E doRemove(int index) {
		E removed = backingList.remove(index);
		if (remover != null) {
			remover.accept(removed);
		}
		return removed;
	}

	/**
	 * Simple Change implementation for removals.
	 */
	private class SimpleRemoveChange extends ListChangeListener.Change<E> {
		private final int from;
		private final List<E> removed;
		private boolean invalid = true;

		SimpleRemoveChange(int from, List<E> removed) {
			super(SyncedObservableList.this);
			this.from = from;
			this.removed = new ArrayList<>(removed);
		}

		@Override
		public boolean next() {
			if (invalid) {
				invalid = false;
				return true;
			}
			return false;
		}

		@Override
		public void reset() {
			invalid = true;
		}

		@Override
		public int getFrom() {
			return from;
		}

		@Override
		public int getTo() {
			// from equals to because this change only removes elements; nothing is added in its
			// place.
			return from;
		}

		@Override
		public List<E> getRemoved() {
			return removed;
		}

		@Override
		protected int[] getPermutation() {
			// An empty permutation marks this change as not a reordering.
			return new int[0];
		}
	}
}
