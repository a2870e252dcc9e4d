/*
 * Stand-in for com.uis GroupAdapter: a RecyclerView adapter whose rows are kept in numbered groups
 * and shown group by group, whatever order they were added in. Subclasses create the holders.
 */
package com.uis.groupadapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupAdapter extends RecyclerView.Adapter<GroupHolder> {

    private final List<List<GroupEntity>> groups = new ArrayList<>();

    /**
     * Starts over with groupSize empty groups, numbered 0 to groupSize - 1.
     */
    public void initGroup(int groupSize) {
        groups.clear();
        for (int i = 0; i < groupSize; i++) {
            groups.add(new ArrayList<GroupEntity>());
        }
        notifyDataSetChanged();
    }

    public void addEntity(int group, GroupEntity entity) {
        groups.get(group).add(entity);
        notifyDataSetChanged();
    }

    private GroupEntity entityAt(int position) {
        for (List<GroupEntity> group : groups) {
            if (position < group.size()) return group.get(position);
            position -= group.size();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (List<GroupEntity> group : groups) {
            count += group.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return entityAt(position).viewType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        holder.bindVH(entityAt(position).data);
    }
}
