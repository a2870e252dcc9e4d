/*
 * Stand-in for Tangram's GroupBasicAdapter: the RecyclerView adapter showing the cells of all cards
 * in order, each in the view registered for its type, laid out in the card's number of columns.
 */
package com.tmall.wireless.tangram.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupBasicAdapter extends RecyclerView.Adapter<GroupBasicAdapter.CellHolder> {

    /** Divisible by every column count a card can have (1 to 6). */
    private static final int SPANS = 60;

    private final Context context;
    private final Map<String, Class<? extends View>> cellTypes;
    private final List<String> viewTypes = new ArrayList<>();
    private List<Card> cards = new ArrayList<>();
    private final List<BaseCell> cells = new ArrayList<>();

    public GroupBasicAdapter(Context context, Map<String, Class<? extends View>> cellTypes) {
        this.context = context;
        this.cellTypes = cellTypes;
    }

    public List<Card> getGroups() {
        return cards;
    }

    public void setData(List<Card> cards) {
        this.cards = cards;
        refresh();
    }

    public void refresh() {
        cells.clear();
        for (Card card : cards) {
            cells.addAll(card.getCells());
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike Tangram, which lays out each card with its own vlayout helper (staggered for
     * waterfall cards, spaced by the card's style), this stub puts all cells in one grid: a cell
     * in a card of 3 columns takes 60 / 3 = 20 spans, so three cells share a row.
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(context, SPANS);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return SPANS / cells.get(position).parent.getColumn();
            }
        });
        return manager;
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public int getItemViewType(int position) {
        String type = cells.get(position).stringType;
        if (!viewTypes.contains(type)) viewTypes.add(type);
        return viewTypes.indexOf(type);
    }

    @NonNull
    @Override
    public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            View view = cellTypes.get(viewTypes.get(viewType)).getConstructor(Context.class).newInstance(context);
            return new CellHolder(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the view of " + viewTypes.get(viewType), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CellHolder holder, int position) {
        holder.cell = cells.get(position);
        if (holder.itemView instanceof ITangramViewLifeCycle) {
            ((ITangramViewLifeCycle) holder.itemView).cellInited(holder.cell);
            ((ITangramViewLifeCycle) holder.itemView).postBindView(holder.cell);
        }
    }

    @Override
    public void onViewRecycled(@NonNull CellHolder holder) {
        if (holder.cell != null && holder.itemView instanceof ITangramViewLifeCycle) {
            ((ITangramViewLifeCycle) holder.itemView).postUnBindView(holder.cell);
        }
        holder.cell = null;
    }

    static class CellHolder extends RecyclerView.ViewHolder {
        BaseCell cell;

        CellHolder(View itemView) {
            super(itemView);
        }
    }
}
