// Stand-in for me.tatarka.bindingcollectionadapter v1 (not served by any registry): ItemViewArg,
// wraps an ItemViewSelector and the ItemView it fills in.
package me.tatarka.bindingcollectionadapter;

public class ItemViewArg<T> {
    private final ItemView itemView = new ItemView();
    private final ItemViewSelector<T> selector;

    ItemViewArg(ItemViewSelector<T> selector) {
        this.selector = selector;
    }

    void select(int position, T item) {
        selector.select(itemView, position, item);
    }

    int bindingVariable() {
        return itemView.bindingVariable();
    }

    int layoutRes() {
        return itemView.layoutRes();
    }
}
