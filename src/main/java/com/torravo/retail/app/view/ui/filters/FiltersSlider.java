/*
 * Shows the filter bar as a horizontal RecyclerView of chips and defines ChipAdapter, the abstract
 * adapter it shares with FilterPageView. setItems installs a new adapter that reads names and
 * states from the given list each time a chip is bound. Changes to that list therefore appear only
 * after refresh(position) or another setItems call. Each chip binds a label and an active flag
 * through FiltersListBinding. Taps go back to the FiltersSliderListener by the chip's current
 * adapter position.
 */
package com.torravo.retail.app.view.ui.filters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.databinding.FiltersListBinding;

import java.util.List;

/**
 * The listing's horizontal filter bar (activity_products' rvFilters): one filters_list chip per
 * FiltersSliderItem, highlighted while it is open or has a choice set.
 */
public class FiltersSlider {

    private final RecyclerView recyclerView;
    private ChipAdapter adapter;

    public FiltersSlider(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Horizontal with reverseLayout false, so the first filter sits at the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void setItems(final List<FiltersSliderItem> items, FiltersSliderListener listener) {
        // The adapter keeps a reference to the list it was given, so its size and entries are read
        // each time a chip is bound or counted.
        adapter = new ChipAdapter(listener) {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            String getLabel(int position) {
                return items.get(position).getName();
            }

            @Override
            boolean isActive(int position) {
                // A chip is highlighted when its filter is open or when it has a choice. A closed
                // filter with a choice set therefore still shows as active.
                return items.get(position).isSelected() || items.get(position).hasChoice();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void refresh(int position) {
        // Negative positions are ignored, and nothing happens before setItems.
        if (adapter != null && position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Chips shared by the bar and the option page: a label and an active state per position, and a
     * tap reported by position.
     */
    abstract static class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.ChipHolder> {

        private final FiltersSliderListener listener;

        ChipAdapter(FiltersSliderListener listener) {
            this.listener = listener;
        }

        abstract String getLabel(int position);

        abstract boolean isActive(int position);

        @NonNull
        @Override
        public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated with attachToParent set to false, because the RecyclerView
            // attaches it itself.
            return new ChipHolder(FiltersListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ChipHolder holder, int position) {
            holder.binding.setFiltersName(getLabel(position));
            holder.binding.setActive(isActive(position));
            // Applies label and state immediately, so a recycled chip does not briefly show the
            // values of its previous row.
            holder.binding.executePendingBindings();
            holder.binding.getRoot().setOnClickListener(v -> {
                // The position is read at tap time rather than taken from onBindViewHolder, so a
                // chip shifted by later inserts or removals reports its current place. A tap
                // during a pending removal yields NO_POSITION (-1) and is dropped.
                int tapped = holder.getAdapterPosition();
                if (tapped != RecyclerView.NO_POSITION) {
                    listener.onFilterTap(tapped);
                }
            });
        }

        static class ChipHolder extends RecyclerView.ViewHolder {
            final FiltersListBinding binding;

            ChipHolder(FiltersListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
