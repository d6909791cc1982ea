// Stand-in for me.tatarka.bindingcollectionadapter v1 (not served by any registry):
// BindingCollectionAdapters, the conversion the generated bindings use to wrap a selector.
package me.tatarka.bindingcollectionadapter;

public class BindingCollectionAdapters {

    private BindingCollectionAdapters() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ItemViewArg toItemViewArg(ItemViewSelector<?> selector) {
        if (selector == null) {
            return null;
        }
        return new ItemViewArg(selector);
    }
}
