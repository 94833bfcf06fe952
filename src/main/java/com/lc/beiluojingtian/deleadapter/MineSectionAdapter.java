/*
 * One card of the personal-centre page, built as a single vlayout item: a title row above a
 * horizontal row of equally weighted tiles. Subclasses pass the title, the tiles and a source
 * string to the constructor, and they may override title() and onTitle(). A tap on a tile goes to
 * onCustomListen with the tile's index, the source string and the tile itself. The public state
 * field is read on every bind, so a change shows only after the section is bound again.
 */
package com.lc.beiluojingtian.deleadapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.entity.MineModle;
import com.lc.beiluojingtian.listener.OnCustomListen;

import java.util.List;

/**
 * 个人中心的一块：一行标题，下面一排格子（登录后带数量）；点格子交给 onCustomListen（from 为来源）
 */
public abstract class MineSectionAdapter extends DelegateAdapter.Adapter<MineSectionAdapter.ViewHolder> {

    protected final Context context;

    /**
     * 0 未登录 1 登录
     */
    public int state;

    /**
     * Only tile clicks use this listener, plus any onTitle override that calls it. A subclass with
     * no tiles can pass null as long as its onTitle does not touch it.
     */
    protected final OnCustomListen onCustomListen;

    private final String title;

    /**
     * Must be non-null. An empty list gives a title with no tiles. The list is read again on every
     * bind, so later changes to it appear on the next rebind.
     */
    private final List<? extends MineModle.Tile> tiles;

    /**
     * Passed unchanged as the second argument of setListen, so the listener can tell which section
     * the tap came from.
     */
    private final String from;

    protected MineSectionAdapter(Context context, int state, OnCustomListen onCustomListen, String title, List<? extends MineModle.Tile> tiles, String from) {
        this.context = context;
        this.state = state;
        this.onCustomListen = onCustomListen;
        this.title = title;
        this.tiles = tiles;
        this.from = from;
    }

    /**
     * Returns the constructor title by default. Subclasses override it to compute the title at
     * bind time from the current state.
     */
    protected String title() {
        return title;
    }

    /**
     * 点击标题
     */
    protected void onTitle() {
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_section, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(title());
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitle();
            }
        });
        // A recycled holder still holds the tiles from its last bind. Clearing them first stops
        // tiles from piling up on each rebind.
        holder.tiles.removeAllViews();
        for (int i = 0; i < tiles.size(); i++) {
            // Copies the loop index into a final local so that each click listener keeps its own
            // index.
            final int index = i;
            final MineModle.Tile tile = tiles.get(i);
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            // The count shows only when state is non-zero and number is positive. A tile titled A
            // with number 3 shows "A" over "3" after login. With number 0, or when logged out, it
            // shows just "A".
            view.setText(state != 0 && tile.number > 0 ? tile.title + "\n" + tile.number : tile.title);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCustomListen.setListen(index, from, tile);
                }
            });
            // Width 0 with weight 1 gives every tile an equal share of the row. With four tiles,
            // each one takes a quarter of the width.
            holder.tiles.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public int getItemCount() {
        // Each section is one item; its tiles are child views, not separate items.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The view with id mine_title, found once per holder so that bind does not search for it
         * again.
         */
        final TextView title;

        final LinearLayout tiles;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.mine_title);
            tiles = view.findViewById(R.id.mine_tiles);
        }
    }
}
