/*
 * Base RecyclerView adapter that keeps a list of items and wraps each change to it in the matching
 * notify call, so single inserts and removals animate. The list may be null, and getItemCount
 * counts a null list as 0. setData keeps the caller's list itself, so later appends, inserts and
 * clears change that same list. ViewHolder binds ButterKnife in both of its constructors. tag,
 * viewType and emptyEnabled are plain settable fields.
 */
package com.dranolor.learn.common;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.hjq.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtils;

public abstract class MyRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<MyRecyclerViewAdapter.ViewHolder> {

    /**
     * Null until data is set, and held by reference rather than copied.
     */
    public List<T> items;

    /**
     * A holder whose onBindView does nothing, for rows that need no per-position binding.
     */
    public class SimpleHolder extends ViewHolder {

        public SimpleHolder(@LayoutRes int id) {
            super(id);
        }

        public SimpleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(int position) {

        }
    }

    public Object tag;

    /**
     * Defaults to 1 and is only stored and returned here.
     */
    public int viewType = 1;

    public boolean emptyEnabled;

    public MyRecyclerViewAdapter(Context context) {
        super(context);
    }

    /**
     * Always refreshes the whole list; passing null empties the adapter.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * When the list is currently empty, the new list replaces it outright. Otherwise the items are
     * added to the end and the range starts at the old size: 5 existing plus 3 new gives a size of
     * 8, notified from index 5 with a count of 3. The held list must support addAll.
     */
    public void appendData(List<T> items) {
        if (items == null || items.size() == 0)
            return;

        if (this.items == null || this.items.size() == 0) {
            setData(items);
        } else {
            this.items.addAll(items);
            notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        }
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showToast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void showToastObject(Object object) {
        ToastUtils.show(object);
    }

    public void showToastRes(@StringRes int id) {
        ToastUtils.show(id);
    }

    public void setItem(int pos, T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // pos must already exist in the list, because set replaces an item and cannot grow the
        // list.
        items.set(pos, item);
        notifyItemChanged(pos);
    }

    public void removeItemAt(int pos) {
        // There is no null or range check, so items must be non-null and pos in range.
        items.remove(pos);
        notifyItemRemoved(pos);
    }

    public void removeItem(T item) {
        // indexOf finds the first item that is equal by equals(), and a missing item or a null
        // list does nothing.
        int pos = items == null ? -1 : items.indexOf(item);
        if (pos != -1) {
            removeItemAt(pos);
        }
    }

    public void addItem(T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        insertItem(items.size(), item);
    }

    public void insertItem(int pos, T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // A position past the end appends and notifies the real index: with size 3 and pos 10, the
        // item lands at index 3.
        if (pos < items.size()) {
            items.add(pos, item);
            notifyItemInserted(pos);
        } else {
            items.add(item);
            int insertPos = items.size() - 1;
            notifyItemInserted(insertPos);
        }
    }

    public void clearItems() {
        if (this.items != null && this.items.size() != 0) {
            // The list is cleared in place, so a list passed to setData is emptied too.
            this.items.clear();
            notifyDataSetChanged();
        }
    }

    public int getViewType() {
        return viewType;
    }

    @Nullable
    public List<T> getData() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public Object getTag() {
        return tag;
    }

    public boolean isEmptyEnabled() {
        return emptyEnabled;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setEmptyEnabled(boolean emptyEnabled) {
        this.emptyEnabled = emptyEnabled;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 绑定视图
     */
    public abstract class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        /**
         * Both constructors bind ButterKnife after the base constructor has set itemView, so
         * annotated fields are filled before any bind call.
         */
        public ViewHolder(@LayoutRes int id) {
            super(id);
            ButterKnife.bind(this, itemView);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
