// Stand-in for me.tatarka.bindingcollectionadapter v1 (not served by any registry): the factory
// that creates the adapter a RecyclerView binding uses.
package me.tatarka.bindingcollectionadapter;

import android.support.v7.widget.RecyclerView;

public interface BindingRecyclerViewAdapterFactory {
    <T> BindingRecyclerViewAdapter<T> create(RecyclerView recyclerView, ItemViewArg<T> arg);
}
