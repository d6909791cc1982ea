// Stand-in for me.tatarka.bindingcollectionadapter v1 (not served by any registry): ItemViewSelector,
// picks the layout and variable for an item by position.
package me.tatarka.bindingcollectionadapter;

public interface ItemViewSelector<T> {
    void select(ItemView itemView, int position, T item);

    int viewTypeCount();
}
