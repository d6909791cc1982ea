// Stand-in for me.tatarka.bindingcollectionadapter v1 (not served by any registry):
// BindingRecyclerViewAdapters, the static binding helpers the generated bindings call.
package me.tatarka.bindingcollectionadapter;

import android.support.v7.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class BindingRecyclerViewAdapters {

    private BindingRecyclerViewAdapters() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> arg, List<T> items,
                                      BindingRecyclerViewAdapterFactory factory,
                                      BindingRecyclerViewAdapter.ItemIds<T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory) {
        // A null item view arg clears the RecyclerView's adapter here and returns, while the
        // library's setAdapter throws IllegalArgumentException for a null item view.
        if (arg == null) {
            recyclerView.setAdapter(null);
            return;
        }
        if (factory == null) {
            factory = toRecyclerViewAdapterFactory(null);
        }
        BindingRecyclerViewAdapter<T> adapter;
        RecyclerView.Adapter<?> old = recyclerView.getAdapter();
        if (old instanceof BindingRecyclerViewAdapter) {
            adapter = (BindingRecyclerViewAdapter<T>) old;
            adapter.setItemViewArg(arg);
        } else {
            adapter = factory.create(recyclerView, arg);
        }
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        if (old != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        if (factory != null) {
            recyclerView.setLayoutManager(factory.create(recyclerView));
        }
    }

    /** Builds the adapter reflectively through its public (ItemViewArg) constructor. */
    public static BindingRecyclerViewAdapterFactory toRecyclerViewAdapterFactory(final String className) {
        return new BindingRecyclerViewAdapterFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> BindingRecyclerViewAdapter<T> create(RecyclerView recyclerView, ItemViewArg<T> arg) {
                if (className == null) {
                    return new BindingRecyclerViewAdapter<>(arg);
                }
                try {
                    Constructor<?> constructor = Class.forName(className).getConstructor(ItemViewArg.class);
                    return (BindingRecyclerViewAdapter<T>) constructor.newInstance(arg);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    throw new RuntimeException("Cannot create adapter " + className, e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create adapter " + className, e);
                }
            }
        };
    }
}
