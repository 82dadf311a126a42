/*
 * Callbacks for dragging RecyclerView items. A move reports the dragged holder and the target
 * holder, while select and clear each report a single holder.
 */
package com.eltadex.lewan.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项拖动回调
 */
public interface ItemDragTouchHelper {
    void onItemMove(@NonNull RecyclerView.ViewHolder itemViewHolder, @NonNull RecyclerView.ViewHolder targetViewHolder);

    void onItemClear(@NonNull RecyclerView.ViewHolder itemViewHolder);

    void onItemSelect(@NonNull RecyclerView.ViewHolder itemViewHolder);
}
