/*
 * Serves the selection library for the room-edit list: the touched child's holder, when it is a
 * MessageRoomEditViewHolder, answers with its own details, so positions and keys are decided in
 * the holder.
 */
package com.evvodex.mcptt.ktp.ui.message;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the SelectionTracker which row lies under a touch: the row's MessageRoomEditAdapter.MessageRoomEditViewHolder supplies the
 * position and key.
 */
public class MessageRoomEditLookUp extends ItemDetailsLookup<Long> {

    private final RecyclerView mRecyclerView;

    public MessageRoomEditLookUp(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Nullable
    @Override
    public ItemDetails<Long> getItemDetails(@NonNull MotionEvent e) {
        // The event's coordinates are taken in the RecyclerView's space to find the row view under
        // the finger.
        View view = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
        if (view != null) {
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(view);
            if (holder instanceof MessageRoomEditAdapter.MessageRoomEditViewHolder) {
                return ((MessageRoomEditAdapter.MessageRoomEditViewHolder) holder).getItemDetails();
            }
        }
        // A touch between rows or on another holder type yields null, so the tracker treats it as
        // touching no item.
        return null;
    }
}
