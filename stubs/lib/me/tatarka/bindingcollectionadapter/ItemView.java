// Stand-in for me.tatarka.bindingcollectionadapter v1 (not served by any registry): ItemView,
// the binding variable id and layout chosen for one list item.
package me.tatarka.bindingcollectionadapter;

public final class ItemView {
    public static final int BINDING_VARIABLE_NONE = 0;

    private int bindingVariable;
    private int layoutRes;

    ItemView() {
    }

    public ItemView setBindingVariable(int bindingVariable) {
        this.bindingVariable = bindingVariable;
        return this;
    }

    public ItemView setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    public int layoutRes() {
        return layoutRes;
    }
}
